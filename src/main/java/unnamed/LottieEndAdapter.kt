/*
 * When the optimize animation ends, hides it, shows and plays the ball animation found inside the
 * optimize view, and asks the hosting power-saving activity to load its scene ad.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lorvaria.base.view.SecurityLottieAnimationView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.view.NewPowerSavingLottieView

/** End of the power-saving optimize animation: the end ball takes its place, then the reward-ad gate starts. */
class LottieEndAdapter(
    private val lottieView: SecurityLottieAnimationView,
    private val optimizeView: NewPowerSavingLottieView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The ball view must exist inside optimizeView, or the lines that follow throw. Likewise,
        // the view's context must be a NewPowerSavingActivity for the cast below to succeed.
        val ball = optimizeView.findViewById<SecurityLottieAnimationView>(R.id.lv_view_power_saving_ball)
        lottieView.visibility = View.GONE
        ball.visibility = View.VISIBLE
        ball.playAnimation()
        (optimizeView.context as NewPowerSavingActivity).loadSceneAd()
    }
}
