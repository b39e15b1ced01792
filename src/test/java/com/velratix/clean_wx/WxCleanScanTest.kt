/*
 * Robolectric tests for the chat-cleaning module: app start sets up the module, JunkRepository
 * scans a temp tree into categories, groups load per category, deleted files drop the sizes, and
 * WxCleanViewModel throws while it is made. wechatTree writes files of known sizes and ages and
 * points JunkRepository.roots at the temp folder, so the scan reads nothing else. scan, groups and
 * loaded wrap the listener-based calls, the first two blocking on a latch for up to ten seconds
 * and loaded expecting its single callback during the call. The groups and delete checks rely on a
 * scan having run first.
 */
package com.velratix.clean_wx

import com.lorvaria.base.CommonApp
import com.velratix.clean_wx.fragment.viewmodel.WxCleanViewModel
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CategoryScanner
import unnamed.FileManagerHelper
import unnamed.GarbageGroup
import unnamed.JunkInfo
import unnamed.JunkRepository
import unnamed.WxRecordListener

@RunWith(RobolectricTestRunner::class)
class WxCleanScanTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * daysOld moves the modification time back that many days, 86,400,000 ms each.
     */
    private fun file(path: String, bytes: Int, daysOld: Long = 0): File =
        File(tmp.root, path).apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(bytes))
            setLastModified(System.currentTimeMillis() - daysOld * 86_400_000)
        }

    private fun wechatTree() {
        file("com.tencent.mm/MicroMsg/acc/cache/a.tmp", 100)
        file("com.tencent.mm/MicroMsg/xlog/1.xlog", 50)
        file("com.tencent.mm/MicroMsg/acc/image2/ab/x.jpg", 200, daysOld = 40)
        file("com.tencent.mm/MicroMsg/acc/video/v.mp4", 300)
        file("com.tencent.mm/files/other.dat", 10)
        file("WeiXin/saved.jpg", 40)
        // The third root does not exist, so the scan has to pass over a missing folder.
        JunkRepository.roots = listOf(File(tmp.root, "com.tencent.mm"), File(tmp.root, "WeiXin"), File(tmp.root, "absent"))
    }

    private fun scan(): Triple<List<JunkInfo>, Long, List<JunkInfo>> {
        val updates = ArrayList<JunkInfo>()
        // total starts at -1, so any value seen in the list callback must have come from
        // totalSize.
        var total = -1L
        var list: List<JunkInfo>? = null
        val done = CountDownLatch(1)
        JunkRepository.startScan(object : JunkRepository.ScanListener {
            override fun onCategoryInfoUpdate(categoryInfo: JunkInfo) { updates.add(categoryInfo) }
            override fun totalSize(totalSize: Long) { total = totalSize }
            override fun onCategoryInfoList(categoryInfos: MutableList<JunkInfo>) {
                // The check inside the callback requires totalSize to arrive before the list: 100
                // + 50 + 200 + 300 + 10 + 40 = 700.
                assertEquals("total comes before the list", 700L, total)
                list = categoryInfos
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // list is set whenever the latch was released, so the !! holds once the await passed.
        return Triple(updates, total, list!!)
    }

    private fun groups(categoryId: Int): MutableList<GarbageGroup> {
        var answer: MutableList<GarbageGroup>? = null
        val done = CountDownLatch(1)
        JunkRepository.getJunkGroups(categoryId) { answer = it; done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return answer!!
    }

    @Test
    fun appStartInitialisesTheModule() {
        assertTrue(WxRecordListener.isInit)
        // JunkRepository keeps the application as its context after app start.
        assertTrue(JunkRepository.context is CommonApp)
        val config = FileManagerHelper.instance.config!!
        assertEquals(10, config.maxSize)
        assertEquals(3, config.maxLength)
        assertEquals("com.lorvaria.cleaner", config.authority)
        assertTrue(FileManagerHelper.instance.loadListener != null && FileManagerHelper.instance.operateListener != null)
    }

    @Test
    fun scanSortsWechatFilesIntoCategories() {
        wechatTree()
        val (updates, total, list) = scan()
        assertEquals(700L, total)
        // One update arrives per category, in the same id order as the final list.
        assertEquals(list.map { it.id }, updates.map { it.id })
        assertEquals(listOf(-1, 10, 20, 30, 40, 50, 60), list.map { it.id })
        val sizes = list.associate { it.id to it.size }
        // The junk category holds the tmp and xlog files, 150; 240 is the 200-byte image plus the
        // 40-byte saved file; the 10-byte dat file falls under 60.
        assertEquals(mapOf(-1 to 150L, 10 to 0L, 20 to 240L, 30 to 300L, 40 to 0L, 50 to 0L, 60 to 10L), sizes)
        val junk = list[0].children
        assertEquals(listOf(100L, 50L, 0L), junk.map { it.size })
        val ids = list.flatMap { top -> top.children.map { it.id } + top.id }
        // No id repeats between categories and their children.
        assertEquals(ids.size, ids.toSet().size)
        // The first child of category 20 loads one group with the one 40-day-old image.
        val image = loaded(list[2].children[0].id)!!.single().files.single()
        assertTrue(image.path.endsWith("image2/ab/x.jpg"))
        // The file's time is its modification time in seconds.
        assertEquals(File(image.path).lastModified() / 1000, image.time)
    }

    @Test
    fun cleaningACategoryDeletesItsFilesAndItsSize() {
        wechatTree()
        scan()
        val junkGroups = groups(-1)
        // Category -1 gives three groups, as many as its three children.
        assertEquals(3, junkGroups.size)
        junkGroups.flatMap { it.items }.forEach { assertTrue(JunkRepository.deleteFile(it.path)) }
        // The cache file is gone while the video, in another category, stays.
        assertFalse(File(tmp.root, "com.tencent.mm/MicroMsg/acc/cache/a.tmp").exists())
        assertTrue(File(tmp.root, "com.tencent.mm/MicroMsg/acc/video/v.mp4").exists())
        var list: List<JunkInfo>? = null
        // The list is read right after the call, so the callback is expected to run during
        // requestCategories.
        CategoryScanner.requestCategories(object : CategoryScanner.Callback {
            override fun onCategoryInfoList(categoryInfos: MutableList<JunkInfo>) { list = categoryInfos }
            override fun onCategoryInfoUpdate(categoryInfo: JunkInfo) {}
            override fun totalSize(totalSize: Long) {}
        })
        assertEquals(0L, list!![0].size)
        assertEquals(0, groups(1).single().size.toInt())
        // An unknown id gives no groups, and loadGroups answers it with null.
        assertTrue(groups(12345).isEmpty())
        assertNull(loaded(12345))
        // Deleting a path that does not exist returns false.
        assertFalse(JunkRepository.deleteFile(File(tmp.root, "gone").path))
    }

    @Test
    fun overviewStopsAtItsHiddenColours() {
        // The view model's rows parse their hidden colours (Color.parseColor("")) while it is made.
        assertThrows(StringIndexOutOfBoundsException::class.java) { WxCleanViewModel() }
    }

    private fun loaded(id: Int): MutableList<GarbageGroup>? {
        var answer: MutableList<GarbageGroup>? = null
        // calls counts the answers, so loaded fails unless exactly one comes during loadGroups.
        var calls = 0
        CategoryScanner.loadGroups(id, object : CategoryScanner.GroupLoadCallback {
            override fun onGroupLoad(subList: MutableList<GarbageGroup>?) { answer = subList; calls++ }
        })
        assertEquals(1, calls)
        return answer
    }
}
