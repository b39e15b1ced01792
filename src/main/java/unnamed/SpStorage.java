package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvaria.base.CommonApp;

/** App-wide key/value store. */
public final class SpStorage {
    private SpStorage() {
    }

    private static SharedPreferences prefs() {
        return CommonApp.getInstance().getSharedPreferences("sp_storage", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
