/*
 * Holds the WeChat clean module's init flag and decides whether WeChat's folder can be read. From
 * Android Q on, a persisted read grant on a covering document tree is needed; below Q, the
 * write-external-storage permission decides.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import cleanwx.StoragePermissionUtils
import com.lorvaria.base.CommonApp

/** WeChat clean module state and its access to WeChat's folder. */
object WxRecordListener {
    @JvmStatic
    var isInit = false

    /** The persisted folder grant (tree URI) that covers WeChat's app folder, if any. */
    fun wxTreeUri(): Uri? {
        val wxId = StoragePermissionUtils.documentId(StoragePermissionUtils.WX_PACKAGE)
        return CommonApp.getInstance().contentResolver.persistedUriPermissions.firstOrNull { grant ->
            val segments = grant.uri.pathSegments
            // A tree URI's path is "tree" followed by the document id, so the second segment is
            // the granted tree's id.
            val treeId = if (segments.size >= 2 && segments[0] == "tree") segments[1] else null
            // An id ending in ':' is a volume root, and every id on that volume matches it. Any
            // other tree must equal the WeChat id or be one of its parent folders:
            // "primary:Android" covers "primary:Android/x" but not "primary:AndroidX".
            grant.isReadPermission && treeId != null &&
                (wxId == treeId || wxId.startsWith(if (treeId.endsWith(":")) treeId else "$treeId/"))
        }?.uri
    }

    fun isWxHasPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return wxTreeUri() != null
        return ContextCompat.checkSelfPermission(CommonApp.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
    }
}
