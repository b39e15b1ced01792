/*
 * Logging helpers that write to Android Log at debug or error level, and only when the shared
 * LogPrinter allows that level. Each message passes through formatMessage first.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static LogPrinter logger = new LogPrinter();

    public static final void logDebug(String tag, String message, Object caller) {
        if (logger.isLoggable(Log.DEBUG)) {
            Log.d(tag, formatMessage(message, caller));
        }
    }

    public static final void logError(String tag, String message, Throwable throwable) {
        if (logger.isLoggable(Log.ERROR)) {
            Log.e(tag, formatMessage(message, null), throwable);
        }
    }

    /**
     * Prefixes the message; when caller is given, also with its class name and the calling method's name.
     *
     * @return the prefixed message
     */
    public static final String formatMessage(String message, Object caller) {
        String str = "com.jb@";
        try {
            if (caller != null) {
                str = str + caller.getClass().getName();
                str = str + "::";
                // Frame 0 is formatMessage and frame 1 its caller, so frame 2 is one level further
                // up; for a call through logDebug, that is the method that called logDebug.
                str = str + new Exception().getStackTrace()[2].getMethodName();
                str = str + "@";
            }
            str = str + message;
        } catch (Exception e) {
        }
        // An exception while building returns the text built up to that point, which may lack the
        // message.
        return str;
    }
}
