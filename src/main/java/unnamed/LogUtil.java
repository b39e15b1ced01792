package unnamed;

import android.util.Log;

public final class LogUtil {
    public static LogPrinter logger = new LogPrinter();

    public static final void logDebug(String keyStr, String msgStr, Object obj) {
        if (logger.isLoggable(Log.DEBUG)) {
            Log.d(keyStr, formatMessage(msgStr, obj));
        }
    }

    public static final void logError(String keyStr, String msgStr, Throwable th) {
        if (logger.isLoggable(Log.ERROR)) {
            Log.e(keyStr, formatMessage(msgStr, null), th);
        }
    }

    /**
     * Prefixes the message; when obj is given, also with its class name and the calling method's name.
     *
     * @return the prefixed message
     */
    public static final String formatMessage(String msgStr, Object obj) {
        String str = "com.jb@";
        try {
            if (obj != null) {
                str = str + obj.getClass().getName();
                str = str + "::";
                str = str + new Exception().getStackTrace()[2].getMethodName();
                str = str + "@";
            }
            str = str + msgStr;
        } catch (Exception e) {
        }
        return str;
    }
}
