/*
 * Chains two animations on the antivirus optimize screen. When the animation it listens to ends,
 * it starts the end-ball animation found in optimizeView. Then, after 500 ms on the main thread,
 * it reports completion through onFinish and flushes the view's cached data. Start, cancel and
 * repeat events are ignored.
 */
package unnamed

import android.animation.Animator

import com.lorvaria.base.view.SecurityLottieAnimationView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.view.NewAntivirusOptimizeView

class AntivirusAnimListener(
    @JvmField val lottieView: SecurityLottieAnimationView,
    @JvmField val onFinish: Callback<VoidResult>,
    @JvmField val optimizeView: NewAntivirusOptimizeView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {}
    override fun onAnimationEnd(animation: Animator?) {
        val endView = optimizeView.findViewById<SecurityLottieAnimationView>(R.id.lv_view_antivirus_end_ball)
        endView.playAnimation()
        // onFinish runs before flushCacheData, so the callback still sees the view's cached data.
        AppCommonUtils.postDelayedToMain({
            onFinish.onCallback(VoidResult())
            optimizeView.flushCacheData()
        }, 500)
    }

    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationRepeat(animation: Animator?) {}
}
