package com.velratix.clean_wx.utils

import unnamed.SizeUnitSplitter

object ZFileOtherUtil {
    /** Bytes as (number, unit), e.g. 1536 -> ("1.5", "KB"). */
    @JvmStatic
    fun getFileSizeWithPair(bytes: Long): Pair<String, String> = SizeUnitSplitter.split(bytes)
}
