/*
 * Navigates through ARouter to the home activity route with a fromPage string extra, then finishes
 * the result page, and always returns null.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;

public final class NavigateHomeAction implements NoArgFunction {
    public final NewResultPageActivity activity;

    public NavigateHomeAction(NewResultPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ARouter.getInstance().build("/app/HomeActivity").withString("fromPage", "\u624b\u673a\u52a0\u901f").navigation();
        // Finishing after navigation starts removes the result page so that back does not return
        // to it.
        activity.finish();
        return null;
    }
}
