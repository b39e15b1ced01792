package unnamed;

/** Keeps the tracking value a function was opened with, for its result page. */
public final class ResultTrackingHelper {
    private static String trackEventValue;

    private ResultTrackingHelper() {
    }

    public static String getTrackEventValue() {
        return trackEventValue;
    }

    public static void setTrackEventValue(String value) {
        trackEventValue = value;
    }
}
