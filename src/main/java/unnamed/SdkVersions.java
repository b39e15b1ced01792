/*
 * sdkInt is read once at class load and stays writable, while isNougatOrAbove reads Build
 * directly.
 */
package unnamed;

import android.os.Build;

/** The device's SDK level. */
public final class SdkVersions {
    public static int sdkInt = Build.VERSION.SDK_INT;

    private SdkVersions() {
    }

    public static boolean isNougatOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
