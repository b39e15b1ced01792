package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class TwoLevelAnimatorListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout.oOOOO00O holder;

    public TwoLevelAnimatorListener(SmartRefreshLayout.oOOOO00O holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((SmartRefreshLayout.oOOOO00O) holder.this$0.o000O).oo0OO0oo(RefreshState.TwoLevel);
    }
}
