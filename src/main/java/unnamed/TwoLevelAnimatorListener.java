/*
 * When the animation ends, sets the refresh kernel's state to TwoLevel, reaching the kernel
 * through the outer SmartRefreshLayout's mKernel field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class TwoLevelAnimatorListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout.RefreshKernelImpl holder;

    public TwoLevelAnimatorListener(SmartRefreshLayout.RefreshKernelImpl holder) {
        this.holder = holder;
    }

    /**
     * Android animators also call onAnimationEnd after onAnimationCancel, so the state switches
     * even when the animation is interrupted.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        ((SmartRefreshLayout.RefreshKernelImpl) holder.this$0.mKernel).setState(RefreshState.TwoLevel);
    }
}
