package com.velratix.clean_wx.fragment.bean

/** One row of a WeChat clean list: a junk category or a file (time in ms). */
class WxOneLevelGarbageInfo {
    var id = 0
    var title: String? = null
    var appGarbageName: String? = null
    var fileType = ""
    var isChecked = false
    var totalSize = 0L
    var filePath: String? = null
    var time = 0L
}
