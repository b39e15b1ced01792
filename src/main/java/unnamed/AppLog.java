package unnamed;

import android.util.Log;

/** Debug log of the app's start-up steps. */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
