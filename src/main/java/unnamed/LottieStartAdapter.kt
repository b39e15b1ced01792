package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs the next step when an animation has played to its end. */
class LottieStartAdapter(private val next: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        next()
    }
}
