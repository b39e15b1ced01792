/*
 * Checks that when the antivirus optimize view finishes, it starts the end-ball Lottie animation
 * and calls the caller's lambda no sooner than 500 ms after the ball starts. Each event is stamped
 * with SystemClock.uptimeMillis, which Robolectric drives, so the gap is measured on the looper's
 * clock.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import com.lorvaria.base.view.SecurityLottieAnimationView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.view.NewAntivirusOptimizeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AntivirusAnimListenerTest {
    @Test
    fun endOfTheAnimationPlaysTheEndBallAndCallsBackHalfASecondLater() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = NewAntivirusOptimizeView(activity, null)
        activity.setContentView(view)
        val events = ArrayList<Pair<String, Long>>()
        fun record(name: String) = events.add(name to SystemClock.uptimeMillis())
        view.findViewById<SecurityLottieAnimationView>(R.id.lv_view_antivirus_end_ball).addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) { record("ball") }
        })
        view.startOptimize { record("done") }
        // Runs the posted animation steps and the delayed callback.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ball", "done"), events.map { it.first })
        // The callback comes at least half a second after the ball began.
        assertTrue(events[1].second - events[0].second >= 500)
    }
}
