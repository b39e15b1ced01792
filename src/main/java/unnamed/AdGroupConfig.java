package unnamed;

/** Global switches of the ad loader groups: stratified loading and the shared memory cache (both on by default). */
public final class AdGroupConfig {
    private static final AdGroupConfig INSTANCE = new AdGroupConfig();
    private static boolean memoryCacheEnabled = true;
    private boolean stratifyEnabled = true;

    public static AdGroupConfig getInstance() {
        return INSTANCE;
    }

    public boolean isStratifyEnabled() {
        return stratifyEnabled;
    }

    public void setStratifyEnabled(boolean enabled) {
        stratifyEnabled = enabled;
    }

    public static boolean isMemoryCacheEnabled() {
        return memoryCacheEnabled;
    }

    public static void setMemoryCacheEnabled(boolean enabled) {
        memoryCacheEnabled = enabled;
    }
}
