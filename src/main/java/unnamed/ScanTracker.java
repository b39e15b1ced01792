package unnamed;

import android.util.Log;

/** Stand-in for the scan statistics: logs the start and end of each scan type, no effect on the result. */
public class ScanTracker {
    private static final ScanTracker INSTANCE = new ScanTracker();

    public static ScanTracker getInstance() {
        return INSTANCE;
    }

    public void onStart(String type) {
        Log.i("ScanTracker", "start " + type);
    }

    public void onEnd(String type) {
        Log.i("ScanTracker", "end " + type);
    }
}
