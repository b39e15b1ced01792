package com.velratix.clean_wx.utils

import java.util.Locale

object ZFileOtherUtil {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /** Bytes as (number, unit), e.g. 1536 -> ("1.5", "KB"). */
    @JvmStatic
    fun getFileSizeWithPair(bytes: Long): Pair<String, String> {
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return Pair(if (unit == 0) bytes.toString() else String.format(Locale.US, "%.1f", value), units[unit])
    }
}
