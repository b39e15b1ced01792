package unnamed;

import android.app.Activity;
import android.view.View;

/** Status-bar icon style. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Dark status-bar icons (for a light bar). */
    public static void applyStatusBarStyle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
