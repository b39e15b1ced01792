package unnamed;

/** When the junk scan last ran (ms, 0 = never), kept in the app's preferences. */
public final class ScanTimer {
    public static final String KEY_LAST_SCAN_TIME = "last_junk_scan_time";
    private static final ScanTimer INSTANCE = new ScanTimer();

    public static ScanTimer instance() {
        return INSTANCE;
    }

    public long lastScanTime() {
        return PrefsHelper.getLong(KEY_LAST_SCAN_TIME, 0L);
    }
}
