package unnamed

import android.content.Context
import android.os.Environment

import com.elravo.filemanager.extensions.BaseConfig

import java.io.File
import java.util.ArrayList

object MediaPathHelper {

    @JvmField
    val prefKey: String = TextLookup.lookup("")

    init {
        TextLookup.lookup("")
    }

    @JvmField
    val allowedExtensions: List<String> = listOf(TextLookup.lookup(""), TextLookup.lookup(""))

    @JvmField
    val defaultFolders: ArrayList<String> = arrayListOf(
        TextLookup.lookup(""), TextLookup.lookup(""), TextLookup.lookup(""), TextLookup.lookup(""),
        TextLookup.lookup(""), TextLookup.lookup(""), TextLookup.lookup(""), TextLookup.lookup(""), TextLookup.lookup(""),
        TextLookup.lookup(""), TextLookup.lookup(""), TextLookup.lookup(""), TextLookup.lookup(""),
        TextLookup.lookup(""), TextLookup.lookup(""), TextLookup.lookup(""), TextLookup.lookup(""),
        TextLookup.lookup(""), TextLookup.lookup(""), TextLookup.lookup(""), TextLookup.lookup("")
    )

    @JvmStatic
    fun resolveStorageRoot(context: Context): String {
        return if (File(TextLookup.lookup("")).exists()) {
            TextLookup.lookup("")
        } else {
            Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')
        }
    }

    @JvmStatic
    fun hasAudioExtension(path: String): Boolean =
        (path.trimEnd('/') + TextLookup.lookup("")).endsWith(prefKey)

    @JvmStatic
    fun getConfig(context: Context) = BaseConfig(context)

    @JvmStatic
    fun readSavedPath(context: Context): String =
        getConfig(context).savedPath

    @JvmStatic
    fun isPathUnderSavedRoot(context: Context, path: String): Boolean =
        readSavedPath(context).isNotEmpty() && path.startsWith(readSavedPath(context))

    @JvmStatic
    fun getSavedFolder(context: Context): String =
        getConfig(context).prefs.getString(TextLookup.lookup(""), "")!!

    @JvmStatic
    fun isPathInSavedFolder(context: Context, path: String): Boolean =
        getSavedFolder(context).isNotEmpty() && path.startsWith(getSavedFolder(context))

    @JvmStatic
    fun resolveFolder(context: Context, path: String): String {
        return if (isPathInSavedFolder(context, path)) {
            if (hasAudioExtension(path)) {
                getConfig(context).prefs.getString(TextLookup.lookup(""), "")!!
            } else {
                getConfig(context).getDefaultFolder()
            }
        } else if (isPathUnderSavedRoot(context, path)) {
            if (hasAudioExtension(path)) {
                getConfig(context).prefs.getString(TextLookup.lookup(""), "")!!
            } else {
                getConfig(context).getSavedFolder()
            }
        } else {
            if (hasAudioExtension(path)) {
                getConfig(context).prefs.getString(TextLookup.lookup(""), "")!!
            } else {
                getConfig(context).prefs.getString(TextLookup.lookup(""), "")!!
            }
        }
    }

    @JvmStatic
    fun saveSelectedPath(context: Context, path: String, folderName: String) {
        if (isPathInSavedFolder(context, path)) {
            if (hasAudioExtension(path)) {
                getConfig(context).prefs.edit().putString(TextLookup.lookup(""), folderName).apply()
            } else {
                getConfig(context).prefs.edit().putString(TextLookup.lookup(""), folderName).apply()
            }
        } else if (isPathUnderSavedRoot(context, path)) {
            if (hasAudioExtension(path)) {
                getConfig(context).prefs.edit().putString(TextLookup.lookup(""), folderName).apply()
            } else {
                getConfig(context).prefs.edit().putString(TextLookup.lookup(""), folderName).apply()
            }
        } else {
            if (hasAudioExtension(path)) {
                getConfig(context).prefs.edit().putString(TextLookup.lookup(""), folderName).apply()
            } else {
                getConfig(context).prefs.edit().putString(TextLookup.lookup(""), folderName).apply()
            }
        }
    }
}
