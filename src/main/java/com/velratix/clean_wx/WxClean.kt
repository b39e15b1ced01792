/*
 * Runs a one-time application delegate setup, then builds a ZFile file-browser configuration and
 * gives it, with a load listener and an operate listener, to the shared FileManagerHelper. The
 * delegate's onCreate runs only while WxRecordListener.isInit is false. The configuration is
 * rebuilt and set again on every call.
 */
package com.velratix.clean_wx

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.zp.z_file.content.ZFileConfiguration
import com.zp.z_file.content.ZFileQWData
import unnamed.CleanApplicationDelegate
import unnamed.FileLoadListener
import unnamed.FileManagerHelper
import unnamed.FileOperateListener
import unnamed.TextLookup
import unnamed.WxRecordListener

object WxClean {
    fun init(application: Application){
        // The flag is set right after onCreate, so calling init again skips creating the delegate
        // but still redoes the configuration below.
        if (!WxRecordListener.isInit) {
            CleanApplicationDelegate(application).onCreate()
            WxRecordListener.isInit = true
        }
        val qwData = ZFileQWData()
        val resources = ZFileConfiguration.ZFileResources()
        // This message uses the same 10 that configuration.maxSize gets below, so change the two
        // together.
        val maxSizeStr = "\u60a8\u53ea\u80fd\u9009\u53d6\u5c0f\u4e8e" + 10 + "M\u7684\u6587\u4ef6"
        StringBuilder().append("\u60a8\u6700\u591a\u53ef\u4ee5\u9009\u53d6").append(9).append("\u4e2a\u6587\u4ef6")
            .toString()
        val maxLengthStr = TextLookup.decode("")
        val authority = AppUtils.getAppPackageName() + TextLookup.decode("")
        val configuration = ZFileConfiguration()
        configuration.filePath = null
        configuration.qwData = qwData
        configuration.resources = resources
        configuration.showHiddenFile = false
        configuration.sortordBy = 4096
        configuration.sortord = 8193
        configuration.fileFilterArray = null
        configuration.maxSize = 10
        configuration.maxSizeStr = maxSizeStr
        // maxLength is 3 and maxSize is 10; each limit is paired with its own message string.
        configuration.maxLength = 3
        configuration.maxLengthStr = maxLengthStr
        configuration.boxStyle = 1
        configuration.needLongClick = true
        configuration.onlyFileHasLongClick = true
        configuration.longClickOperateTitles = null
        configuration.onlyFolder = false
        configuration.onlyFile = false
        configuration.authority = authority
        configuration.showSelectedCountHint = false
        configuration.titleGravity = 0
        configuration.keepDuplicate = false
        configuration.needLazy = true
        configuration.showBackIcon = true
        configuration.needTwiceClick = true
        configuration.showLog = true
        // Each init call sets the listeners and the configuration on the same singleton instance.
        val fileHelper = FileManagerHelper.instance
        fileHelper.setFileLoadListener(FileLoadListener())
        fileHelper.setConfiguration(configuration)
        fileHelper.setFileOperateListener(FileOperateListener())
    }

}
