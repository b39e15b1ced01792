package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvaria.base.CommonApp;

/** The app's preferences. */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    private static SharedPreferences prefs() {
        return CommonApp.getInstance().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static void setLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
