package unnamed;

/** Build switches. */
public final class AppConfig {
    /** A release build: no debug-only messages. */
    private static final boolean DEBUG = false;

    /** Ads are shown; VIP users skip them. */
    public static boolean isAdEnabled = true;

    private AppConfig() {
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    public static boolean isDebugMode() {
        return isDebug();
    }
}
