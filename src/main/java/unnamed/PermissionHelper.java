package unnamed;

import android.content.Context;

/** Restricted (review) mode: the app then offers no extras such as launcher shortcuts. */
public final class PermissionHelper {
    static final String RESTRICTED_KEY = "restricted_mode";

    private PermissionHelper() {
    }

    public static boolean isLimited(Context context) {
        return SpStorage.getBoolean(RESTRICTED_KEY, false);
    }

    public static boolean isRestricted(Context context) {
        return isLimited(context);
    }
}
