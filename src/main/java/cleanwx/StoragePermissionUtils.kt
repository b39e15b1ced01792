package cleanwx

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.DocumentsContract
import unnamed.WxRecordListener

/** Access to an app's folder under Android/data through the system folder picker. */
object StoragePermissionUtils {
    const val WX_PACKAGE = "com.tencent.mm"
    const val REQUEST_CODE = 273
    private const val STORAGE_AUTHORITY = "com.android.externalstorage.documents"
    private const val GRANT = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

    /** Document id of the app's folder on the primary storage. */
    fun documentId(pkg: String) = "primary:Android/data/$pkg"

    /** Opens the folder picker on the app's folder; the answer comes to onActivityResult(REQUEST_CODE). */
    fun openPermissionActivity(activity: Activity, pkg: String) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            .addFlags(GRANT or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri(STORAGE_AUTHORITY, documentId(pkg)))
        }
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    /** Keeps the folder the user picked; true when WeChat's folder is now granted. */
    fun getPermissions(activity: Activity, data: Intent?): Boolean {
        val uri = data?.data ?: return false
        activity.contentResolver.takePersistableUriPermission(uri, GRANT)
        return WxRecordListener.isWxHasPermission()
    }
}
