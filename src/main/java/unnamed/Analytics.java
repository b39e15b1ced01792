package unnamed;

import android.util.Log;

import java.util.Arrays;

/** Stand-in for the analytics service: events are only logged. */
public final class Analytics {
    public static final Analytics instance = new Analytics();

    private Analytics() {
    }

    public static void log(Analytics analytics, boolean value, String event) {
        Log.d("Analytics", event + ": " + value);
    }

    public static void trackEvent(String... values) {
        Log.d("Analytics", Arrays.toString(values));
    }
}
