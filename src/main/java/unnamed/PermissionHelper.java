package unnamed;

import android.content.Context;

/**
 * Review (compliance) mode: while it is on, the app shows only its harmless file-manager parts.
 * It is off unless the app's review configuration (or a test) turns it on.
 */
public final class PermissionHelper {
    private static boolean reviewMode;

    private PermissionHelper() {
    }

    public static boolean hasPermission(Context context) {
        return reviewMode;
    }

    public static void setReviewMode(boolean on) {
        reviewMode = on;
    }
}
