/*
 * Runs a 0-to-1 animation over the given duration, and on each frame sets the layout's gradient to
 * colours blended between the two arrays by the animated fraction.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import com.lorvaria.cleaner.view.GradientDrawableConstraintLayout

/** Fades a gradient background from one colour set to another. */
object GradientColorAnimator {
    fun animateGradient(from: IntArray, to: IntArray, layout: GradientDrawableConstraintLayout, duration: Long) {
        val evaluator = ArgbEvaluator()
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener { animator ->
                val fraction = animator.animatedFraction
                // Colours are blended pair by pair by index, and the result has the length of to,
                // so from must hold at least as many colours. At fraction 0.5, each colour lies
                // halfway between its from and to values.
                layout.setGradientColors(IntArray(to.size) { evaluator.evaluate(fraction, from[it], to[it]) as Int })
            }
            start()
        }
    }
}
