package com.velratix.clean_wx.fragment.bean

import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes

/** One row of the WeChat clean overview (itemType 0: file category, 1: application details). */
class WxCleanFileItem(
    var id: Int,
    val itemType: Int,
    @DrawableRes val icon: Int,
    val title: String,
    val subTitle: String,
    var desc: SpannableStringBuilder?,
) {
    var totalSize: Long = 0
}
