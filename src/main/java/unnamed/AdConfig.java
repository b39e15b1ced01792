package unnamed;

/** Ad switches. */
public final class AdConfig {
    /** VIP users get no ads. */
    public static boolean isAdFree = true;

    private AdConfig() {
    }
}
