package unnamed;

import android.util.Log;

/** Records user events for analytics (here a debug log: the analytics service is not part of the app). */
public final class EventRecorder {
    private static final EventRecorder INSTANCE = new EventRecorder();

    public static EventRecorder getInstance() {
        return INSTANCE;
    }

    public void record(String event) {
        Log.d("EventRecorder", event);
    }
}
