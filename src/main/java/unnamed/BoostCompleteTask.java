/*
 * A Runnable that ends a boost run inside the given BoostingView by halting its rocket animation
 * and then calling back the owner; the view and callback are fixed at construction.
 */
package unnamed;

import com.lorvaria.base.view.SecurityLottieAnimationView;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.view.BoostingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Ends the speed-up: stops the rocket, then runs the end-of-boost step. */
public final class BoostCompleteTask implements Runnable {
    private final Function0<Unit> onFinish;
    private final BoostingView boostingView;

    public BoostCompleteTask(Function0<Unit> onFinish, BoostingView boostingView) {
        this.onFinish = onFinish;
        this.boostingView = boostingView;
    }

    @Override
    public void run() {
        ((SecurityLottieAnimationView) boostingView.findCachedView(R.id.lottie_view_rocket)).cancelAnimation();
        // Reached only after the cancel returns; if the cached rocket view is missing, the call
        // above throws and this callback never runs.
        onFinish.invoke();
    }
}
