/*
 * Logs each navigation outcome with the postcard's path under one tag: found and arrival at debug
 * level, lost and interrupt at warning level. It does not change the navigation itself.
 */
package unnamed;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/** Logs what became of a route navigation. */
public class RouteNavigationCallback implements NavigationCallback {
    private static final String TAG = "Route";

    @Override
    public void onFound(Postcard postcard) {
        Log.d(TAG, "found " + postcard.getPath());
    }

    @Override
    public void onLost(Postcard postcard) {
        Log.w(TAG, "no route for " + postcard.getPath());
    }

    @Override
    public void onArrival(Postcard postcard) {
        Log.d(TAG, "opened " + postcard.getPath());
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Log.w(TAG, "interrupted " + postcard.getPath());
    }
}
