/*
 * String constants naming categories of removable data live on an annotation's companion object,
 * so callers pass plain Strings.
 */
package com.quavafen.base_clean.data

/**
 * SOURCE retention drops the annotation after compiling, so nothing checks these values at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class JunkType {
    companion object{
        // 应用内缓存
        const val APP_CACHE = "APP_CACHE"

        // 系统缓存
        const val SYS_CACHE = "SYS_CACHE"

        // 广告垃圾
        const val AD = "AD"

        // 日志
        const val LOG = "LOG"

        // 安装包
        const val APK = "APK"

        // 应用未使用文件
        const val APP_CACHE_FILES = "APP_CACHE_FILES"

        // 缩略图
        const val THUMBNAILS = "THUMBNAILS"

        // 截图
        const val SCREENSHOT = "SCREENSHOT"

        // 卸载残留
        const val UNINSTALL = "UNINSTALL"

    }
}
