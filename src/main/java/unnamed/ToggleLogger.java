/*
 * Sends each message to the Android debug log under the given tag.
 */
package unnamed;

import android.util.Log;

public final class ToggleLogger {
    private ToggleLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
