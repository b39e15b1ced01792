package unnamed;

import android.util.Log;

/** Debug log of the speed-up steps. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String msg) {
        Log.d("Cleaner", msg);
    }
}
