package unnamed

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import cleanwx.StoragePermissionUtils
import java.io.File
import kotlin.concurrent.thread

/**
 * The WeChat scanner. It walks WeChat's folders and puts each file into the first leaf category
 * whose rule fits its path (the last leaf takes the rest). Top nodes: -1 cleanable junk, then
 * network cache, images, videos, files, other data, application details. Sizes are in bytes.
 */
object JunkRepository {
    interface ScanListener {
        fun onCategoryInfoList(categoryInfos: MutableList<JunkInfo>)
        fun onCategoryInfoUpdate(categoryInfo: JunkInfo)
        fun totalSize(totalSize: Long)
    }

    @Volatile
    var context: Context? = null

    /** WeChat's folders: its app folder, then its public ones. */
    var roots: List<File> = listOf("Android/data/" + StoragePermissionUtils.WX_PACKAGE, "tencent/MicroMsg", "Pictures/WeiXin", "Download/WeiXin")
        .map { File(Environment.getExternalStorageDirectory(), it) }
        @Synchronized set(value) {
            field = value
            cache = null
        }

    private class Leaf(val id: Int, val parent: Int, val name: String, val fits: (String) -> Boolean)

    private val images = setOf("jpg", "jpeg", "png", "gif", "webp", "heic", "bmp")
    private val videos = setOf("mp4", "mov", "3gp", "avi", "mkv")
    private val documents = setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "zip", "rar", "apk")
    private fun ext(path: String) = path.substringAfterLast('/').substringAfterLast('.', "")

    // Category names are hidden text.
    private val tops = listOf(-1, 10, 20, 30, 40, 50, 60).map { it to TextLookup.lookup("") }
    private val leaves = listOf(
        Leaf(1, -1, TextLookup.lookup("")) { "/cache/" in it },
        Leaf(2, -1, TextLookup.lookup("")) { "/xlog/" in it || ext(it) == "log" || ext(it) == "xlog" },
        Leaf(3, -1, TextLookup.lookup("")) { "/checkresupdate/" in it || "/tmp/" in it || "/temp/" in it },
        Leaf(11, 10, TextLookup.lookup("")) { "/sns/" in it },
        Leaf(12, 10, TextLookup.lookup("")) { "/avatar/" in it },
        Leaf(21, 20, TextLookup.lookup("")) { "/image2/" in it },
        Leaf(22, 20, TextLookup.lookup("")) { ext(it) in images },
        Leaf(31, 30, TextLookup.lookup("")) { "/video/" in it },
        Leaf(32, 30, TextLookup.lookup("")) { ext(it) in videos },
        Leaf(41, 40, TextLookup.lookup("")) { "/download/" in it },
        Leaf(42, 40, TextLookup.lookup("")) { ext(it) in documents },
        Leaf(51, 50, TextLookup.lookup("")) { "/voice2/" in it },
        Leaf(52, 50, TextLookup.lookup("")) { "/emoji/" in it || "/favorite/" in it },
        Leaf(61, 60, TextLookup.lookup("")) { true },
    )

    private var cache: MutableList<JunkInfo>? = null
    private val groups = HashMap<Int, GarbageGroup>()

    /** Scans on a worker thread: each top node, then the total of all files, then the whole list. */
    fun startScan(listener: ScanListener) {
        thread(name = "wx-scan") {
            val tree = scan()
            tree.forEach { listener.onCategoryInfoUpdate(it) }
            listener.totalSize(tree.sumOf { it.size })
            listener.onCategoryInfoList(tree)
        }
    }

    @Synchronized
    private fun scan(): MutableList<JunkInfo> {
        val found = HashMap<Int, MutableList<GarbageFile>>()
        for (root in roots) walk(root, "/" + root.name) { path, where, size, time ->
            found.getOrPut(leaves.first { it.fits(where.lowercase()) }.id) { ArrayList() }.add(GarbageFile(path, size, time))
        }
        groups.clear()
        leaves.forEach { groups[it.id] = GarbageGroup(found[it.id] ?: ArrayList()) }
        val tree = tops.map { (id, name) ->
            val children = leaves.filter { it.parent == id }.map { JunkInfo(it.id, it.name, groups.getValue(it.id).size, emptyList()) }
            JunkInfo(id, name, children.sumOf { it.size }, children)
        }.toMutableList()
        cache = tree
        return tree
    }

    /** Hands on each file as (path to delete it by, path from the root's name that the rules read, bytes, seconds). */
    private fun walk(dir: File, where: String, found: (String, String, Long, Long) -> Unit) {
        val files = dir.listFiles() ?: return walkGrantedTree(dir, where, found)
        for (file in files) {
            val path = where + "/" + file.name
            if (file.isDirectory) walk(file, path, found) else found(file.absolutePath, path, file.length(), file.lastModified() / 1000)
        }
    }

    // From Android 11 WeChat's app folder can be read only through the folder grant of the guide screen.
    private fun walkGrantedTree(dir: File, where: String, found: (String, String, Long, Long) -> Unit) {
        val ctx = context
        if (ctx == null || !dir.path.endsWith("/Android/data/" + StoragePermissionUtils.WX_PACKAGE)) return
        val tree = WxRecordListener.wxTreeUri() ?: return
        val wxId = StoragePermissionUtils.documentId(StoragePermissionUtils.WX_PACKAGE)
        DocumentFile.fromTreeUri(ctx, DocumentsContract.buildDocumentUriUsingTree(tree, wxId))?.let { walkDocument(it, where, found) }
    }

    private fun walkDocument(dir: DocumentFile, path: String, found: (String, String, Long, Long) -> Unit) {
        for (doc in dir.listFiles()) {
            val where = path + "/" + doc.name
            if (doc.isDirectory) walkDocument(doc, where, found) else found(doc.uri.toString(), where, doc.length(), doc.lastModified() / 1000)
        }
    }

    @Synchronized
    internal fun categories(): MutableList<JunkInfo> = cache ?: scan()

    /** Copies of the groups of a leaf, or of every leaf under a top node; null for an unknown id. */
    @Synchronized
    internal fun groupsOf(categoryId: Int): MutableList<GarbageGroup>? {
        categories()
        val ids = when {
            leaves.any { it.id == categoryId } -> listOf(categoryId)
            tops.any { it.first == categoryId } -> leaves.filter { it.parent == categoryId }.map { it.id }
            else -> return null
        }
        return ids.map { GarbageGroup(ArrayList(groups.getValue(it).files)) }.toMutableList()
    }

    /** Answers once, on a worker thread, with the category's groups (empty for an unknown id). */
    fun getJunkGroups(categoryId: Int, callback: (MutableList<GarbageGroup>) -> Unit) {
        thread(name = "wx-groups") { callback(groupsOf(categoryId) ?: ArrayList()) }
    }

    /** Deletes one found file; then the scan result no longer holds it or counts its size. */
    @Synchronized
    fun deleteFile(path: String): Boolean {
        val deleted = if (path.startsWith("content:")) {
            context?.let { DocumentFile.fromSingleUri(it, Uri.parse(path))?.delete() } == true
        } else File(path).delete()
        if (!deleted) return false
        for ((id, group) in groups) {
            val file = group.files.firstOrNull { it.path == path } ?: continue
            group.files.remove(file)
            cache?.forEach { top -> top.children.firstOrNull { it.id == id }?.let { it.size -= file.size; top.size -= file.size } }
        }
        return true
    }
}

/** The scanner as the detail screen sees it. */
object CategoryScanner {
    interface Callback : JunkRepository.ScanListener

    interface GroupLoadCallback {
        fun onGroupLoad(subList: MutableList<GarbageGroup>?)
    }

    fun requestCategories(callback: Callback) = callback.onCategoryInfoList(JunkRepository.categories())

    fun loadGroups(categoryId: Int, callback: GroupLoadCallback) = callback.onGroupLoad(JunkRepository.groupsOf(categoryId))
}
