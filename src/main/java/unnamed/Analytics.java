/*
 * Writes statistics events to Logcat at info level under the tag "Analytics", joining the
 * arguments with single spaces. All the methods are static, so the instance field matters only as
 * an argument to log(), which ignores it.
 */
package unnamed;

import android.util.Log;

/** The app's event statistics. Stand-in for the analytics service: events are only logged. */
public final class Analytics {
    private static final String TAG = "Analytics";

    public static final Analytics instance = new Analytics();

    private Analytics() {
    }

    public static void track(String page, String event, String value) {
        Log.i(TAG, page + " " + event + " " + value);
    }

    public static void trackEvent(String a, String b, String c, String d, String e) {
        Log.i(TAG, a + " " + b + " " + c + " " + d + " " + e);
    }

    /**
     * The Analytics argument is unused, and the logged line is the event followed by the boolean,
     * for example "scan true".
     */
    public static void log(Analytics analytics, boolean value, String event) {
        Log.i(TAG, event + " " + value);
    }
}
