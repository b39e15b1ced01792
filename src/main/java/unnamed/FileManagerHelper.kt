package unnamed

import com.zp.z_file.content.ZFileConfiguration

/** Stand-in for the file picker's helper: holds the picker settings and listeners the app hands it. */
class FileManagerHelper private constructor() {
    var loadListener: FileLoadListener? = null
        private set
    var config: ZFileConfiguration? = null
        private set
    var operateListener: FileOperateListener? = null
        private set

    fun setFileLoadListener(listener: FileLoadListener) {
        loadListener = listener
    }

    fun setConfiguration(configuration: ZFileConfiguration) {
        config = configuration
    }

    fun setFileOperateListener(listener: FileOperateListener) {
        operateListener = listener
    }

    companion object {
        @JvmField
        val instance = FileManagerHelper()
    }
}

/** File picker load listener. */
class FileLoadListener

/** File picker operation listener. */
class FileOperateListener
