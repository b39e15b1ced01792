package unnamed;

/** Keeps the last scanned size under a key, for the widgets to show. */
public final class SizeTracker {
    private SizeTracker() {
    }

    public static void report(String key, long bytes) {
        PrefsHelper.setLong(key, bytes);
    }
}
