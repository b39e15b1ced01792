/*
 * Each method forwards to SpStorage with the same key, so a value written through either class can
 * be read through the other; setLong and putLong store the same way.
 */
package unnamed;

/** The app's key/value preferences under the names that PrefStore's callers use: the same store as SpStorage. */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static void setInt(String key, int value) {
        SpStorage.putInt(key, value);
    }

    /**
     * Returns the default when the key is absent; SharedPreferences throws ClassCastException if
     * the key holds a value of another type.
     */
    public static int getInt(String key, int defaultValue) {
        return SpStorage.getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return SpStorage.getString(key, defaultValue);
    }

    public static void setLong(String key, long value) {
        SpStorage.putLong(key, value);
    }

    public static void putLong(String key, long value) {
        SpStorage.putLong(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return SpStorage.getLong(key, defaultValue);
    }

    public static void setBoolean(String key, boolean value) {
        SpStorage.putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return SpStorage.getBoolean(key, defaultValue);
    }
}
