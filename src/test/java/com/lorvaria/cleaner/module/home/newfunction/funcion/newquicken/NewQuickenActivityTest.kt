/*
 * Robolectric tests run NewQuickenActivity from its scan into the boost and check the screen once
 * idling the main looper has carried the animations to their end, where the result page is started
 * and the boost screen finishes. boosting installs four packages, builds the screen, idles four
 * seconds and requires isBoostStarted, so every test starts from a running boost. The second test
 * turns VIP on before boosting and checks that no ad view is added and that back shows a
 * SpeedStopHintDialog instead of leaving. The After hook turns VIP off again.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken

import android.content.pm.PackageInfo
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lorvaria.base.view.SecurityLottieAnimationView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.screenRect
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity
import com.lorvaria.cleaner.module.home.speed.SpeedStopHintDialog
import com.lorvaria.cleaner.view.GradientDrawableConstraintLayout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ServiceLocator
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewQuickenActivityTest {
    /**
     * One shadow of the main looper serves boosting and the tests, so all idling moves the same
     * clock.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    @After
    fun resetVip() = ServiceLocator.getInstance().userManager.setVip(false)

    /** Starts the screen with four apps installed; idling runs the animations' frames to their ends. */
    private fun boosting(): NewQuickenActivity {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Four installed packages are what the count extra "4个" at 181 reflects.
        for (name in listOf("a.one", "a.two", "a.three", "a.four")) {
            pm.installPackage(PackageInfo().apply { packageName = name })
        }
        val activity = Robolectric.buildActivity(NewQuickenActivity::class.java).setup().get()
        // Four seconds of looper time runs the scan and the boost animations with their delays.
        looper.idleFor(Duration.ofSeconds(4))
        assertTrue(activity.isBoostStarted)
        return activity
    }

    @Test
    fun scanEndStartsTheBoostWhichEndsOnTheResultPage() {
        val activity = boosting()
        val rocket = activity.findViewById<SecurityLottieAnimationView>(R.id.lottie_view_rocket)
        assertEquals(View.VISIBLE, rocket.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.boost_scan).visibility)
        // The back arrow is INVISIBLE, not GONE, during the boost, so it keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.iv_back).visibility)
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.fl_ad_container).childCount)
        val software = activity.findViewById<TextView>(R.id.tv_software)
        // The software count ends at "0" and must lie clear of the ad container on screen.
        assertEquals("0", software.text.toString())
        assertFalse(screenRect(software).intersect(screenRect(activity.findViewById(R.id.fl_ad_container))))
        assertNotNull(activity.findViewById<ImageView>(R.id.iv_boost_app_icon2).drawable)
        val root = activity.findViewById<GradientDrawableConstraintLayout>(R.id.cl_root)
        // At the end the root's gradient background uses exactly the colours in
        // root.bootLightColor.
        assertArrayEquals(root.bootLightColor, (root.background as GradientDrawable).colors)
        // The activity's shadow records the activity it started, here the result page.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewResultPageActivity::class.java.name, started.component!!.className)
        assertEquals("4个", started.getStringExtra("count"))
        // The boost screen finishes itself once it has started the result page.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun vipBoostLoadsNoAdAndBackAsksBeforeStopping() {
        ServiceLocator.getInstance().userManager.setVip(true)
        val activity = boosting()
        assertEquals(0, activity.findViewById<FrameLayout>(R.id.fl_ad_container).childCount)
        // During a VIP boost, back opens the stop dialog instead of finishing at once.
        activity.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is SpeedStopHintDialog)
    }
}
