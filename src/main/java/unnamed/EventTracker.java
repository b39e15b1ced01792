package unnamed;

import android.util.Log;

/** Tracks an analytics event with two properties (here a debug log: the analytics service is not part of the app). */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event, String key1, String value1, String key2, String value2) {
        Log.d("EventTracker", event + " " + key1 + "=" + value1 + " " + key2 + "=" + value2);
    }
}
