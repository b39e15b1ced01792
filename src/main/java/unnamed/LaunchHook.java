package unnamed;

import android.content.Context;

/** An outside hook that may open a URL instead of the app. */
public interface LaunchHook {
    boolean doLaunch(Context context, String url);
}
