package unnamed;

import android.os.Build;

/** ROM capabilities. */
public final class RomChecker {
    private RomChecker() {
    }

    /** The system has no launcher-shortcut service (before Android 7.1). */
    public static boolean isUnsupportedRom() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1;
    }

    public static boolean check() {
        return isUnsupportedRom();
    }
}
