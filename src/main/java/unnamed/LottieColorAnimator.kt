/*
 * Hands the power-saving screen's background colour fade to GradientColorAnimator, which takes
 * three seconds unless a duration is given, and writes each step name to the debug log.
 */
package unnamed

import android.util.Log
import com.lorvaria.cleaner.view.GradientDrawableConstraintLayout

/** The power-saving steps' background fade and step log. */
object LottieColorAnimator {
    fun startGradient(from: IntArray, to: IntArray, layout: GradientDrawableConstraintLayout, duration: Long = 3000L) =
        GradientColorAnimator.animateGradient(from, to, layout, duration)

    fun markStep(step: String) {
        Log.d("LottieColorAnimator", step)
    }
}
