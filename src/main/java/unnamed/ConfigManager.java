package unnamed;

import com.blankj.utilcode.util.SPUtils;

/** The wallpaper bubble switch, kept in the app's preferences (on unless turned off). */
public final class ConfigManager {
    public static final String KEY_BUBBLE_ENABLED = "wallpaper_bubble_enabled";
    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return SPUtils.getInstance().getBoolean(KEY_BUBBLE_ENABLED, true);
    }
}
