package unnamed;

/** App-wide switches. */
public final class AppConfig {
    /** Debug switch (shorter timers); off in the app. */
    public static boolean debug;

    private AppConfig() {
    }

    public static boolean isFastMode() {
        return debug;
    }
}
