package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Logs an error report and keeps the last one of each type (1: a loop in a loader chain). */
public final class ErrorReporter {
    private static final Map<Integer, String> LAST = new ConcurrentHashMap<>();

    private ErrorReporter() {
    }

    public static void report(int type, String message) {
        Log.w("ErrorReporter", type + ": " + message);
        LAST.put(type, message);
    }

    public static String lastReport(int type) {
        return LAST.get(type);
    }
}
