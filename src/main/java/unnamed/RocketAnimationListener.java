/*
 * Logs only two callbacks; all other animator events keep AnimatorListenerAdapter's empty
 * defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Logs the speed-up rocket animation's start and end. */
public final class RocketAnimationListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationStart(Animator animation) {
        LogUtils.log("rocket start");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LogUtils.log("rocket end");
    }
}
