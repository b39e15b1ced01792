/*
 * Exercises the system-facing helpers of AppCommonUtils under Robolectric: preferences, posting to
 * the main looper and to background threads, shortcuts, size formatting, memory and storage
 * queries, context unwrapping, activity starts and routing, app and APK info, permissions and
 * processes. Each test first stubs framework state through a Robolectric shadow, such as
 * ActivityManager memory info, StatFs blocks, package manager resolve info or the overlay setting.
 * It then calls the helper and reads the outcome back from that shadow or from the application's
 * started-intent record. The only object the tests share is the Robolectric application.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ShortcutManager
import android.database.MatrixCursor
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.lorvaria.cleaner.module.home.boost.strategy.AboveAndroidNRunningStrategy
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowStatFs

/** Preferences, threads, system services, permissions, navigation and app info. */
@RunWith(RobolectricTestRunner::class)
class AppCommonUtilsSystemTest {
    /**
     * Preferences, system services, granted permissions and started intents are all stubbed and
     * read through this application.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun preferencesRoundTripThroughSpStorage() {
        // The getters below must return these values, so the setters and getters share one store.
        AppCommonUtils.setBooleanPref("b", true)
        AppCommonUtils.setIntPref("i", 3)
        assertTrue(AppCommonUtils.getBooleanPref("b", false))
        assertEquals(3, AppCommonUtils.getIntPref("i", 0))
        // A key that was never written reads back as an empty string, not null.
        assertEquals("", AppCommonUtils.getString("from_page"))
        // Writing straight into the "sp_storage" file, with a synchronous commit, shows that
        // getString reads that same file.
        app.getSharedPreferences("sp_storage", 0).edit().putString("from_page", "widget").commit()
        assertEquals("widget", AppCommonUtils.getString("from_page"))
    }

    @Test
    fun postsRunOnTheMainLooperTheBackgroundThreadAndTheWorkerPool() {
        val ran = mutableListOf<String>()
        // postToMain only queues its runnable, while postToMainThread with false runs its runnable
        // inline, so only "inline" is present before the looper is idled.
        AppCommonUtils.postToMain { ran += "posted" }
        AppCommonUtils.postToMainThread({ ran += "inline" }, false)
        val removed = Runnable { ran += "removed" }
        // The delayed runnable is removed before it is due, so it never runs, even after the clock
        // passes its 100 ms delay.
        AppCommonUtils.postDelayedToMain(removed, 100)
        AppCommonUtils.removeMainCallbacks(removed)
        assertEquals(listOf("inline"), ran)
        // Advancing the paused main looper by 200 ms runs the queued post and any delayed post
        // that was still pending.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertEquals(listOf("inline", "posted"), ran)

        val threads = java.util.Collections.synchronizedList(mutableListOf<String>())
        // There is one count per task, and the bounded await makes a stalled thread fail the test
        // instead of blocking it.
        val done = CountDownLatch(2)
        AppCommonUtils.postToBackground { threads += Thread.currentThread().name; done.countDown() }
        AppCommonUtils.executeOnWorker { threads += Thread.currentThread().name; done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // postToBackground runs on a thread named exactly "background", and executeOnWorker runs
        // on a pool thread whose name starts with "worker-".
        assertTrue("background" in threads && threads.any { it.startsWith("worker-") })
        // Pools from newThreadPool keep idle threads for 15 seconds and let core threads time out
        // as well.
        val pool = AppCommonUtils.newThreadPool(2, "scan")
        assertEquals(15L, pool.getKeepAliveTime(TimeUnit.SECONDS))
        assertTrue(pool.allowsCoreThreadTimeOut())
    }

    @Test
    fun shortcutsStopAtTheirHiddenLabelsAndAreSkippedInRestrictedMode() {
        // With the restricted flag set, createShortcuts returns before it publishes anything, so
        // no dynamic shortcut exists.
        SpStorage.putBoolean(PermissionHelper.RESTRICTED_KEY, true)
        AppCommonUtils.createShortcuts(app)
        assertTrue(app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.isEmpty())
        // The flag is cleared so that the next call reaches the shortcut builder.
        SpStorage.putBoolean(PermissionHelper.RESTRICTED_KEY, false)
        // the labels are hidden text (empty here): the shortcut builder rejects them
        assertEquals(IllegalArgumentException::class.java,
            runCatching { AppCommonUtils.createShortcuts(app) }.exceptionOrNull()?.javaClass)
    }

    @Test
    fun sizesMemoryAndStorage() {
        // Sizes below one kilobyte stay in bytes, with the unit "Bytes" and no decimals.
        val bytes = AppCommonUtils.formatSize(512)
        assertEquals("512" to "Bytes", bytes.value to bytes.unit)
        // 5 × 1024 × 1024 = 5242880 bytes gives the value "5.00", two decimals in the megabyte
        // range.
        assertEquals("5.00", AppCommonUtils.formatSize(5L * 1024 * 1024).value)
        // formatFileSize's pattern and units are hidden text
        assertEquals("1.536 ", AppCommonUtils.formatFileSize(1536))
        // The memory helpers return availMem and totalMem from ActivityManager.MemoryInfo
        // unchanged.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { availMem = 300; totalMem = 900 })
        assertEquals(300L, AppCommonUtils.getAvailableMemory(app))
        assertEquals(900L, AppCommonUtils.getTotalMemory(app))
        // The stats are 100 total, 20 free and 10 available blocks, and ShadowStatFs uses
        // 4096-byte blocks, so the expected 40960 shows that the helper counts available blocks
        // and not free ones.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 20, 10)
        assertEquals(10L * 4096, AppCommonUtils.getAvailableStorageSize())
    }

    @Test
    fun contextsUnwrapAndIntentsStartTheirScreens() {
        val fragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // getFragmentActivity unwraps a ContextWrapper down to the FragmentActivity inside it, and
        // returns null for a context with no activity behind it.
        assertEquals(fragmentActivity, AppCommonUtils.getFragmentActivity(ContextWrapper(fragmentActivity)))
        assertNull(AppCommonUtils.getFragmentActivity(app))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The request code 7 is carried through to the recorded start-for-result.
        AppCommonUtils.startActivityForResultSafely(activity, NewJunkCleanActivity::class.java, 7)
        assertEquals(7, shadowOf(activity).nextStartedActivityForResult.requestCode)

        // A route group is registered on ARouter directly, so that "/test/junk" resolves to the
        // junk-clean activity.
        ARouter.getInstance().addRouteGroup(IRouteGroup { it["/test/junk"] =
            RouteMeta.build(RouteType.ACTIVITY, NewJunkCleanActivity::class.java, "/test/junk", "test", null, -1, Int.MIN_VALUE) })
        AppCommonUtils.navigateByRoute("/test/junk", activity)
        assertEquals(NewJunkCleanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Started from the application context, dispatchIntent must add FLAG_ACTIVITY_NEW_TASK,
        // which a non-activity context needs in order to start an activity.
        AppCommonUtils.dispatchIntent(Intent(app, NewJunkCleanActivity::class.java))
        val started = shadowOf(app).nextStartedActivity
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun appInfoComesFromCursorsPackagesAndApkFiles() {
        // The column names must match the names that cursorToAppInfo reads.
        val cursor = MatrixCursor(arrayOf("id", "app_name", "in_white_list", "in_white_list_updatetime", "is_system_app",
            "need_listen_notification", "pkg_name", "version_code", "version_name", "first_install_time", "last_update_time"))
        cursor.addRow(arrayOf<Any>(5L, "Maps", 1, 9L, 0, 1, "com.maps", 3, "1.3", 10L, 11L))
        cursor.moveToFirst()
        val bean = AppCommonUtils.cursorToAppInfo(cursor)
        // In this row in_white_list is 1, which reads as true, and is_system_app is 0, which reads
        // as false; the id, name, package and version code are copied over.
        assertEquals(listOf<Any>(5L, "Maps", true, false, "com.maps", 3),
            listOf(bean.id, bean.appName, bean.isInWhiteList, bean.isSystemApp, bean.packageInfo.packageName, bean.packageInfo.versionCode))

        val own = app.packageManager.getPackageInfo(app.packageName, 0)
        // For the app's own package, the name comes from the package manager's label, "Cleaner".
        assertEquals("Cleaner", AppCommonUtils.getAppInfoBean(app.packageManager, own).appName)

        // A path with no file behind it yields null.
        assertNull(AppCommonUtils.getApkInfo(app, File(app.cacheDir, "missing.apk").path))
        // 2048 zero bytes are not a valid APK, yet the file still reports its size: 2048 / 1024
        // gives "2.00KB".
        val apk = File(app.cacheDir, "x.apk").apply { writeBytes(ByteArray(2048)) }
        val info = AppCommonUtils.getApkInfo(app, apk.path)
        assertEquals(2048L to "2.00KB", info.size to info.sizeText)
    }

    @Test
    fun permissionsAreCheckedAndEachSpecialOneHasItsSettingsPage() {
        // SYSTEM_ALERT_WINDOW is satisfied by the overlay setting, not by a grant; only CAMERA is
        // granted, and hasAllPermissions still returns true.
        assertFalse(AppCommonUtils.hasPermission(app, Manifest.permission.CAMERA))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowSettings.setCanDrawOverlays(true)
        assertTrue(AppCommonUtils.hasAllPermissions(app, listOf(Manifest.permission.CAMERA, Manifest.permission.SYSTEM_ALERT_WINDOW)))

        val overlay = listOf(Manifest.permission.SYSTEM_ALERT_WINDOW)
        // While no activity resolves the manage-overlay action, the app details settings page is
        // returned instead.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppCommonUtils.permissionSettingsIntent(app, overlay).action)
        // Once an activity resolves the manage-overlay action, the overlay permission page is
        // chosen.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
            ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "settings"; name = "Overlay" } })
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, AppCommonUtils.permissionSettingsIntent(app, overlay).action)
    }

    @Test
    fun processesAreReadFromProcAndFromThePackageManager() {
        // the host's processes are no Android app processes
        assertTrue(AppCommonUtils.listRunningProcesses().isEmpty())
        // For pid 42 with the app's own package, the result carries that pid, the app label and a
        // non-system flag; a null package yields null.
        val info = AppCommonUtils.getProcessInfo(app, 42, app.packageName)
        assertEquals(listOf<Any?>(42, "Cleaner", false), listOf(info.pid, info.appName, info.isSystemApp))
        assertNull(AppCommonUtils.getProcessInfo(app, 42, null))
        // In this test environment the helper reports Android R or above and creates the
        // AboveAndroidNRunningStrategy.
        assertTrue(AppCommonUtils.isAndroidROrAbove() && AppCommonUtils.createRunningStrategy(app) is AboveAndroidNRunningStrategy)
        // A null scan result or a null Wi-Fi name is treated as neither safe nor matching.
        assertFalse(AppCommonUtils.isScanResultSafe(null, null) || AppCommonUtils.isWifiMatching(null, "x"))
    }
}
