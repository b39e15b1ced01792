package unnamed;

import com.blankj.utilcode.util.SPUtils;

/** Time of the last speed-up click on the wallpaper ball, kept in the app's preferences. */
public final class ClickTimeStore {
    private static final String KEY = "wallpaper_last_click_time";
    private static final ClickTimeStore INSTANCE = new ClickTimeStore();

    private ClickTimeStore() {
    }

    public static ClickTimeStore getInstance() {
        return INSTANCE;
    }

    public long getLastTime() {
        return SPUtils.getInstance().getLong(KEY, 0);
    }

    public void setLastTime(long time) {
        SPUtils.getInstance().put(KEY, time);
    }
}
