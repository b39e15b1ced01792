/*
 * Picks and stores folder choices for file paths, and builds storage-access requests. Paths are
 * sorted by whether they sit in the saved folder, under the saved root or elsewhere, and then by
 * hasAudioExtension. That gives six branches that resolveFolder reads and saveSelectedPath writes
 * in the same order. The other helpers map a path to an OTG, SD card or primary-volume
 * document-tree URI and open the system tree picker with it. Each config read builds a new
 * BaseConfig from the context.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract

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

    /**
     * Ignores context. It returns a fixed path when a fixed file exists; otherwise it returns the
     * external storage directory with trailing slashes removed, so "/storage/emulated/0/" becomes
     * "/storage/emulated/0".
     */
    @JvmStatic
    fun resolveStorageRoot(context: Context): String {
        return if (File(TextLookup.lookup("")).exists()) {
            TextLookup.lookup("")
        } else {
            Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')
        }
    }

    /**
     * Trailing slashes are cut before the fixed suffix is added, so "/a/b/" and "/a/b" give the
     * same answer; the test is whether the joined string ends with prefKey.
     */
    @JvmStatic
    fun hasAudioExtension(path: String): Boolean =
        (path.trimEnd('/') + TextLookup.lookup("")).endsWith(prefKey)

    @JvmStatic
    fun getConfig(context: Context) = BaseConfig(context)

    @JvmStatic
    fun readSavedPath(context: Context): String =
        getConfig(context).savedPath

    /**
     * An empty saved path returns false, because startsWith("") would otherwise match every path.
     */
    @JvmStatic
    fun isPathUnderSavedRoot(context: Context, path: String): Boolean =
        readSavedPath(context).isNotEmpty() && path.startsWith(readSavedPath(context))

    /**
     * An absent key yields the empty-string default, which isPathInSavedFolder treats as no saved
     * folder.
     */
    @JvmStatic
    fun getSavedFolder(context: Context): String =
        getConfig(context).prefs.getString(TextLookup.lookup(""), "")!!

    @JvmStatic
    fun isPathInSavedFolder(context: Context, path: String): Boolean =
        getSavedFolder(context).isNotEmpty() && path.startsWith(getSavedFolder(context))

    /**
     * The saved-folder test runs before the saved-root test, so a path matching both takes the
     * first branch. saveSelectedPath repeats this order and the audio split.
     */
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

    /**
     * Writes with apply(), so later reads see the value at once while the disk write finishes in
     * the background.
     */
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

    /** Tree URIs of the external-storage documents provider start with this. */
    @JvmField
    val rootPrefix: String = "content://com.android.externalstorage.documents/tree/"

    /** Storage-relative folders that need a document-tree grant on Android 11+. */
    @JvmField
    val restrictedDirs: List<String> = listOf("/Android/data/", "/Android/obb/")

    @JvmStatic
    fun getSdCardPath(context: Context): String = getConfig(context).sdCardPath

    @JvmStatic
    fun getOtgPath(context: Context): String = getConfig(context).otgPath

    /**
     * An empty configured path returns false instead of matching every path; isPathOnOtg works the
     * same way.
     */
    @JvmStatic
    fun isPathOnSdCard(context: Context, path: String): Boolean =
        getSdCardPath(context).let { it.isNotEmpty() && path.startsWith(it) }

    @JvmStatic
    fun isPathOnOtg(context: Context, path: String): Boolean =
        getOtgPath(context).let { it.isNotEmpty() && path.startsWith(it) }

    /**
     * Only true on Android 11 and later. A slash is added after trimming so
     * "/storage/emulated/0/Android/data" still matches "/Android/data/", and contains matches at
     * any depth.
     */
    @JvmStatic
    fun isRestrictedDir(path: String): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && restrictedDirs.any { (path.trimEnd('/') + "/").contains(it) }

    /** The document-tree URI that covers path: the granted SD/OTG tree, else the primary volume's. */
    @JvmStatic
    fun getTreeUriString(context: Context, path: String): String = when {
        // OTG is checked before the SD card, so a path under both resolves to the OTG tree.
        isPathOnOtg(context, path) -> getConfig(context).prefs.getString(TextLookup.lookup(""), "")!!
        // Other paths use the primary tree. For example, "/storage/emulated/0/Android/obb/x"
        // matches "/Android/obb/", which is trimmed to "Android/obb" and encoded as
        // "Android%2Fobb", giving rootPrefix + "primary%3AAndroid%2Fobb". A path with no
        // restricted dir gets rootPrefix + "primary%3A".
        isPathOnSdCard(context, path) -> getConfig(context).treeUri
        else -> rootPrefix + "primary%3A" + (restrictedDirs.firstOrNull { (path.trimEnd('/') + "/").contains(it) }
            ?.trim('/')?.replace("/", "%2F") ?: "")
    }

    /** Asks the user to grant the document tree that holds path. */
    @JvmStatic
    fun requestDocumentAccess(context: Context, path: String, treeHint: String) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The initial-URI extra exists only from Android 8.0. An empty treeHint falls back to
            // getTreeUriString.
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(treeHint.ifEmpty { getTreeUriString(context, path) }))
        }
        // A non-Activity context has no task to start into, so startActivity would fail without
        // this flag.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A missing picker is swallowed, so callers get no sign that nothing opened.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no document picker on this device
        }
    }
}
