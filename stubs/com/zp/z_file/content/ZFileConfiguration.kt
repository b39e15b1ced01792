// Stand-in for the ZFile file-picker library's settings (com.zp.z_file, not served by Maven Central):
// plain holders of the values the app sets.
package com.zp.z_file.content

class ZFileQWData

class ZFileConfiguration {
    class ZFileResources

    var filePath: String? = null
    var qwData: ZFileQWData? = null
    var resources: ZFileResources? = null
    var showHiddenFile = false
    var sortordBy = 0
    var sortord = 0
    var fileFilterArray: Array<String>? = null
    var maxSize = 0
    var maxSizeStr: String? = null
    var maxLength = 0
    var maxLengthStr: String? = null
    var boxStyle = 0
    var needLongClick = false
    var onlyFileHasLongClick = false
    var longClickOperateTitles: Array<String>? = null
    var onlyFolder = false
    var onlyFile = false
    var authority: String? = null
    var showSelectedCountHint = false
    var titleGravity = 0
    var keepDuplicate = false
    var needLazy = false
    var showBackIcon = false
    var needTwiceClick = false
    var showLog = false
}
