/*
 * Drives the WeChat cleaning screens, their permission guide and the detail-list view model under
 * Robolectric. Screens are opened in two ways: through ARouter routes, whose started intent is
 * taken back from the shadow application and replayed into an activity controller, or through
 * direct intents. Tests set shared globals before asserting on them: IGlobalConsts flags,
 * JunkRepository.roots and the default Locale. Background scans are awaited by polling, with a
 * short real sleep for the worker thread and then idling the main looper so posted results arrive.
 */
package com.velratix.clean_wx

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.velratix.clean_wx.activity.GuideOpenPermissionsActivity
import com.velratix.clean_wx.activity.WxCleanActivity
import com.velratix.clean_wx.activity.WxCleanMimetypesActivity
import com.velratix.clean_wx.activity.viewmodel.WxCleanMimetypesViewModel
import com.velratix.clean_wx.fragment.WxCleanFragment
import com.velratix.clean_wx.fragment.bean.WxZeroLevelGarbageInfo
import com.velratix.clean_wx.global.IGlobalConsts
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.JunkCategory
import unnamed.JunkRepository

@RunWith(RobolectricTestRunner::class)
class WxCleanScreensTest {
    /**
     * Scratch directory for the fake WeChat tree of the detail-list test; JUnit deletes it after
     * each test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    // The extra's key and the source that skips the onward route are hidden text: "" here.
    private fun guideScreen() = Robolectric.buildActivity(GuideOpenPermissionsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), GuideOpenPermissionsActivity::class.java).putExtra("", ""))

    /**
     * setup() takes the guide through create, start and resume, and the permission request happens
     * in that span; create() alone does not reach it.
     */
    private fun guide() = guideScreen().setup().get()

    /**
     * Grants the same empty-named permission the guide asks for, so setup() gets past the request
     * and shows its folder panels.
     */
    private fun grantRuntimePermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")

    /**
     * Builds a tree URI of the external-storage documents provider, the form a folder picker hands
     * back, e.g. "primary:Download".
     */
    private fun treeOf(documentId: String): Uri = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", documentId)

    @Test
    fun wechatCleanScreenReadsItsSourceAndResetsTheCancelFlag() {
        // Set to true first, so reading false at the end shows the screen cleared it somewhere
        // between creation and finishing.
        IGlobalConsts.GUIDE_OPEN_PERMISSIONS_ACTIVITY_CLICK_CANCEL = true
        // navigation() only starts an activity; the test takes that intent back and builds the
        // screen from it, so the route's extras are what the screen reads.
        ARouter.getInstance().build("/wx/WxCleanActivity").withString("", "home").navigation()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WxCleanActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(WxCleanActivity::class.java, opened).create().get()
        assertEquals("home", screen.source)
        screen.finish()
        assertFalse(IGlobalConsts.GUIDE_OPEN_PERMISSIONS_ACTIVITY_CLICK_CANCEL)
    }

    @Test
    fun wechatScreensOpenWithoutTheSourceExtra() {
        val app = RuntimeEnvironment.getApplication()
        val wxClean = Robolectric.buildActivity(WxCleanActivity::class.java, Intent(app, WxCleanActivity::class.java)).create()
        // A missing extra comes back as the four-letter text "null", not a Kotlin null, and the
        // guide screen does the same.
        assertEquals("null", wxClean.get().source)
        assertTrue(wxClean.get().supportFragmentManager.fragments.single() is WxCleanFragment)
        // Its fragment's view model stops at its rows' hidden colours (Color.parseColor("")) while it is made.
        val stop = assertThrows(StringIndexOutOfBoundsException::class.java) { wxClean.start() }
        // Pins the failure to the colour parse; the same exception type thrown from anywhere else
        // would fail this check.
        assertTrue(stop.stackTrace.any { it.methodName == "parseColor" })
        assertEquals("null", Robolectric.buildActivity(GuideOpenPermissionsActivity::class.java,
            Intent(app, GuideOpenPermissionsActivity::class.java)).create().get().source)
    }

    @Test
    fun guideStopsAtItsHiddenPermissionNamesAndGoesOnWhenRefused() {
        // The runtime permissions' names are hidden (""): the request refuses them.
        assertThrows(IllegalArgumentException::class.java) { guide() }
        // The show flag stays true even though the guide stopped while asking.
        assertTrue(IGlobalConsts.IS_SHOW_GUIDE_OPEN_PERMISSIONS_ACTIVITY)
        // create() alone stops short of the permission request, so the result callback can be fed
        // by hand.
        val guide = guideScreen().create().get()
        // -1 is PackageManager.PERMISSION_DENIED for both entries; a refusal still finishes the
        // guide, with the same result code as a picked WeChat folder.
        guide.onRequestPermissionsResult(5201314, arrayOf("", ""), intArrayOf(-1, -1))
        assertTrue(guide.isFinishing)
        assertEquals(258012, shadowOf(guide).resultCode)
    }

    @Test
    fun guideAsksForTheWechatFolderUntilItIsPicked() {
        grantRuntimePermissions()
        val guide = guide()
        // With the permissions granted, the first panel shows; its cancel does not leave but swaps
        // in the second panel.
        assertEquals(View.VISIBLE, guide.binding.clGuidePermissions.visibility)
        guide.binding.tvCancel.performClick()
        assertEquals(View.VISIBLE, guide.binding.clGuidePermissions2.visibility)
        guide.binding.tvConfirm2.performClick()
        val picker = shadowOf(guide).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        assertEquals(273, picker.requestCode)
        // A tree outside the WeChat data folder is not accepted, and the guide stays open for
        // another pick.
        shadowOf(guide).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(treeOf("primary:Download")))
        assertFalse(guide.isFinishing)
        // Picking Android/data/com.tencent.mm is accepted, and the guide finishes with result
        // 258012.
        shadowOf(guide).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(treeOf("primary:Android/data/com.tencent.mm")))
        assertTrue(guide.isFinishing)
        assertEquals(258012, shadowOf(guide).resultCode)
    }

    @Test
    fun guideGoesOnAtOnceWhenTheFolderIsAlreadyGranted() {
        grantRuntimePermissions()
        RuntimeEnvironment.getApplication().contentResolver
            .takePersistableUriPermission(treeOf("primary:Android/data"), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertTrue(guide().isFinishing)
        // The same when the runtime permissions have just been granted.
        val asked = guideScreen().create().get()
        // 0 is PackageManager.PERMISSION_GRANTED; this relies on the tree grant taken above, which
        // still stands, so the guide leaves straight from the callback.
        asked.onRequestPermissionsResult(5201314, arrayOf("", ""), intArrayOf(0, 0))
        assertTrue(asked.isFinishing)
    }

    @Test
    fun guideCancelTwiceLeavesAndRemembersIt() {
        grantRuntimePermissions()
        val guide = guide()
        // Cancelling from the second panel leaves the guide and records the refusal in the global
        // flag that the first test shows the WeChat screen clearing.
        guide.binding.tvCancel2.performClick()
        assertTrue(IGlobalConsts.GUIDE_OPEN_PERMISSIONS_ACTIVITY_CLICK_CANCEL)
        assertTrue(guide.isFinishing)
    }

    /** The detail list once it holds the given number of files (each group load rebuilds it a little later). */
    private fun detailList(title: String, classification: String, categoryId: Int, files: Int,
                           vm: WxCleanMimetypesViewModel = WxCleanMimetypesViewModel()): List<JunkCategory> {
        // Starts the scan; "type" is the file type every row should carry back.
        vm.getFilePathList("type", categoryId, title, classification)
        // Up to 100 rounds, each giving the scan thread 20 ms of real time and then running 200 ms
        // of main-looper time so posted updates arrive; roughly 2 s of real waiting before the
        // AssertionError.
        for (i in 0 until 100) {
            // Earlier values can be partial, so the rows of all groups are summed against files;
            // e.g. with files = 3, a list holding only a.jpg is skipped.
            vm.junkCleanFinishData.value?.takeIf { it.sumOf { s -> (s as WxZeroLevelGarbageInfo).subList.size } >= files }?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        throw AssertionError("no list")
    }

    @Test
    fun detailListsGatherTheFilesOfEveryPickedCategory() {
        fun file(path: String, bytes: Int) = File(tmp.root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }
        file("mm/MicroMsg/acc/image2/a.jpg", 200)
        file("mm/MicroMsg/acc/video/b.mp4", 300)
        file("mm/other.dat", 10)
        // Scans only the scratch mm folder.
        JunkRepository.roots = listOf(File(tmp.root, "mm"))
        // Child names are hidden ("") so classification "" picks every child category; each adds its files.
        val byAge = detailList("Images", "", categoryId = 0, files = 3).single() as WxZeroLevelGarbageInfo
        assertEquals(listOf("a.jpg", "b.mp4", "other.dat"), byAge.subList.mapNotNull { it.appGarbageName }.sorted())
        // 200 + 300 + 10 bytes: the group's size is the sum of its rows.
        assertEquals(510L, byAge.junkSize)
        // Every row comes back preselected, tagged with the file type passed to the scan and with
        // a set time.
        assertTrue(byAge.subList.all { it.isChecked && it.fileType == "type" && it.time > 0 })
        // A category asked for by its own title: rows of its leaves, sorted by size for the hidden title "".
        // Sorting by size reads back its formatted size also where the decimal separator is a comma.
        val vm = WxCleanMimetypesViewModel()
        val locale = Locale.getDefault()
        // Locale is process-wide, so it is restored in finally even if the wait fails.
        Locale.setDefault(Locale.GERMANY)
        val shown = try { detailList("", "", categoryId = 20, files = 1, vm = vm) } finally { Locale.setDefault(locale) }
        // Category 20 holds only the image2 file, so a.jpg is the single row.
        assertEquals(listOf("a.jpg"), (shown.single() as WxZeroLevelGarbageInfo).subList.map { it.appGarbageName })
        // A new scan leaves the list already shown as it is.
        vm.getFilePathList("type", 20, "", "")
        assertEquals(listOf("a.jpg"), (shown.single() as WxZeroLevelGarbageInfo).subList.map { it.appGarbageName })
    }

    @Test
    fun detailFeedAdShowsInItsContainer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starts hidden, so the visible state below can only come from loadFlowAd.
        val container = FrameLayout(activity).apply { visibility = View.GONE }
        WxCleanMimetypesViewModel().loadFlowAd(activity, container)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(1, container.childCount)
    }

    @Test
    fun detailScreenListsItsCategorysFilesWithSizesAndTheAd() {
        val wx = File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg")
        File(wx, "acc/video/a.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        File(wx, "acc/image2/b.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }
        // Roots hold both files, so leaving out the image is the category's doing, not the scan's.
        JunkRepository.roots = listOf(wx)
        // The videos category (id 30) as a page row opens it: by its own title.
        ARouter.getInstance().build("/wx/WxCleanMimetypesActivity").withString(WxCleanMimetypesActivity.FILE_TYPE, "")
            .withInt(WxCleanMimetypesActivity.CATEGORY_ID, 30).withString(WxCleanMimetypesActivity.CATEGORY_TITLE, "Videos")
            .withString(WxCleanMimetypesActivity.CLASSIFICATION, "Videos").navigation()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The scan runs in the background after setup, so rows are awaited below the same way
        // detailList waits.
        val controller = Robolectric.buildActivity(WxCleanMimetypesActivity::class.java, opened).setup()
        val screen = controller.get()
        val rows = screen.binding.llList
        for (i in 0 until 100) {
            if (rows.childCount > 0) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        // One section (its title is hidden text) and its file.
        assertEquals(listOf(" 2.0KB", "a.mp4 2.0KB"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
        assertEquals(View.VISIBLE, screen.binding.adContainer.visibility)
        assertEquals(1, screen.binding.adContainer.childCount)
        // Turned, the new screen keeps the view model and shows the ad in its own container.
        assertEquals(1, controller.recreate().get().binding.adContainer.childCount)
    }
}
