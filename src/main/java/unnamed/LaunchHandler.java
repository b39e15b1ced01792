package unnamed;

import android.content.Context;

/** Handles a launch by URL; returns whether it took it. */
public abstract class LaunchHandler {
    public abstract boolean intercept(Context context, String url);
}
