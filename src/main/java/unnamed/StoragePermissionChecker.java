/*
 * Checks runtime permissions: every name in the array must be granted to the context, so an empty
 * array counts as granted.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Runtime-permission checks. */
public final class StoragePermissionChecker {
    private StoragePermissionChecker() {
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            // The loop stops at the first permission that is not granted.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
