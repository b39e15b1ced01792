/*
 * Robolectric tests for CleanUtils2's junk scan over the shadow external storage. callback adds up
 * reported sizes, keeps the last count and counts finishes, and onFinished releases the done
 * latch. scan() starts a full scan, waits for onFinished, then waits for a message posted behind
 * everything already queued on the scan's handler, and requires exactly one finish. The other
 * tests fill the scan's result lists and done flags by hand and call dealGarbageList or
 * mergeScanResults to check how groups are joined, sized and ordered.
 */
package com.quavafen.base_clean.newclean.utils

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import com.quavafen.base_clean.newclean.bean.OneLevelGarbageInfo
import com.quavafen.base_clean.newclean.bean.SecondLevelGarbageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import unnamed.AppInfoCleanEntity
import unnamed.PrefixFilter
import unnamed.TempFolderCleaner
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.SECONDS
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

@RunWith(RobolectricTestRunner::class)
class CleanUtils2Test {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var root: File
    private val sizes = AtomicLong()
    /**
     * counted starts at -1 so a test can tell whether onCount ran at all.
     */
    private val counted = AtomicInteger(-1)
    private val finished = AtomicInteger()
    /**
     * The latch counts down once, on the first onFinished; a second finish is caught by the
     * finished counter instead.
     */
    private val done = CountDownLatch(1)
    private val callback = object : QueryFileUtil.ProgressCallback {
        override fun onSizeAdded(size: Long) { sizes.addAndGet(size) }
        override fun onCheckedSizeAdded(size: Long) {}
        override fun onCount(count: Int) { counted.set(count) }
        override fun onFinished() { finished.incrementAndGet(); done.countDown() }
    }

    @Before
    fun mountStorage() {
        // Storage must read as mounted, or startScan does nothing, as the last test shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        root = Environment.getExternalStorageDirectory()
    }

    /**
     * Parent folders are made first, and each file holds the given number of zero bytes.
     */
    private fun file(path: String, bytes: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    /** Runs a full scan, waits for its end and for every message queued on its handler. */
    private fun scan(): CleanUtils2 {
        val scan = CleanUtils2(app, callback)
        scan.startScan(0)
        assertTrue(done.await(30, SECONDS))
        val drained = CountDownLatch(1)
        // Messages on one handler run in order, so once this one runs, every message queued before
        // it has been handled.
        scan.handler.post { drained.countDown() }
        assertTrue(drained.await(5, SECONDS))
        assertEquals(1, finished.get())
        return scan
    }

    private fun group(garbage: List<OneLevelGarbageInfo>, name: String) = garbage.single { it.appGarbageName == name }

    @Test
    fun fullScanFindsTheLaidOutJunkAndReportsOnce() {
        // Of the 210 bytes laid out here, only the 99-byte save file belongs to no junk group.
        file("Download/old.apk", 10)
        file("logs/run.log", 20)
        file("Android/data/com.example.game/cache/c.log", 30)
        file("Android/data/com.example.game/files/a/imgCache/x.apk", 40)
        file("Android/data/com.example.game/files/saves/s", 99)
        file("baidu/tempdata/t", 5)
        file("qqmusic/cache/q", 6)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game"; nonLocalizedLabel = "Game" }
        })
        // The shadow StorageStatsManager reports 50 cache bytes for the installed package, which
        // becomes the first group.
        shadowOf(app.getSystemService(StorageStatsManager::class.java)).addStorageStats(StorageManager.UUID_DEFAULT,
            "com.example.game", Process.myUserHandle(), StorageStats().apply { cacheBytes = 50 })

        val all = scan().allGarbage
        // 161 is 50 cache plus 11 other plus 70 for the app folder plus 10 for the apk plus 20 for
        // the log.
        assertEquals(161L, sizes.get())
        assertEquals(listOf("系统缓存", "其他垃圾", "Game", "安装包", "日志"), all.map { it.appGarbageName })
        assertEquals(50L, all[0].totalSize)
        // The 5 and 6 bytes under baidu and qqmusic form the second group, 11 bytes.
        assertEquals(listOf("QQ音乐缓存", "百度临时文件"), all[1].subGarbages.map { it.garbageName }.sorted())
        assertEquals(11L, all[1].totalSize)
        // Both files under the package's Android/data folder go to the app's group, 30 + 40 = 70,
        // so the apk under imgCache is not counted as an installed package.
        assertEquals(listOf("缓存", "imgCache"), all[2].subGarbages.map { it.garbageName })
        assertEquals(70L, all[2].totalSize)
        assertEquals(File(root, "Download/old.apk").absolutePath, all[3].subGarbages.single().filecatalog)
        // The log group holds only logs/run.log; the log under Android/data is already counted in
        // the app's group.
        assertEquals(20L, all[4].totalSize)
        assertEquals(4, counted.get())
    }

    @Test
    fun dbRulesBecomeOtherJunkOnceEachAndNeverReachUserFolders() {
        file("Pictures/p.jpg", 7)
        file("DCIM/d.jpg", 8)
        file("tencent/QQ/ad/a", 5)
        file("baidu/ad/b", 6)
        // The database folder has to exist before SQLite can create the file in it.
        app.getDatabasePath("junk_rules.db").parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("junk_rules.db"), null).use { db ->
            db.version = 1 // made here: DbScanner keeps these tables instead of its shipped ones
            db.execSQL("CREATE TABLE junk_path (path TEXT, name TEXT)")
            db.execSQL("CREATE TABLE com_shyz_clean_entity_AppInfoClean (packName TEXT, appName TEXT)")
            db.execSQL("INSERT INTO com_shyz_clean_entity_AppInfoClean VALUES ('com.tencent.mobileqq', 'QQ')")
            // The rule paths mix leading, trailing and doubled slashes; "tencent//QQ/ad/" still
            // matches the folder tencent/QQ/ad, as 560 shows.
            for ((path, name) in listOf("Pictures" to "图片", "/DCIM/" to "相册", "tencent//QQ/ad/" to "QQ广告", "baidu/ad" to "广告")) {
                db.execSQL("INSERT INTO junk_path VALUES (?, ?)", arrayOf(path, name))
            }
        }

        val scan = scan()
        assertEquals(4, counted.get())
        // Only the two ad folders become other junk, 5 + 6 = 11 bytes, while the Pictures and DCIM
        // rules yield nothing though their files exist.
        val other = group(scan.mergedGarbage, "其他垃圾")
        assertEquals(listOf("QQ广告", "广告"), other.subGarbages.map { it.garbageName })
        assertEquals(File(root, "tencent/QQ/ad").absolutePath, other.subGarbages[0].filecatalog)
        assertEquals(11L, other.totalSize)
        assertEquals(listOf("其他垃圾"), scan.mergedGarbage.map { it.appGarbageName })
    }

    @Test
    fun dbResultsUnderACategorysPackageMakeItsGroupWithTheirSize() {
        val scan = CleanUtils2(app, callback)
        // One category with package com.tencent.mobileqq, and one result whose path contains that
        // package.
        scan.dbCategories = listOf(object : AppInfoCleanEntity() {
            override fun getPackName() = "com.tencent.mobileqq"
            override fun getAppName() = "QQ"
        })
        scan.dbScanResults = mutableListOf(SecondLevelGarbageInfo().apply { filecatalog = "/t/com.tencent.mobileqq/ad"; garbageSize = 5 })
        // All four db flags are set so dealGarbageList runs on these lists.
        scan.db1Done = true; scan.db2Done = true; scan.db3Done = true; scan.db4Done = true
        scan.dealGarbageList()
        // The 5-byte result is counted in the category's group and again in the other-junk group.
        assertEquals(listOf(5L, 5L), scan.mergedGarbage.map { it.totalSize })
        assertEquals(listOf("QQ", "其他垃圾"), scan.mergedGarbage.map { it.appGarbageName })
    }

    @Test
    fun mergeWaitsForAllSixThenJoinsAndroidDataByPackageAndPutsAppCachesFirst() {
        // g makes a one-level group with a single empty second-level item, so each group's item
        // count is easy to follow.
        fun g(pkg: String?, name: String, size: Long) = OneLevelGarbageInfo().apply {
            appPackageName = pkg; appGarbageName = name; totalSize = size; addSecondGarbage(SecondLevelGarbageInfo())
        }
        val scan = CleanUtils2(app, callback)
        // The package names differ only in case, 5 and 7 bytes, while com.other has no match.
        scan.mergedGarbage = mutableListOf(g("com.Example.Game", "数据库", 5))
        scan.androidDataGarbage = listOf(g("com.example.game", "Game", 7), g("com.other", "Other", 3))
        // Two app caches, 4 + 6 = 10, make the system cache group placed first.
        scan.appCacheList = listOf(4L, 6L).map { SecondLevelGarbageInfo().apply { garbageSize = it } }
        scan.apkGarbage = listOf(g(null, "安装包", 1))
        scan.systemGarbage = listOf(g(null, "日志", 2))
        // Five of the six flags are set; without dbFinished the merge does nothing and no finish
        // is reported.
        scan.apkScanned = true; scan.processScanned = true; scan.systemScanned = true
        scan.appCacheScanned = true; scan.androidDataScanned = true
        scan.mergeScanResults()
        assertEquals(0, finished.get())

        scan.dbFinished = true
        scan.mergeScanResults()
        // The app data group is joined into the database group of the same package regardless of
        // case, giving 5 + 7 = 12 with both items and its own name kept, while com.other stays
        // apart.
        assertEquals(listOf("系统缓存", "数据库", "Other", "安装包", "日志"), scan.allGarbage.map { it.appGarbageName })
        assertEquals(listOf(10L, 12L), scan.allGarbage.take(2).map { it.totalSize })
        assertEquals(2, scan.allGarbage[1].subGarbages.size)
        assertEquals(1, finished.get())
    }

    @Test
    fun scanDoesNothingWithoutMountedStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        val scan = CleanUtils2(app, callback)
        scan.startScan(0)
        // Without mounted storage no handler is ever made.
        assertNull(scan.handler)
    }

    @Test
    fun prefixFilterListsTheNamesWithThePrefix() {
        listOf("tmp/tmp_1", "tmp/tmp_2", "tmp/keep").forEach { file(it, 1) }
        // Only names that start with "tmp_" pass; the list is sorted since File.list gives no
        // fixed order.
        assertEquals(listOf("tmp_1", "tmp_2"), File(root, "tmp").list(PrefixFilter(TempFolderCleaner(), "tmp_"))!!.sorted())
    }
}
