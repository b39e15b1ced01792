package com.velratix.clean_wx.fragment.bean

import unnamed.JunkCategory

/** A section of a WeChat clean list with its rows; junkSize is the size of the checked rows. */
class WxZeroLevelGarbageInfo : JunkCategory {
    var fileType = ""
    var title: String? = null
    var icon = 0
    var junkSize = 0L
    var subList: MutableList<WxOneLevelGarbageInfo> = ArrayList()
    private var listVisible = false

    fun addSubItem(item: WxOneLevelGarbageInfo) {
        subList.add(item)
    }

    /** Whether the section shows its rows. */
    fun setNsvListIsVisible(visible: Boolean) {
        listVisible = visible
    }
}
