package unnamed;

/** Runs work on the main thread. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static void runInUiThreadDelayed(Runnable task, long delayMs) {
        AppCommonUtils.postDelayedToMain(task, delayMs);
    }
}
