/*
 * Shows the files of one category as a flat list of text rows with a feed ad below.
 * AbstractActivity calls initView and then initData in onPostCreate, so the view model and its
 * observer exist before getFilePathList is asked for data. Each emission of junkCleanFinishData
 * rebuilds llList. It adds one row per section, with its title and junkSize, and then one row per
 * entry of the section's subList, with its name and totalSize.
 */
package com.velratix.clean_wx.activity

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.velratix.clean_wx.activity.viewmodel.WxCleanMimetypesViewModel
import com.velratix.clean_wx.databinding.ActivityWxCleanMimetypesLayoutBinding
import com.velratix.clean_wx.fragment.bean.WxZeroLevelGarbageInfo
import com.velratix.clean_wx.utils.ZFileOtherUtil
import com.xmiles.tool.base.activity.AbstractActivity

/** The files of one WeChat category, in the sections its view model builds, with the feed ad. */
@Route(path = "/wx/WxCleanMimetypesActivity")
class WxCleanMimetypesActivity : AbstractActivity<ActivityWxCleanMimetypesLayoutBinding>() {

    private lateinit var viewModel: WxCleanMimetypesViewModel

    override fun getBinding(inflater: LayoutInflater): ActivityWxCleanMimetypesLayoutBinding {
        return ActivityWxCleanMimetypesLayoutBinding.inflate(inflater)
    }

    override fun initView() {
        // ViewModelProvider keeps one instance per activity across configuration changes, so a
        // recreated screen observes the same data.
        viewModel = ViewModelProvider(this).get(WxCleanMimetypesViewModel::class.java)
        viewModel.junkCleanFinishData.observe(this) { sections ->
            binding.llList.removeAllViews()
            for (section in sections) {
                // Every section must be a WxZeroLevelGarbageInfo, since any other element throws
                // ClassCastException here.
                section as WxZeroLevelGarbageInfo
                addRow(section.title, section.junkSize)
                section.subList.forEach { addRow(it.appGarbageName, it.totalSize) }
            }
        }
    }

    override fun initData() {
        // A missing extra arrives as null, or as -1 for the category id.
        viewModel.getFilePathList(
            intent.getStringExtra(FILE_TYPE), intent.getIntExtra(CATEGORY_ID, -1),
            intent.getStringExtra(CATEGORY_TITLE), intent.getStringExtra(CLASSIFICATION)
        )
        viewModel.loadFlowAd(this, binding.adContainer)
    }

    private fun addRow(name: String?, size: Long) {
        // For example, 1536 bytes gives ("1.5", "KB"), so the row reads "name 1.5KB", and a null
        // name prints as "null".
        val (number, unit) = ZFileOtherUtil.getFileSizeWithPair(size)
        binding.llList.addView(TextView(this).apply { text = "$name $number$unit" })
    }

    companion object {
        /**
         * Extra keys that a caller must use when starting this screen with its intent.
         */
        const val FILE_TYPE = "fileType"
        const val CATEGORY_ID = "categoryId"
        const val CATEGORY_TITLE = "categoryTitle"
        const val CLASSIFICATION = "classification"
    }
}
