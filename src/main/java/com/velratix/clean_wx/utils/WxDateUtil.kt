package com.velratix.clean_wx.utils

import unnamed.StringLookup

object WxDateUtil {
    private const val DAY = 24 * 60 * 60L

    /** Age label of a file time in seconds: within a week, a month, three months, half a year, or earlier (labels are hidden text). */
    @JvmStatic
    fun getTime(seconds: Long): String {
        val days = (System.currentTimeMillis() / 1000 - seconds) / DAY
        return when {
            days <= 7 -> StringLookup.decode("")
            days <= 30 -> StringLookup.decode("")
            days <= 90 -> StringLookup.decode("")
            days <= 180 -> StringLookup.decode("")
            else -> StringLookup.decode("")
        }
    }
}
