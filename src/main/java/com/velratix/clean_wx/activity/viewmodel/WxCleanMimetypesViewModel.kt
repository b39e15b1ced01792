/*
 * Collects junk files for one category, sorts them into five bucket lists and publishes them as
 * headed groups for a list screen; it also loads a banner ad. getFilePathList clears all state,
 * records the file type and title, then on a background thread does one of two things: it loads
 * groups for one category id directly, or it first walks the category tree to find child ids. Each
 * group load routes files into the buckets by age label from WxDateUtil.getTime or by size label
 * from getFileSize, and may schedule buildDataRun. That run turns non-empty buckets into
 * WxZeroLevelGarbageInfo headers and posts a copy through junkCleanFinishData. loadFlowAd is
 * separate from this flow and keeps one AdWorker per container.
 */
package com.velratix.clean_wx.activity.viewmodel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.velratix.clean_wx.ad.HomeAdStyle
import com.velratix.clean_wx.fragment.bean.WxOneLevelGarbageInfo
import com.velratix.clean_wx.fragment.bean.WxZeroLevelGarbageInfo
import com.velratix.clean_wx.utils.WxDateUtil
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xmiles.tool.base.viewmodel.AbstractViewModel
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import unnamed.AdConfig
import unnamed.AdEventCallback
import unnamed.CategoryInfo
import unnamed.CategoryScanner
import unnamed.GarbageGroup
import unnamed.JunkCategory
import unnamed.MainThread
import unnamed.ServiceLocator
import unnamed.StringLookup
import unnamed.setBackgroundWithDefault

/**
 * Holds all state between calls: scan callbacks fill the five bucket lists and buildData reads
 * them, so every new scan must start with clearList, which getFilePathList does.
 */
class WxCleanMimetypesViewModel : AbstractViewModel() {
    /**
     * Scratch total reused by buildData and reset to 0 before each bucket, so after a build it
     * holds only the last bucket's checked size.
     */
    private var selectedJunkSize: Long = 0
    /**
     * Set by getFilePathList before background work starts, then read by the scan callbacks and by
     * buildData on later threads.
     */
    private var fileTyp: String = ""
    private var categoryTitle: String = ""
    /**
     * Receives a fresh copy of the header list after each build, so observers never hold the
     * internal list that the next build clears.
     */
    var junkCleanFinishData: MutableLiveData<ArrayList<JunkCategory>> = MutableLiveData()
    /**
     * Current ad worker; kept across loadFlowAd calls and replaced only when the container
     * changes.
     */
    var mAdWorker: AdWorker? = null
    /**
     * Compared by identity in loadFlowAd to decide whether the existing worker can be reused.
     */
    private var mAdContainer: ViewGroup? = null

    /**
     * Scheduled from requestGroupData with a 100 ms delay after any pending copy is removed, so a
     * burst of group loads produces one build; the snapshot is copied inside the main-thread post,
     * after buildData has finished.
     */
    private val buildDataRun = Runnable {
        buildData(fileTyp)
        MainThread.post {
            junkCleanFinishData.postValue(ArrayList(junkCleanFinishDataList))
        }
    }

    /**
     * Output of buildData: one header per non-empty bucket, always added in the order week, one
     * month, three months, half a year, earlier.
     */
    private val junkCleanFinishDataList = ArrayList<JunkCategory>()
    /**
     * Bucket lists: timeProcessing fills all five and sizeProcessing only the first two; buildData
     * reads each item's isChecked flag at build time.
     */
    val weekSecondItemList = ArrayList<WxOneLevelGarbageInfo>()
    val oneMonthSecondItemList = ArrayList<WxOneLevelGarbageInfo>()
    val threeMonthsSecondItemList = ArrayList<WxOneLevelGarbageInfo>()
    val halfAYearAgoSecondItemList = ArrayList<WxOneLevelGarbageInfo>()
    val earlierSecondItemList = ArrayList<WxOneLevelGarbageInfo>()


    /**
     * Rebuilds junkCleanFinishDataList from the five buckets with the same steps for each: make a
     * header with fileTyp and a title, sum the checked sizes, attach sub-items, copy the list, and
     * add the header only if the bucket is not empty.
     */
    private fun buildData(fileTyp: String) {
        junkCleanFinishDataList.clear()
        val week = WxZeroLevelGarbageInfo()
        week.fileType=fileTyp
        // The title is one of two looked-up strings, chosen by categoryTitle; the three later
        // buckets use a single string each.
        if (categoryTitle==StringLookup.decode("")){
            week.title = StringLookup.decode("")
        }else{
            week.title = StringLookup.decode("")
        }
        week.setNsvListIsVisible(true)
        selectedJunkSize = 0

        // Null entries are skipped by ?.let. Example: checked items of 300 and 200 bytes and an
        // unchecked 1000-byte item give junkSize 500.
        for (groupItemJunk in weekSecondItemList) {
            groupItemJunk?.let {
                if (it.isChecked) {
                    selectedJunkSize += it.totalSize
                }
                // Items are attached as expandable sub-items only for one file type, while subList
                // below is set for every type.
                if (fileTyp==StringLookup.decode("")){
                    week.addSubItem(it)
                }

            }

        }
        // subList is a copy, so later changes to the bucket list do not alter this header.
        week.subList = ArrayList(weekSecondItemList)
        week.junkSize = selectedJunkSize
        // Empty buckets get no header, so the output holds zero to five entries.
        if (weekSecondItemList.size > 0) {
            junkCleanFinishDataList.add(week)
        }

        val oneMonth = WxZeroLevelGarbageInfo()
        oneMonth.fileType=fileTyp
        if (categoryTitle==StringLookup.decode("")){
            oneMonth.title = StringLookup.decode("")
        }else{
            oneMonth.title = StringLookup.decode("")
        }
        selectedJunkSize = 0
        oneMonth.setNsvListIsVisible(true)
        for (groupItemJunk in oneMonthSecondItemList) {
            groupItemJunk?.let {
                if (it.isChecked) {
                    selectedJunkSize += it.totalSize
                }
                if (fileTyp==StringLookup.decode("")){
                    oneMonth.addSubItem(it)
                }
            }

        }
        oneMonth.subList = ArrayList(oneMonthSecondItemList)
        oneMonth.junkSize = selectedJunkSize
        if (oneMonthSecondItemList.size > 0) {
            junkCleanFinishDataList.add(oneMonth)
        }

        val threeMonth = WxZeroLevelGarbageInfo()
        threeMonth.fileType=fileTyp
        threeMonth.title = StringLookup.decode("")
        selectedJunkSize = 0
        threeMonth.setNsvListIsVisible(true)
        for (groupItemJunk in threeMonthsSecondItemList) {
            groupItemJunk?.let {
                if (it.isChecked) {
                    selectedJunkSize += it.totalSize
                }
                if (fileTyp==StringLookup.decode("")){
                    threeMonth.addSubItem(it)
                }
            }

        }
        threeMonth.subList = ArrayList(threeMonthsSecondItemList)
        threeMonth.junkSize = selectedJunkSize
        if (threeMonthsSecondItemList.size > 0) {
            junkCleanFinishDataList.add(threeMonth)
        }

        val halfAYearAgo = WxZeroLevelGarbageInfo()
        halfAYearAgo.fileType=fileTyp
        halfAYearAgo.title = StringLookup.decode("")
        selectedJunkSize = 0
        halfAYearAgo.setNsvListIsVisible(true)
        for (groupItemJunk in halfAYearAgoSecondItemList) {
            groupItemJunk?.let {
                if (it.isChecked) {
                    selectedJunkSize += it.totalSize
                }
                if (fileTyp==StringLookup.decode("")) {
                    halfAYearAgo.addSubItem(it)
                }
            }

        }
        halfAYearAgo.subList = ArrayList(halfAYearAgoSecondItemList)
        halfAYearAgo.junkSize = selectedJunkSize
        if (halfAYearAgoSecondItemList.size > 0) {
            junkCleanFinishDataList.add(halfAYearAgo)
        }

        val earlier = WxZeroLevelGarbageInfo()
        earlier.fileType=fileTyp
        earlier.title = StringLookup.decode("")
        selectedJunkSize = 0
        earlier.setNsvListIsVisible(true)
        for (groupItemJunk in earlierSecondItemList) {
            groupItemJunk?.let {
                if (it.isChecked) {
                    selectedJunkSize += it.totalSize
                }
                if (fileTyp==StringLookup.decode("")){
                    earlier.addSubItem(it)
                }
            }

        }
        earlier.subList = ArrayList(earlierSecondItemList)
        earlier.junkSize = selectedJunkSize
        if (earlierSecondItemList.size > 0) {
            junkCleanFinishDataList.add(earlier)
        }

    }

    /**
     * Empties the output list and all five buckets, so no item from a previous category carries
     * into the next scan.
     */
    private fun clearList() {
        junkCleanFinishDataList.clear()
        weekSecondItemList.clear()
        oneMonthSecondItemList.clear()
        threeMonthsSecondItemList.clear()
        halfAYearAgoSecondItemList.clear()
        earlierSecondItemList.clear()
    }


    /**
     * Divides bytes by 1048576 (2^20) to get megabytes, rounds through the looked-up pattern, and
     * returns one of three looked-up labels: above 10, above 5 up to 10, or 5 and below.
     */
    private fun getFileSize(bytes: Long): String {
        var size: String = ""
        val df = DecimalFormat(StringLookup.decode(""), DecimalFormatSymbols(Locale.US))
        val fileMbytesSize = df.format(bytes.toDouble() / 1048576).toDouble()

        // Example: 7,340,032 bytes is 7.0 MB, which is not above 10 but is above 5, so it takes
        // the middle label; a value of exactly 10.0 also takes the middle label.
        if (fileMbytesSize > 10) size = StringLookup.decode("") else if (fileMbytesSize > 5) size =
            StringLookup.decode("") else size = StringLookup.decode("")
        return size
    }

    /**
     * Loads the groups of one category id through an asynchronous callback. isCallback decides
     * whether this load schedules a rebuild; loads passed false only fill buckets, and their files
     * reach the LiveData only through a build scheduled by another load.
     */
    internal fun requestGroupData(categoryId: Int, isCallback: Boolean) {
        StringLookup.decode("")
        StringLookup.decode("")
        StringLookup.decode("")
        CategoryScanner.loadGroups(categoryId, object : CategoryScanner.GroupLoadCallback {
            override fun onGroupLoad(subList: MutableList<GarbageGroup>?) {
                // A null result still schedules a build when isCallback is true, so the screen
                // gets a list, possibly empty, instead of waiting.
                if (subList == null) {
                    if (isCallback) {
                        MainThread.removeCallbacks(buildDataRun)
                        MainThread.postDelayed(buildDataRun, 100)
                    }
                    return
                }
                // Groups with a null or empty file list are skipped; a null group element throws
                // at the !! check.
                for (group in subList) {
                    if (group!!.files != null && group.files!!.size > 0) {
                        // categoryTitle picks the sorting: files are sorted by size label when it
                        // equals the looked-up string, and by age label otherwise.
                        if (categoryTitle != StringLookup.decode("")) {
                            timeProcessing(group)
                        } else {
                            sizeProcessing(group)
                        }

                    }
                }
                // Calling removeCallbacks before postDelayed restarts the 100 ms wait, so several
                // loads that finish close together trigger a single build.
                if (isCallback) {
                    MainThread.removeCallbacks(buildDataRun)
                    MainThread.postDelayed(buildDataRun, 100)
                }
            }
        })
    }


    /**
     * Puts files into the first two buckets by size label and drops files with the third label;
     * each new item starts checked, so it counts toward junkSize in buildData.
     */
    private fun sizeProcessing(group: GarbageGroup) {
        for (junkSubInfo in group.files) {
            var size: String = getFileSize(junkSubInfo.size)
            if (size == StringLookup.decode("")) {
                val garbageInfo = WxOneLevelGarbageInfo()
                val file = File(junkSubInfo.path)
                garbageInfo.appGarbageName=file.name
                garbageInfo.fileType=fileTyp
                garbageInfo.isChecked=true
                garbageInfo.totalSize=junkSubInfo.size
                garbageInfo.filePath=junkSubInfo.path
                // The stored time is the scan time scaled by 1000; timeProcessing applies the same
                // scaling.
                garbageInfo.time=junkSubInfo.time*1000
                weekSecondItemList.add(garbageInfo)
            } else if (size == StringLookup.decode("")) {
                val garbageInfo = WxOneLevelGarbageInfo()
                val file = File(junkSubInfo.path)
                garbageInfo.appGarbageName=file.name
                garbageInfo.fileType=fileTyp
                garbageInfo.isChecked=true
                garbageInfo.totalSize=junkSubInfo.size
                garbageInfo.filePath=junkSubInfo.path
                garbageInfo.time=junkSubInfo.time*1000
                oneMonthSecondItemList.add(garbageInfo)
            }
        }

    }

    /**
     * Sorts files into the five buckets by the label from WxDateUtil.getTime; a label that matches
     * no branch drops the file.
     */
    private fun timeProcessing(group: GarbageGroup) {
        for (junkSubInfo in group.files) {
            val time = WxDateUtil.getTime(junkSubInfo.time)
            when (time) {
                StringLookup.decode("") -> {
                    // continue moves on to the next file. Four of the five branches skip files
                    // when categoryTitle equals a looked-up string; the half-year branch never
                    // skips.
                    if (categoryTitle == StringLookup.decode("")) {
                        continue
                    }
                    val weekGarbageInfo = WxOneLevelGarbageInfo()
                    weekGarbageInfo.title = StringLookup.decode("")
                    weekGarbageInfo.fileType=fileTyp
                    val file = File(junkSubInfo.path)
                    weekGarbageInfo.appGarbageName=file.name
                    // New items start checked, so they count toward the bucket total until the
                    // user unchecks them.
                    weekGarbageInfo.isChecked=true
                    weekGarbageInfo.totalSize=junkSubInfo.size
                    weekGarbageInfo.filePath=junkSubInfo.path
                    weekGarbageInfo.time=junkSubInfo.time*1000
                    weekSecondItemList.add(weekGarbageInfo)
                }
                StringLookup.decode("") -> {
                    if (categoryTitle == StringLookup.decode("")) {
                        continue
                    }
                    val monthGarbageInfo = WxOneLevelGarbageInfo()
                    monthGarbageInfo.title = StringLookup.decode("")
                    monthGarbageInfo.fileType=fileTyp
                    val file = File(junkSubInfo.path)
                    monthGarbageInfo.appGarbageName=file.name
                    monthGarbageInfo.isChecked=true
                    monthGarbageInfo.totalSize=junkSubInfo.size
                    monthGarbageInfo.filePath=junkSubInfo.path
                    monthGarbageInfo.time=junkSubInfo.time*1000
                    oneMonthSecondItemList.add(monthGarbageInfo)
                }
                StringLookup.decode("") -> {
                    if (categoryTitle == StringLookup.decode("")) {
                        continue
                    }
                    val threeMonthsGarbageInfo = WxOneLevelGarbageInfo()
                    threeMonthsGarbageInfo.title = StringLookup.decode("")
                    threeMonthsGarbageInfo.fileType=fileTyp
                    val file = File(junkSubInfo.path)
                    threeMonthsGarbageInfo.appGarbageName=file.name
                    threeMonthsGarbageInfo.isChecked=true
                    threeMonthsGarbageInfo.totalSize=junkSubInfo.size
                    threeMonthsGarbageInfo.filePath=junkSubInfo.path
                    threeMonthsGarbageInfo.time=junkSubInfo.time*1000
                    threeMonthsSecondItemList.add(threeMonthsGarbageInfo)
                }
                StringLookup.decode("") -> {
                    val halfYearGarbageInfo = WxOneLevelGarbageInfo()
                    halfYearGarbageInfo.title = StringLookup.decode("")
                    halfYearGarbageInfo.fileType=fileTyp
                    val file = File(junkSubInfo.path)
                    halfYearGarbageInfo.appGarbageName=file.name
                    halfYearGarbageInfo.isChecked=true
                    halfYearGarbageInfo.totalSize=junkSubInfo.size
                    halfYearGarbageInfo.filePath=junkSubInfo.path
                    halfYearGarbageInfo.time=junkSubInfo.time*1000
                    halfAYearAgoSecondItemList.add(halfYearGarbageInfo)
                }
                StringLookup.decode("") -> {
                    if (categoryTitle == StringLookup.decode("")) {
                        continue
                    }
                    val earlierLevelInfo = WxOneLevelGarbageInfo()
                    earlierLevelInfo.title = StringLookup.decode("")
                    earlierLevelInfo.fileType=fileTyp
                    val file = File(junkSubInfo.path)
                    earlierLevelInfo.appGarbageName=file.name
                    earlierLevelInfo.isChecked=true
                    earlierLevelInfo.totalSize=junkSubInfo.size
                    earlierLevelInfo.filePath=junkSubInfo.path
                    earlierLevelInfo.time=junkSubInfo.time*1000
                    earlierSecondItemList.add(earlierLevelInfo)
                }
            }
        }

    }

    /**
     * Entry point for a scan. clearList and the two assignments run on the caller's thread before
     * the background task starts, so the callbacks see the new file type and title.
     */
    fun getFilePathList(fileTyp: String, categoryId: Int, categoryTitle: String, classification: String) {
        clearList()
        this.fileTyp = fileTyp
        this.categoryTitle = categoryTitle
        MainThread.runInBackground {
            // When the title already equals the classification, categoryId is loaded directly and
            // the category tree is not requested.
            if (categoryTitle==classification){
                requestGroupData(categoryId, true)
            }else{
                StringLookup.decode("")
                StringLookup.decode("")
                StringLookup.decode("")
                StringLookup.decode("")
                // Otherwise the category tree is requested and walked to find the child ids to
                // load.
                CategoryScanner.requestCategories(object : CategoryScanner.Callback {
                    override fun onCategoryInfoList(list: MutableList<CategoryInfo>) {
                        StringLookup.decode("")
                        StringLookup.decode("") + list.size
                        for (category in list) {
                            // Two titles take the named-classification path below; any other title
                            // loads every child whose name equals classification.
                            if (categoryTitle==StringLookup.decode("")||categoryTitle==StringLookup.decode("")){
                                StringLookup.decode("")
                                StringLookup.decode("")
                                // Each branch picks children of a named parent category by name.
                                // In the first and last branches, the first matched child loads
                                // with isCallback false and the second with true; the middle
                                // branch uses true for both.
                                when (classification) {
                                    StringLookup.decode("") -> {
                                        if (category.name == StringLookup.decode("")) {
                                            val children = category.children
                                            if (children != null && children.size > 0) {
                                                StringLookup.decode("")
                                                StringLookup.decode("")
                                                for (child in children) {
                                                    if (child.name == StringLookup.decode("")) {
                                                        StringLookup.decode("")
                                                        StringLookup.decode("")
                                                        requestGroupData(child.id, false)
                                                    } else if (child.name == StringLookup.decode("")) {
                                                        StringLookup.decode("")
                                                        StringLookup.decode("")
                                                        requestGroupData(child.id, true)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    StringLookup.decode("") -> {
                                        if (category.name == StringLookup.decode("")) {
                                            val children = category.children
                                            if (children != null && children.size > 0) {
                                                StringLookup.decode("")
                                                StringLookup.decode("")
                                                for (child in children) {
                                                    if (child.name == StringLookup.decode("")) {
                                                        StringLookup.decode("")
                                                        StringLookup.decode("")
                                                        requestGroupData(child.id, true)
                                                    } else if (child.name == StringLookup.decode("")) {
                                                        StringLookup.decode("")
                                                        StringLookup.decode("")
                                                        requestGroupData(child.id, true)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // This branch accepts either of two parent categories, each
                                    // with its own pair of child names.
                                    StringLookup.decode("") -> {
                                        val children = category.children
                                        if (category.name == StringLookup.decode("") && children != null && children.size > 0) {
                                            StringLookup.decode("")
                                            StringLookup.decode("")
                                            for (child in children) {
                                                if (child.name == StringLookup.decode("")) {
                                                    StringLookup.decode("")
                                                    StringLookup.decode("")
                                                    requestGroupData(child.id, false)
                                                } else if (child.name == StringLookup.decode("")) {
                                                    StringLookup.decode("")
                                                    StringLookup.decode("")
                                                    requestGroupData(child.id, true)
                                                }
                                            }
                                        } else if (category.name == StringLookup.decode("")) {
                                            if (children != null && children.size > 0) {
                                                StringLookup.decode("")
                                                StringLookup.decode("")
                                                for (child in children) {
                                                    if (child.name == StringLookup.decode("")) {
                                                        StringLookup.decode("")
                                                        StringLookup.decode("")
                                                        requestGroupData(child.id, false)
                                                    } else if (child.name == StringLookup.decode("")) {
                                                        StringLookup.decode("")
                                                        StringLookup.decode("")
                                                        requestGroupData(child.id, true)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            else{
                                StringLookup.decode("")
                                StringLookup.decode("") + classification
                                val children = category.children
                                // Children are matched under every category in the list, so
                                // matches under different parents are all loaded and each
                                // schedules a build.
                                if (children != null && children.size > 0) {
                                    for (child in children) {
                                        if (child.name == classification) {
                                            requestGroupData(child.id, true)
                                        }
                                    }
                                }
                            }
                        }


                    }

                    // Per-category updates and the total size are ignored; only the full list
                    // drives loading.
                    override fun onCategoryInfoUpdate(category: CategoryInfo) {

                    }

                    override fun totalSize(size: Long) {

                    }
                })
            }

        }

    }

    /**
     * Loads a banner into bannerContainer unless the user is both ad-free and VIP. The worker is
     * reused while the same container object is passed; otherwise the old worker is destroyed and
     * a new one is built for the new container.
     */
    fun loadFlowAd(activity: Activity?, bannerContainer: ViewGroup) {
        if (AdConfig.isAdFree && ServiceLocator.getDefault().vipManager.isVip) {
            StringLookup.decode("")
            StringLookup.decode("")
            return
        }
        // !== compares identity, so a different container object always gets a new worker.
        if (mAdWorker == null || mAdContainer !== bannerContainer) {
            mAdWorker?.destroy()
            mAdContainer = bannerContainer
            val sceneAdRequest = SceneAdRequest(StringLookup.decode(""))
            val cleanAdWorkerParams = AdWorkerParams()
            // Every render style is built as HomeAdStyle from the context and parent; the style
            // and attachAttrs arguments are not used.
            cleanAdWorkerParams.setCusStyleRenderFactory { style, context, parent, attachAttrs ->
                HomeAdStyle(context, parent)
            }


            cleanAdWorkerParams.bannerContainer=bannerContainer
            mAdWorker = AdWorker(activity, sceneAdRequest, cleanAdWorkerParams, object : AdEventCallback() {

                override fun onAdClosed() {
                    super.onAdClosed()
                    // Closing the ad hides the whole container.
                    bannerContainer.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    // Old views are cleared before the container is shown, and then oO0oOoOO is
                    // called with the activity.
                    bannerContainer.removeAllViews()
                    bannerContainer.visibility = View.VISIBLE
                    mAdWorker?.oO0oOoOO(activity)
                }

                // Load failures, show failures and clicks leave the container as it is.
                override fun onAdFailed(msg: String) {
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    // Once the ad is shown, the container gets the background set by
                    // setBackgroundWithDefault.
                    bannerContainer.setBackgroundWithDefault()
                }

                override fun onAdShowFailed() {
                }

                override fun onAdClicked() {
                }
            })

        }
        // Runs on both the reuse path and the new-worker path; nothing happens while mAdWorker is
        // null.
        mAdWorker?.o0O00Oo()

    }

}
