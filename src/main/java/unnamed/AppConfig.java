package unnamed;

/** App switches. */
public final class AppConfig {
    /** Ads are shown; VIP users skip them. */
    public static boolean isAdEnabled = true;

    private AppConfig() {
    }
}
