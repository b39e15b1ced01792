package unnamed;

import android.util.Log;

/** Log-level gate: priorities at or above the level are loggable. */
public class LogPrinter {
    public int level = Log.INFO;

    public boolean isLoggable(int priority) {
        return priority >= level;
    }
}
