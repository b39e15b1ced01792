/*
 * Robolectric tests drive NewPowerSavingActivity through its scan, finish and optimize steps and
 * check the extras it reads, which views are shown, the ad slot and the static fields it leaves on
 * NewResultPageActivity. runToResultPage builds the screen and requires setup to throw a
 * NullPointerException from updateWidgets below showResultPage, so the returned activity holds the
 * state reached just before that point. The step-by-step test instead pauses the Choreographer and
 * advances time in slices with play, checking the layout between slices. After every test the VIP
 * flag on the ServiceLocator user manager is set back to false.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lorvaria.base.view.SecurityLottieAnimationView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.play
import com.lorvaria.cleaner.module.home.newfunction.view.ListAnimationView
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity
import com.lorvaria.cleaner.screenRect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class NewPowerSavingActivityTest {
    /**
     * vipUserGetsNoRewardAd turns VIP on through the ServiceLocator instance, and this resets it
     * so the flag cannot carry into the tests that expect a reward ad.
     */
    @After
    fun resetVip() = ServiceLocator.getInstance().userManager.setVip(false)

    /**
     * Runs the screen's animations to their ends. With hidden text read as "", showResultPage stops
     * in WidgetRefresher.updateWidgets (getSystemService("") is null), so the result page never opens.
     */
    private fun runToResultPage(intent: Intent? = null): NewPowerSavingActivity {
        val controller = Robolectric.buildActivity(NewPowerSavingActivity::class.java, intent)
        // setup runs create, start, resume and visible in one call, and the exception escapes from
        // inside it, so assertThrows both checks the type and hands back the throwable for the
        // stack check.
        val e = assertThrows(NullPointerException::class.java) { controller.setup() }
        val stack = e.stackTrace.map { it.methodName }
        // Stack frames are listed innermost first, so updateWidgets having the lower index means
        // it was reached from inside showResultPage.
        assertTrue(stack.indexOf("updateWidgets") < stack.indexOf("showResultPage"))
        // get() still returns the instance after setup failed, and its fields show how far the
        // flow got.
        return controller.get()
    }

    @Test
    fun scanFinishAndOptimizeStepsThenTheRewardAdLeadToTheResultPage() {
        // The three extras put here are read back at 54 to 56 from the activity's fields of the
        // same names.
        val activity = runToResultPage(
            Intent(RuntimeEnvironment.getApplication(), NewPowerSavingActivity::class.java)
                .putExtra("openEntranceStyle", 2).putExtra("resultFinishCurrentPage", true).putExtra("notifyID", 7)
        )
        assertEquals(2, activity.openEntranceStyle)
        assertTrue(activity.resultFinishCurrentPage)
        assertEquals(7, activity.notifyID)
        // By the end the scanning animation and the finish view are both GONE, while the optimize
        // animation, the app list and the ball are VISIBLE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lv_new_power_saving_scaning).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_new_power_save_finish).visibility)
        assertTrue(activity.findViewById<TextView>(R.id.app_count).text.toString().toInt() in 1..10)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.view_new_power_save_optimize_lottie).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.list_item1).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lv_view_power_saving_ball).visibility)
        // CLOSE is the video ad state the flow has reached before it goes on toward the result
        // page.
        assertEquals(NewPowerSavingActivity.STATUS_VIDEO_AD.CLOSE, activity.videoAdStatus)
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.fl_ad).childCount)
        // sourceType is a static field on NewResultPageActivity, so this flow leaves it at 3 for
        // whatever runs next.
        assertEquals(3, NewResultPageActivity.sourceType)
    }

    @Test
    fun finishStepShowsTheCountClearOfTheAdAndTheOptimizeStepMovesTheAppRowsUntilLeft() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Two installed packages give the optimize list exactly two rows, checked at 83 in the
        // order they were installed.
        listOf("a.one", "a.two").forEach { pm.installPackage(PackageInfo().apply { packageName = it }) }
        // With the Choreographer paused, frames run only as the test moves time forward through
        // play, so each check below sees a fixed moment.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(NewPowerSavingActivity::class.java).setup()
        val activity = controller.get()
        // After 1800 ms the finish step shows a non-empty count, and its screen rectangle must not
        // overlap the ad container's.
        play(1800)
        val count = activity.findViewById<TextView>(R.id.app_count)
        assertTrue(count.isShown && count.text.isNotEmpty())
        assertFalse(screenRect(count).intersect(screenRect(activity.findViewById(R.id.fl_ad))))

        // 800 ms more, 2600 ms in all, brings the optimize step with its app list.
        play(800)
        val list = activity.findViewById<ListAnimationView>(R.id.list_item1)
        assertTrue(list.isShown)
        assertEquals(listOf("a.one", "a.two"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        val early = list.scrollY
        play(300)
        // A larger scrollY after 300 ms shows the list scrolling through its rows.
        assertTrue(list.scrollY > early)
        // Leaving through the title and then pausing and stopping the screen must freeze the list:
        // scrollY is the same 500 ms later.
        activity.findViewById<View>(R.id.tv_power_saving_title).performClick()
        controller.pause().stop()
        val left = list.scrollY
        play(500)
        assertEquals(left, list.scrollY)
    }

    @Test
    fun vipUserGetsNoRewardAd() {
        ServiceLocator.getInstance().userManager.setVip(true)
        assertNull(runToResultPage().rewardAdWorker)
    }

    @Test
    fun titleClickLeavesAndTheCancelledScanLeadsNowhere() {
        // Only create, start and resume run here, so the flow is in its scanning step when the
        // title is clicked.
        val activity = Robolectric.buildActivity(NewPowerSavingActivity::class.java).create().start().resume().get()
        // autoJump is set first so that the check at 110 shows the title click clearing it.
        NewResultPageActivity.autoJump = true
        val scan = activity.findViewById<SecurityLottieAnimationView>(R.id.lv_new_power_saving_scaning)
        // The scan animation is started by hand so the click has a running animation to cancel.
        scan.playAnimation()
        activity.findViewById<View>(R.id.tv_power_saving_title).performClick()
        // Idling the main looper runs the work the click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertFalse(scan.isAnimating)
        assertFalse(NewResultPageActivity.autoJump)
        // The finish view stays GONE because the cancelled scan never moves on to the finish step.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_new_power_save_finish).visibility)
    }
}
