package unnamed;

import android.content.Intent;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.launch.LaunchActivity;

/** The host's hooks that the shared helpers call: shortcut redirect, background starts, flow background. */
public class AppProvider {
    /** Launcher shortcuts open their screens directly (no redirect through the start screen). */
    public boolean isShortcutRedirectEnabled() {
        return false;
    }

    public Class<?> getShortcutTargetClass() {
        return LaunchActivity.class;
    }

    /** Starts the intent's activity from outside an activity (new task). */
    public void dispatchIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommonApp.get().startActivity(intent);
    }

    public void notifyIntent(Intent intent) {
        dispatchIntent(intent);
    }

    /** Ad containers get the default flow background. */
    public boolean isFlowBackgroundEnabled() {
        return true;
    }
}
