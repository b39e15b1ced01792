/*
 * One Robolectric test: tapping the home button on NewResultPageActivity starts HomeActivity with
 * the fromPage extra "手机加速" and finishes the result page.
 */
package com.lorvaria.cleaner.module.home.resultpage

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.HomeActivity
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewResultPageActivityTest {
    @Test
    fun homeButtonOpensHomeAndClosesTheResultPage() {
        val page = Robolectric.buildActivity(NewResultPageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.btn_result_home)!!.performClick()
        // The application's shadow sees the start made by the page, so the next started intent is
        // the one to HomeActivity.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        assertEquals("手机加速", started.getStringExtra("fromPage"))
        assertTrue(page.isFinishing)
    }
}
