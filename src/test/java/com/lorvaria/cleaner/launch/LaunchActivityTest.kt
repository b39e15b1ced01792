package com.lorvaria.cleaner.launch

import com.lorvaria.cleaner.launch.common.CleanerADStartActivity
import com.lorvaria.cleaner.launch.vip.VipTicketLaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @After
    fun resetVip() {
        ServiceLocator.getInstance().userManager.setVip(false)
    }

    private fun launchedScreen(): String {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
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
}
