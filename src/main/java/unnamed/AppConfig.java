package unnamed;

import android.content.pm.ApplicationInfo;

import com.lorvaria.base.CommonApp;

/** Build-wide switches of the app. */
public final class AppConfig {
    private AppConfig() {
    }

    /** Debug mode: the installed app is a debuggable build. */
    public static boolean isDebugMode() {
        return (CommonApp.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
