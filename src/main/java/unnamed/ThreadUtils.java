package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void runInUiThreadDelayed(Runnable task, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }
}
