package unnamed;

import android.content.Context;

/** Whether ads are off: VIP users see none. */
public final class AdSwitch {
    private AdSwitch() {
    }

    public static boolean isAdClosed(Context context) {
        return ServiceLocator.getInstance().getUserManager().isVip();
    }
}
