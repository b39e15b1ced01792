package unnamed;

import android.content.res.Resources;

/** dp to pixels with the system metrics (usable from static initializers, before any app context). */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dp(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
