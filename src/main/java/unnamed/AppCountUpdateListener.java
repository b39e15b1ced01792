/*
 * On each animator frame, writes the animator's current value as text into the tv_software view of
 * a BoostingView, so a number animation shows as a changing count. The view is found again on
 * every frame, and the cast throws if it is not a TextView.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.view.BoostingView;

/** Shows the counting-down number of apps left to speed up. */
public final class AppCountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final BoostingView boostingView;

    public AppCountUpdateListener(BoostingView boostingView) {
        this.boostingView = boostingView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((TextView) boostingView.findCachedView(R.id.tv_software)).setText(String.valueOf(animation.getAnimatedValue()));
    }
}
