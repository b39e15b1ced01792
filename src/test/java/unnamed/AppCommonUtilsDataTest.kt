/*
 * Tests AppCommonUtils, a broad helper object, across several areas: unit and colour maths, a
 * channel read from a handmade APK signing block, file and media-store helpers, JSON parsing,
 * Guava-style checks, collections, futures and spliterators. It also covers image-loader options,
 * download-state checks that report through SnapshotFlow, and opening files through a
 * FileProvider. Most tests call the helpers directly. The media and download tests first plug in a
 * content provider or a snapshot receiver to capture what the helper sends.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import org.robolectric.shadows.ShadowContentResolver
import android.content.Intent
import android.provider.MediaStore
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.content.res.Resources
import com.liulishuo.filedownloader.download.DownloadLaunchRunnable
import com.liulishuo.filedownloader.exception.PathConflictException
import com.liulishuo.filedownloader.message.MessageSnapshot
import com.liulishuo.filedownloader.message.SmallMessageSnapshot
import com.liulishuo.filedownloader.model.FileDownloadModel
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.TreeSet
import java.util.stream.StreamSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.os.Looper

/** Units and maths, APK channel, files, JSON, Guava-style helpers, image options, downloads, opening paths. */
@RunWith(RobolectricTestRunner::class)
class AppCommonUtilsDataTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun unitsColoursAndSmallMaths() {
        val density = Resources.getSystem().displayMetrics.density
        // Converts using the system display density.
        assertEquals(10 * density, AppCommonUtils.getDpToPxValue(10f), 0.01f)
        // 1.239 gives 1.23, not 1.24: the value is cut to two places rather than rounded, and the
        // result is the same under a German locale.
        assertEquals(1.23, AppCommonUtils.roundToTwoDecimals(1.239), 0.0)
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY) // a decimal comma
        try { assertEquals(1.23, AppCommonUtils.roundToTwoDecimals(1.239), 0.0) } finally { Locale.setDefault(locale) }
        assertEquals(2, AppCommonUtils.randomIntRange(5, 5))
        assertEquals(3, AppCommonUtils.randomIntRange(3, 4))
        // Alpha 0xFF times 0.5 is 127.5, which comes out as 0x80 (128); the RGB bytes are kept.
        assertEquals(0x80112233.toInt(), AppCommonUtils.setColorAlpha(0xFF112233.toInt(), 0.5f))
        // Halfway between black and white gives 128 in each channel.
        assertEquals(Color.rgb(128, 128, 128), AppCommonUtils.blendColors(Color.BLACK, Color.WHITE, 0.5f))
        // A start time of 0 with a 1000 ms window is long past; now with a one-minute window is
        // not.
        assertTrue(AppCommonUtils.isTimeExpired(0, 1000))
        assertFalse(AppCommonUtils.isTimeExpired(System.currentTimeMillis(), 60_000))
        assertFalse(AppCommonUtils.isFiniteExponent(Double.POSITIVE_INFINITY))
    }

    /** A file with an APK Signing Block holding one walle entry, then an empty central directory and EOCD. */
    private fun apkWithChannel(json: String): File {
        val value = json.toByteArray()
        // The pair's length field counts the 4-byte id and the value, not itself.
        val pairs = ByteBuffer.allocate(12 + value.size).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(4L + value.size).putInt(0x71777777).put(value)
        // The block size counts everything after its own first size field: the pairs, the repeated
        // 8-byte size and the 16-byte magic. For the 20-byte JSON below, pairs take 32 bytes, the
        // size is 56, the block is 64 bytes and the file is 86 bytes with the end record.
        val blockSize = pairs.capacity() + 24L
        val block = ByteBuffer.allocate((8 + blockSize).toInt()).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(blockSize).put(pairs.array()).putLong(blockSize).put("APK Sig Block 42".toByteArray())
        // A 22-byte ZIP end-of-central-directory record: signature, zeroed disk numbers, entry
        // counts and directory size, then a directory offset equal to the block's length so the
        // empty directory starts right after the signing block, then no comment.
        val eocd = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN).putInt(0x06054b50)
            .putInt(0).putInt(0).putInt(0).putInt(block.capacity()).putShort(0)
        return File.createTempFile("app", ".apk").apply { writeBytes(block.array() + eocd.array()) }
    }

    @Test
    fun channelIsReadFromTheApkSigningBlock() {
        val apk = apkWithChannel("{\"channel\":\"store7\"}")
        assertEquals("{\"channel\":\"store7\"}", AppCommonUtils.readWalleChannel(apk))
        assertEquals("store7", AppCommonUtils.readWalleChannelMap(apk)!!["channel"])
        // With sourceDir pointing at the test file, getAppChannel finds the same channel.
        app.applicationInfo.sourceDir = apk.path
        assertEquals("store7", AppCommonUtils.getAppChannel(app))
        // 100 zero bytes hold no end record and no block, so no channel is found.
        assertNull(AppCommonUtils.readWalleChannel(File.createTempFile("plain", ".apk").apply { writeBytes(ByteArray(100)) }))
    }

    @Test
    fun fileTypesMediaDeleteAndDirectorySize() {
        // The extension after the last dot comes back lower-cased.
        assertEquals("jpg", AppCommonUtils.getFileExtension("a/b.JPG"))
        assertTrue(AppCommonUtils.isImageFile("x.png"))
        assertFalse(AppCommonUtils.isImageFile("x.txt"))
        val dir = File(app.cacheDir, "d").apply { File(this, "sub").mkdirs() }
        File(dir, "a").writeBytes(ByteArray(3))
        val photo = File(dir, "sub/p.jpg").apply { writeBytes(ByteArray(5)) }
        // Counts recursively: 3 bytes at the top plus 5 in sub gives 8.
        assertEquals(8L, AppCommonUtils.calculateDirSize(dir.path))
        val deleted = mutableListOf<String>()
        // Captures the delete that the helper sends to the media provider, recording its URI,
        // selection and first argument.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
            override fun getType(u: Uri): String? = null
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
            override fun delete(u: Uri, s: String?, a: Array<String>?): Int { deleted += "$u $s ${a!![0]}"; return 1 }
        })
        assertTrue(AppCommonUtils.deleteMediaFile(app, photo.path))
        // The image is removed by path from the external images table, and a scan broadcast
        // follows.
        assertEquals(listOf("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI} _data=? ${photo.path}"), deleted)
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).broadcastIntents.last().action)
        // A path with no file returns false.
        assertFalse(AppCommonUtils.deleteMediaFile(app, File(dir, "none.jpg").path))
    }

    class Item(val name: String)

    @Test
    fun jsonParsesToAListOrAnObject() {
        assertEquals(listOf("a", "b"), AppCommonUtils.fromJsonList<Item>("[{\"name\":\"a\"},{\"name\":\"b\"}]", Item::class.java).map { it.name })
        assertEquals("c", AppCommonUtils.fromJson("{\"name\":\"c\"}", Item::class.java).name)
    }

    @Test
    fun guavaStylePreconditionsAndMessages() {
        // Missing arguments leave %s in place; surplus ones are appended in square brackets.
        assertEquals("a and %s", AppCommonUtils.formatMessage("%s and %s", "a"))
        assertEquals("x [1, 2]", AppCommonUtils.formatMessage("x", 1, 2))
        assertEquals("index (3) must be less than size (3)",
            runCatching { AppCommonUtils.checkElementIndex(3, 3) }.exceptionOrNull()!!.message)
        assertEquals("end index (1) must not be less than start index (2)",
            runCatching { AppCommonUtils.checkPositionIndexes(2, 1, 5) }.exceptionOrNull()!!.message)
        assertEquals("expected one element but was: <1, 2>",
            runCatching { AppCommonUtils.getOnlyElement(listOf(1, 2)) }.exceptionOrNull()!!.message)
    }

    @Test
    fun guavaStyleCollectionsAndIterators() {
        assertEquals("[1, 2]", AppCommonUtils.iterableToString(listOf(1, 2)))
        assertTrue(AppCommonUtils.inPredicate(listOf(1)).apply(1))
        assertTrue(AppCommonUtils.synchronizedCollection(TreeSet<Int>(), Any()) is java.util.SortedSet<*>)
        assertTrue(AppCommonUtils.synchronizedCollection(ArrayList<Int>(), Any()) is java.util.RandomAccess)
        assertEquals(listOf("b", "c"), AppCommonUtils.iteratorForArray(arrayOf("a", "b", "c"), 1, 2, 0).asSequence().toList())
        val peeking = AppCommonUtils.toPeekingIterator(listOf(4, 5).iterator())
        assertEquals(4, peeking.peek())
        assertEquals(4, peeking.next())
        assertTrue(runCatching { AppCommonUtils.unmodifiableIterator(mutableListOf(1).iterator()).remove() }.exceptionOrNull() is UnsupportedOperationException)
        assertEquals(8, AppCommonUtils.chooseTableSize(5, 1.2))
    }

    @Test
    fun guavaStyleFuturesSpliteratorsAndSerialization() {
        // A null value is served from one shared future instance.
        assertSame(AppCommonUtils.immediateFuture<Any>(null), AppCommonUtils.immediateFuture<Any>(null))
        assertEquals("v", AppCommonUtils.getDoneFuture(AppCommonUtils.immediateFuture("v")))
        // Produces 3 elements, mapping index i to i*2, with no characteristics.
        assertEquals(listOf(0, 2, 4), StreamSupport.stream(AppCommonUtils.rangeSpliterator(3, 0) { it * 2 }, false).toList())
        val mapped = AppCommonUtils.mapSpliterator(listOf(1, 2).spliterator()) { it + 1 }
        assertEquals(listOf(2, 3), StreamSupport.stream(mapped, false).toList())
        // Each element expands to two; 0 is the characteristics and 4 the size estimate.
        val flat = AppCommonUtils.flatMapSpliterator(listOf(1, 2).spliterator(), { listOf(it, it).spliterator() }, 0, 4)
        assertEquals(listOf(1, 1, 2, 2), StreamSupport.stream(flat, false).toList())
        // A characteristics value of 4 (Spliterator.SORTED) is refused with
        // IllegalArgumentException.
        assertTrue(runCatching { AppCommonUtils.flatMapSpliterator(listOf(1).spliterator(), { listOf(it).spliterator() }, 4, 1) }
            .exceptionOrNull() is IllegalArgumentException)

        val bytes = ByteArrayOutputStream()
        // writeMap and readMap round-trip through Java object streams into the map given to
        // readMap.
        ObjectOutputStream(bytes).use { AppCommonUtils.writeMap(mapOf("k" to 1), it) }
        val read = HashMap<String, Int>()
        ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { AppCommonUtils.readMap(read, it) }
        assertEquals(mapOf("k" to 1), read)
    }

    @Test
    fun imageOptionsCacheFadeAndDecodeAsRgb565() {
        val options = AppCommonUtils.buildDisplayOptions().options
        assertTrue(options.isCacheInMemory && options.isCacheOnDisk && options.isConsiderExifParams)
        assertEquals(Bitmap.Config.RGB_565, options.decodingOptions.inPreferredConfig)
        assertEquals(ImageScaleType.EXACTLY, options.imageScaleType)
        assertTrue(options.displayer is FadeInDisplayer)
    }

    @Test
    fun downloadChecksReportConflictsCompletedFilesAndRunningTasks() {
        val snapshots = mutableListOf<MessageSnapshot>()
        // Every snapshot the helpers send lands here, so the checks read the last one.
        SnapshotFlow.Holder.instance.receiver = SnapshotFlow.Receiver { snapshots += it }
        val manager = DownloadTaskManager()
        // Task 2 already downloads to /d/f.tmp, with 10 of 100 bytes done.
        val running = FileDownloadModel(2, "/d/f.tmp", 10, 100)
        manager.threadPool.runnablePool.put(2, DownloadLaunchRunnable(running, true))
        // Task 1 asks for the temp path that task 2 is using: a conflict, sent as an error
        // snapshot carrying PathConflictException.
        assertTrue(AppCommonUtils.inspectConflictPath(1, 100, "/d/f.tmp", "/d/f", manager))
        assertTrue((snapshots.last() as SmallMessageSnapshot.ErrorMessageSnapshot).error is PathConflictException)
        // The running task does not conflict with its own path.
        assertFalse(AppCommonUtils.inspectConflictPath(2, 100, "/d/f.tmp", "/d/f", manager))

        val file = File.createTempFile("done", ".bin").apply { writeBytes(ByteArray(6)) }
        // Whether an existing file counts as done depends on the two flags: with true, false
        // nothing is reported, and with false, true a completed-directly snapshot is sent.
        assertFalse(AppCommonUtils.inflowCompletedIfExists(3, file.path, true, false))
        assertTrue(AppCommonUtils.inflowCompletedIfExists(3, file.path, false, true))
        assertTrue(snapshots.last() is SmallMessageSnapshot.CompletedFlowDirectlySnapshot)
        // Task 2 is running, so the helper warns and passes on its progress of 10 out of 100.
        assertTrue(AppCommonUtils.inflowWarnIfDownloading(2, running, manager, false))
        assertEquals(10L to 100L, snapshots.last().soFar to snapshots.last().total)
    }

    @Test
    fun pathsOpenThroughTheFileProviderAndMapToContentUris() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = File(app.cacheDir, "p.png").apply { writeBytes(ByteArray(1)) }
        // A .png file maps to image/png.
        assertEquals("image/png", AppCommonUtils.getMimeType(app, Uri.fromFile(file)))
        // the action and the authority's suffix are hidden text: an empty action, the bare package as authority
        AppCommonUtils.openPath(activity, file.path, false, 0, false)
        val view = shadowOf(activity).nextStartedActivity
        // The view intent carries a content URI from the app's FileProvider, together with the
        // file's type.
        assertEquals(app.packageName, view.data!!.authority)
        assertEquals("image/png", view.type)

        // This variant finishes the activity and starts its chooser later, so the loop idles the
        // main looper for up to five seconds of real time until a chooser intent appears.
        AppCommonUtils.openPathWithDefaults(activity, file.path, true, 0, true, 0)
        assertTrue(activity.isFinishing)
        var chooser: Intent? = null
        val end = System.currentTimeMillis() + 5000
        while (chooser?.action != Intent.ACTION_CHOOSER && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Keeps the last started intent; an empty poll sleeps 20 ms before trying again.
            chooser = shadowOf(activity).nextStartedActivity ?: chooser.also { Thread.sleep(20) }
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)

        assertEquals(android.os.Environment.getExternalStorageDirectory().absolutePath, AppCommonUtils.getDefaultStoragePath(app))
        val doc = AppCommonUtils.getDocumentUriFromPath(app, AppCommonUtils.getDefaultStoragePath(app) + "/Android/data/x")
        // A path under the default storage maps to a document URI of the external-storage
        // documents provider.
        assertEquals("com.android.externalstorage.documents", doc.authority)
    }
}
