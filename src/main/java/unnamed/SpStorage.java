/*
 * Static getters and setters over one private SharedPreferences file, looked up on every call
 * through CommonApp.get(). Writes use apply(), which updates memory at once and disk in the
 * background: a read right after a put sees the new value, but a crash may lose it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvaria.base.CommonApp;

/** The app-wide key/value store (SharedPreferences of the application). */
public final class SpStorage {
    private SpStorage() {
    }

    private static SharedPreferences prefs() {
        // This file name fixes where all keys live; values stored under another name are not read.
        return CommonApp.get().getSharedPreferences("sp_storage", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
