package com.velratix.clean_wx.global

/** WeChat clean screens' shared state. */
object IGlobalConsts {
    @JvmField
    var IS_SHOW_GUIDE_OPEN_PERMISSIONS_ACTIVITY = false

    /** The user left the permission guide with Cancel. */
    @JvmField
    var GUIDE_OPEN_PERMISSIONS_ACTIVITY_CLICK_CANCEL = false
}
