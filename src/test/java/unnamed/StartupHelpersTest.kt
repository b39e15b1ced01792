/*
 * Robolectric tests that startup runnables do their job once run on the main looper: StartupTask
 * initialises AppInitializer, FinishActivityRunnable finishes the activity, and LaunchInterceptor
 * hands a URL to launchHook only when one is set.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupHelpersTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The main looper is paused under Robolectric, so idle() runs the posted task before the
     * assertions that follow.
     */
    private fun post(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startupTaskInitialisesTheApp() {
        post(StartupTask(StartupController(activity)))
        assertTrue(AppInitializer.instance.isInitialized)
    }

    @Test
    fun loadingScreenCloses() {
        post(FinishActivityRunnable(LoadingController(activity)))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun externalLaunchGoesThroughTheHookOnlyWhenOneIsSet() {
        val handler: LaunchHandler = LaunchInterceptor()
        assertFalse(handler.intercept(activity, "app://x"))
        var seen: String? = null
        LaunchInterceptor.launchHook = LaunchHook { _: Context, url: String -> seen = url; true }
        try {
            assertTrue(handler.intercept(activity, "app://x"))
            assertEquals("app://x", seen)
        } finally {
            // launchHook is static, so clearing it here keeps the hook out of the other tests.
            LaunchInterceptor.launchHook = null
        }
    }
}
