/*
 * Shows the results of the clean module's scan as a total size line, a list of junk rows and a
 * list of page rows, all built from the view model's LiveData. onViewCreated subscribes the three
 * observers before it starts the scan and the ad loads, so the first values already reach the
 * views. Each observer empties its LinearLayout and rebuilds it as plain TextViews made by addRow.
 * A junk item row passes its item id to cleanJunkFile, and a page row opens the detail screen
 * through an ARouter path.
 */
package com.velratix.clean_wx.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.velratix.clean_wx.activity.WxCleanMimetypesActivity
import com.velratix.clean_wx.databinding.FragmentWxCleanLayoutBinding
import com.velratix.clean_wx.fragment.bean.WxCleanFileItem
import com.velratix.clean_wx.fragment.bean.WxZeroLevelGarbageInfo
import com.velratix.clean_wx.fragment.viewmodel.WxCleanViewModel
import com.velratix.clean_wx.utils.ZFileOtherUtil

/** The WeChat clean overview: scan total, cleanable junk by category (a row cleans it), the file pages (a row opens it) and the ads. */
class WxCleanFragment : Fragment() {

    private lateinit var binding: FragmentWxCleanLayoutBinding
    private lateinit var viewModel: WxCleanViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWxCleanLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so it outlives configuration changes but is
        // not shared with the activity.
        viewModel = ViewModelProvider(this).get(WxCleanViewModel::class.java)
        // totalSize holds a (number, unit) pair, and joining them gives, for example, "1.5" + "KB"
        // = "1.5KB" with no space between.
        viewModel.totalSize.observe(viewLifecycleOwner) { binding.tvTotalSize.text = it.first + it.second }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and a
        // recreated view does not stack a second observer.
        viewModel.junkCleanFinishData.observe(viewLifecycleOwner) { sections ->
            binding.llJunk.removeAllViews()
            for (section in sections) {
                // The cast throws ClassCastException if the list holds any other JunkCategory
                // type.
                section as WxZeroLevelGarbageInfo
                // Section header rows get no click listener; only the item rows under them clean.
                addRow(binding.llJunk, "${section.title} ${size(section.junkSize)}")
                for (item in section.subList) {
                    // Each listener captures its own item, so a click passes that row's id to
                    // cleanJunkFile.
                    addRow(binding.llJunk, "${item.appGarbageName} ${size(item.totalSize)}").setOnClickListener { viewModel.cleanJunkFile(item.id) }
                }
            }
        }
        viewModel.pageFileLiveData.observe(viewLifecycleOwner) { pages ->
            binding.llPages.removeAllViews()
            for (page in pages) {
                addRow(binding.llPages, "${page.title} ${page.desc}").setOnClickListener { openDetail(page) }
            }
        }
        // The scan starts only now, after all three observers are attached.
        viewModel.startWxScanning()
        viewModel.loadFlowAd(activity, binding.adContainer)
        viewModel.interstitialAd(activity)
    }

    private fun openDetail(page: WxCleanFileItem) {
        // The path must match the route registered for WxCleanMimetypesActivity. page.title is
        // sent under three keys, and page.id goes as the category id.
        ARouter.getInstance().build("/wx/WxCleanMimetypesActivity")
            .withString(WxCleanMimetypesActivity.FILE_TYPE, page.title)
            .withInt(WxCleanMimetypesActivity.CATEGORY_ID, page.id)
            .withString(WxCleanMimetypesActivity.CATEGORY_TITLE, page.title)
            .withString(WxCleanMimetypesActivity.CLASSIFICATION, page.title)
            .navigation(activity)
    }

    /**
     * Uses the same (number, unit) join as the total size line, so 1536 bytes gives "1.5KB".
     */
    private fun size(bytes: Long): String = ZFileOtherUtil.getFileSizeWithPair(bytes).let { it.first + it.second }

    private fun addRow(list: LinearLayout, text: String): TextView {
        // requireContext throws IllegalStateException when the fragment is detached; rows are
        // built only from observers tied to the view lifecycle.
        val row = TextView(requireContext())
        row.text = text
        list.addView(row)
        return row
    }
}
