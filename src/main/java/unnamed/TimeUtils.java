package unnamed;

/** Time checks against the system clock. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** The time source is the system clock: nothing to set up. */
    public static void init() {
    }

    /** True when {@code time} lies at most {@code windowMs} before now. */
    public static boolean isWithin(long time, long windowMs) {
        return System.currentTimeMillis() - time <= windowMs;
    }
}
