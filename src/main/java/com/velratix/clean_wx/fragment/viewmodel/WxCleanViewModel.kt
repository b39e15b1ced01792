/*
 * Drives a scan-and-clean screen: startWxScanning starts a JunkRepository scan and turns its
 * callbacks into LiveData updates. A category with id -1 becomes the single summary entry built by
 * buildJunkCleanData. Any other category updates one of the preset WxCleanFileItem beans in place
 * through getPageListFileData, which then reposts the fixed list of those beans. cleanJunkFile
 * deletes a category's files and posts a formatted size. The ad methods create AdWorker instances,
 * but both return early when AdConfig ads are enabled and the user is a VIP.
 */
package com.velratix.clean_wx.fragment.viewmodel

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SpanUtils
import com.velratix.clean_wx.R
import com.velratix.clean_wx.fragment.bean.WxCleanFileItem
import com.velratix.clean_wx.fragment.bean.WxOneLevelGarbageInfo
import com.velratix.clean_wx.fragment.bean.WxZeroLevelGarbageInfo
import com.velratix.clean_wx.utils.ZFileOtherUtil
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xmiles.tool.base.viewmodel.AbstractViewModel

import unnamed.AdEventCallback
import unnamed.AppConfig
import unnamed.Analytics
import unnamed.GarbageInfo
import unnamed.JunkInfo
import unnamed.JunkRepository
import unnamed.ServiceLocator
import unnamed.SizeTracker
import unnamed.SpTableProvider
import unnamed.TextLookup

class WxCleanViewModel : AbstractViewModel() {
    /**
     * Each post is a new list, but it holds the same bean objects every time, so observers receive
     * objects that were changed in place.
     */
    var pageFileLiveData = MutableLiveData<MutableList<WxCleanFileItem>>()

    /**
     * The second constructor argument is 0 here and 1 for applicationDetailsBean, the same values
     * as TYPE_LEVEL_0 and TYPE_LEVEL_1. The id stays -1 until a scan update matches this bean's
     * title. This bean is updated in getPageListFileData but is not one of the five items that
     * method posts.
     */
    var networkCacheBean = WxCleanFileItem(
        -1, 0, R.drawable.ic_wx_network_cache, TextLookup.lookup(""), TextLookup.lookup(""),
        getSpannableSb(TextLookup.lookup(""), TextLookup.lookup(""), "")
    )

    var imagesBean = WxCleanFileItem(
        -1, 0, R.drawable.ic_wx_images, TextLookup.lookup(""), TextLookup.lookup(""),
        getSpannableSb(TextLookup.lookup(""), TextLookup.lookup(""), "")
    )

    var videosBean = WxCleanFileItem(
        -1, 0, R.drawable.ic_wx_videos, TextLookup.lookup(""), TextLookup.lookup(""),
        getSpannableSb(TextLookup.lookup(""), TextLookup.lookup(""), "")
    )

    var filesBean = WxCleanFileItem(
        -1, 0, R.drawable.ic_wx_files, TextLookup.lookup(""), TextLookup.lookup(""),
        getSpannableSb(TextLookup.lookup(""), TextLookup.lookup(""), "")
    )

    var otherDataBean = WxCleanFileItem(
        -1, 0, R.drawable.ic_wx_other_data, TextLookup.lookup(""), TextLookup.lookup(""),
        getSpannableSb(TextLookup.lookup(""), TextLookup.lookup(""), "")
    )

    /**
     * getPageListFileData only ever sets this bean's id, so its totalSize and the description
     * built here are never updated.
     */
    var applicationDetailsBean = WxCleanFileItem(
        -1, 1, R.drawable.ic_wx_application_details, TextLookup.lookup(""),
        TextLookup.lookup(""),
        getSpannableSb("", "", TextLookup.lookup(""))
    )

    /**
     * Set to true once the scan delivers its full category list.
     */
    var scanComplete = MutableLiveData<Boolean>()
    /**
     * Holds the scan total as the two-string pair from ZFileOtherUtil.getFileSizeWithPair.
     */
    var totalSize = MutableLiveData<Pair<String, String>>()
    var junkCleanFinishData = MutableLiveData<ArrayList<GarbageInfo>>()
    var cleanJunkFileSucceed = MutableLiveData<Pair<String, String>>()
    /**
     * Cleared and rebuilt on every summary update, which is why observers are given a copy instead
     * of this list.
     */
    private val junkCleanData: ArrayList<GarbageInfo> = ArrayList()

    /**
     * Builds one zero-level entry whose children are the non-empty categories, all pre-checked.
     * For example, children of sizes 300, 0 and 700 give two sub-items and a junkSize of 1000.
     * That sum replaces the junkInfo.size assigned first.
     */
    private fun buildJunkCleanData(junkInfo: JunkInfo) {
        junkCleanData.clear()
        val garbageInfo: WxZeroLevelGarbageInfo = WxZeroLevelGarbageInfo()
        garbageInfo.title = TextLookup.lookup("")
        garbageInfo.icon = R.drawable.ic_wechatclean_funtion_easy
        garbageInfo.junkSize = junkInfo.size
        garbageInfo.subList = ArrayList()

        val oneLevelGarbageInfos: MutableList<WxOneLevelGarbageInfo> = ArrayList()
        junkInfo.children.forEach {
            // Zero-size children get no sub-item.
            if (it.size > 0) {
                val oneLevelGarbageInfo = WxOneLevelGarbageInfo()
                oneLevelGarbageInfo.appGarbageName = it.name
                oneLevelGarbageInfo.isChecked = true
                oneLevelGarbageInfo.totalSize = it.size
                oneLevelGarbageInfo.id = it.id
                oneLevelGarbageInfos.add(oneLevelGarbageInfo)
            }
        }

        var wxSize = 0L
        oneLevelGarbageInfos.forEach {
            // Every item was marked checked above, so the sum includes all kept children.
            if (it.isChecked) {
                wxSize += it.totalSize
            }
            garbageInfo.addSubItem(it)
        }
        // Replaces the empty list assigned earlier with the same list whose items were passed to
        // addSubItem.
        garbageInfo.subList = oneLevelGarbageInfos
        garbageInfo.junkSize = wxSize
        // After this, junkCleanData always holds exactly one element.
        junkCleanData.add(garbageInfo)
    }

    // 根据选择的扫描类型删除对应文件
    fun cleanJunkFile(categoryId: Int) {
        TextLookup.lookup("")
        TextLookup.lookup("") + categoryId
        // Deletes each file of each group in list order.
        JunkRepository.getJunkGroups(categoryId) { groups ->
            groups.forEach { group ->
                group.items.forEachIndexed { index, file ->
                    TextLookup.lookup("")
                    TextLookup.lookup("") + file.path
                    JunkRepository.deleteFile(file.path)

                    // 取最后一个文件的清理结果值
                    if (index == group.items.size - 1) {
                        cleanJunkFileSucceed.postValue(
                            ZFileOtherUtil.getFileSizeWithPair(
                                group.size
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Visits every file path in the category's groups. It stores nothing and posts nothing.
     */
    fun getFilePathList(categoryId: Int) {
        TextLookup.lookup("")
        TextLookup.lookup("") + categoryId
        JunkRepository.getJunkGroups(categoryId) { groups ->
            groups.forEach { group ->
                group.items.forEach { file ->
                    TextLookup.lookup("")
                    TextLookup.lookup("") + file.path
                }
            }
        }
    }

    /**
     * The when expression takes the first branch whose value equals the category name. If no
     * branch matches, no bean changes, but the list is still posted.
     */
    fun getPageListFileData(wxPageInfo: JunkInfo) {
        TextLookup.lookup("")
        // Split into two strings that become the first two coloured segments of the description.
        val beanSize = ZFileOtherUtil.getFileSizeWithPair(wxPageInfo.size)
        when (wxPageInfo.name) {
            networkCacheBean.title -> {
                networkCacheBean.id = wxPageInfo.id
                networkCacheBean.totalSize = wxPageInfo.size
                networkCacheBean.desc =
                    getSpannableSb(beanSize.first, beanSize.second, "")
            }

            TextLookup.lookup("") -> {
                imagesBean.id = wxPageInfo.id
                imagesBean.totalSize = wxPageInfo.size
                imagesBean.desc = getSpannableSb(beanSize.first, beanSize.second, "")
            }

            TextLookup.lookup("") -> {
                videosBean.id = wxPageInfo.id
                videosBean.totalSize = wxPageInfo.size
                videosBean.desc = getSpannableSb(beanSize.first, beanSize.second, "")
            }

            TextLookup.lookup("") -> {
                filesBean.id = wxPageInfo.id
                filesBean.totalSize = wxPageInfo.size
                filesBean.desc = getSpannableSb(beanSize.first, beanSize.second, "")
            }

            TextLookup.lookup("") -> {
                otherDataBean.id = wxPageInfo.id
                otherDataBean.totalSize = wxPageInfo.size
                otherDataBean.desc = getSpannableSb(beanSize.first, beanSize.second, "")
            }

            TextLookup.lookup("") -> {
                applicationDetailsBean.id = wxPageInfo.id
            }
        }


        // The posted order is fixed and leaves out networkCacheBean.
        val data = mutableListOf<WxCleanFileItem>()
        data.add(imagesBean)
        data.add(videosBean)
        data.add(filesBean)
        data.add(otherDataBean)
        data.add(applicationDetailsBean)
        pageFileLiveData.postValue(data)
    }

    /*
   *  设置字体颜色
   */
    fun getSpannableSb(firstText: String, secondText: String, thirdText: String): SpannableStringBuilder? {
        return SpanUtils.with(null)
            .append(firstText).setForegroundColor(Color.parseColor(TextLookup.lookup("")))
            .append(secondText).setForegroundColor(Color.parseColor(TextLookup.lookup("")))
            .append(thirdText).setForegroundColor(Color.parseColor(TextLookup.lookup("")))
            .create()
    }

    /**
     * Replaced on every interstitialAd call.
     */
    var mInterstitialAd: AdWorker? = null

    /*
     * 加载插屏广告
     */
    fun interstitialAd(activity: Activity?) {
        // The ad is skipped only when both conditions hold.
        if (AppConfig.isAdEnabled && ServiceLocator.getInstance().getUserInfo().isVip) {
            TextLookup.lookup("")
            TextLookup.lookup("")
            return
        }
        val wxCleanInsertAd =
            SceneAdRequest(TextLookup.lookup(""))
        // The callback reads the mInterstitialAd field, so onAdLoaded acts on whichever worker
        // that field holds at that moment.
        mInterstitialAd = AdWorker(
            activity,
            wxCleanInsertAd,
            AdWorkerParams(),
            object : AdEventCallback() {
                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)

                }

                override fun onAdClosed() {
                    super.onAdClosed()

                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // With a null activity the loaded ad is never passed to oO0oOoOO.
                    if (activity != null) {
                        mInterstitialAd?.oO0oOoOO(activity)
                    }

                }

                override fun onAdShowed() {
                    super.onAdShowed()
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                }
            })

        // The safe call does not skip, because the field was assigned just above.
        mInterstitialAd?.o0O00Oo()
    }

    var mFeedAdWorker: AdWorker? = null
    /**
     * Compared by identity to decide whether the cached feed worker can be reused.
     */
    private var mFeedAdContainer: ViewGroup? = null

    //加载feed流广告
    fun loadFlowAd(activity: Activity?, bannerContainer: ViewGroup) {
        if (AppConfig.isAdEnabled && ServiceLocator.getInstance().getUserInfo().isVip) {
            TextLookup.lookup("")
            TextLookup.lookup("")
            return
        }
        // A new worker is built only when none exists or the container has changed. The old worker
        // is destroyed first. For the same container, the existing worker just has o0O00Oo called
        // again.
        if (mFeedAdWorker == null || mFeedAdContainer !== bannerContainer) {
            mFeedAdWorker?.destroy()
            mFeedAdContainer = bannerContainer
            val adWorkerParams =
                SpTableProvider.createAdParams(bannerContainer)
            mFeedAdWorker = AdWorker(
                activity,
                SceneAdRequest(TextLookup.lookup("")),
                adWorkerParams,
                object : AdEventCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        // Closing the ad hides its container, and loading it (below) makes the
                        // container visible again.
                        bannerContainer.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        if (activity != null) {
                            bannerContainer.visibility = View.VISIBLE
                            mFeedAdWorker?.oO0oOoOO(activity)
                        }
                    }
                })

        }
        mFeedAdWorker?.o0O00Oo()
    }

    /**
     * Logs an analytics event, then starts the scan. Every result is delivered with postValue,
     * which may be called from any thread.
     */
    fun startWxScanning() {
        Analytics.trackEvent(
            TextLookup.lookup(""),
            TextLookup.lookup(""),
            TextLookup.lookup(""),
            TextLookup.lookup(""),
            TextLookup.lookup("")
        )
        JunkRepository.startScan(object : JunkRepository.ScanListener {
            override fun onCategoryInfoList(categoryInfos: MutableList<JunkInfo>) {
                scanComplete.postValue(true)
            }

            override fun onCategoryInfoUpdate(categoryInfo: JunkInfo) {
                // Id -1 marks the summary category; every other id goes to the per-type beans.
                if (categoryInfo.id == -1) {
                    buildJunkCleanData(categoryInfo)
                    // Posts a copy so a later rebuild, which clears junkCleanData, cannot change a
                    // list an observer already holds.
                    junkCleanFinishData.postValue(ArrayList(junkCleanData))
                } else {
                    getPageListFileData(categoryInfo)
                }
            }

            override fun totalSize(totalSize: Long) {
                // The formatted pair is posted for display, while SizeTracker receives the raw
                // Long byte count.
                val beanSize = ZFileOtherUtil.getFileSizeWithPair(totalSize)

                totalSize.let {
                    this@WxCleanViewModel.totalSize.postValue(beanSize)
                    SizeTracker.report(TextLookup.lookup(""), totalSize)
                    // Runs after every total-size callback, not just once per scan.
                    ServiceLocator.getInstance().getUserInfo().refreshState()
                }
            }
        })
    }

    companion object {
        /**
         * Same values as the second constructor argument of the item beans above.
         */
        const val TYPE_LEVEL_1: Int = 1
        const val TYPE_LEVEL_0: Int = 0
    }
}
