/*
 * Robolectric tests of the launch flow. LaunchActivity chooses the ad or the VIP start screen from
 * the user's VIP flag and finishes. The ad start screen shows the privacy agreement, runs start-up
 * after consent and opens HomeActivity. The VIP start screen goes home directly.
 */
package com.lorvaria.cleaner.launch

import android.app.Activity
import android.os.Looper
import android.view.View
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.launch.common.CleanerADStartActivity
import com.lorvaria.cleaner.launch.vip.VipTicketLaunchActivity
import com.lorvaria.cleaner.module.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppInitializer
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @After
    fun resetVip() {
        // The VIP flag lives in the shared ServiceLocator, so it is reset after each test to keep
        // it from affecting the next one.
        ServiceLocator.getInstance().userManager.setVip(false)
    }

    private fun launchedScreen(): String {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        // The class name of the next activity LaunchActivity started is the screen the user would
        // see.
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun userWithoutVipGetsTheAdStartScreen() {
        assertEquals(CleanerADStartActivity::class.java.name, launchedScreen())
    }

    @Test
    fun vipUserGetsTheVipStartScreen() {
        ServiceLocator.getInstance().userManager.setVip(true)
        assertEquals(VipTicketLaunchActivity::class.java.name, launchedScreen())
    }

    private fun assertWentHome(screen: Activity) {
        assertTrue(screen.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun startScreenAsksForTheAgreementOnceThenStartsUpAndGoesHome() {
        AppInitializer.instance.init(null) // no start-up has run in this app yet
        val first = Robolectric.buildActivity(CleanerADStartActivity::class.java).setup().get()
        // The agreement dialog must be showing, and the screen must wait on it without
        // initializing or finishing.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(first.isFinishing)
        assertFalse(AppInitializer.instance.isInitialized)
        dialog.findViewById<View>(R.id.btn_privacy_agree).performClick()
        // Idling the main looper runs the work that the click posted, after which start-up is
        // complete.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppInitializer.instance.isInitialized)
        assertWentHome(first)

        AppInitializer.instance.init(null)
        val second = Robolectric.buildActivity(CleanerADStartActivity::class.java).setup().get()
        // The second start shows no new dialog: the only dialog ever shown is the first one, yet
        // start-up is done and the screen goes home.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertTrue(AppInitializer.instance.isInitialized)
        assertWentHome(second)
    }

    @Test
    fun vipStartScreenGoesHome() {
        assertWentHome(Robolectric.buildActivity(VipTicketLaunchActivity::class.java).setup().get())
    }
}
