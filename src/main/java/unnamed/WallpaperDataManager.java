/*
 * Writes the share of RAM in use to CounterStore on the main looper. It does this once at init and
 * then every 60 seconds, by posting itself again, until release removes the pending post.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.math.BigDecimal;

/** Keeps CounterStore fresh for the wallpaper: memory in use (percent), read now and every minute. */
public final class WallpaperDataManager implements Runnable {
    private static final long REFRESH_MS = 60 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void init() {
        // Removing a pending run first keeps repeated init calls from starting a second refresh
        // chain.
        handler.removeCallbacks(this);
        run();
    }

    public void release() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = SpTableProvider.getMemoryInfo(am);
        // The guard on totalMem avoids dividing by zero; such a read updates nothing, but the next
        // refresh is still scheduled.
        if (info.totalMem > 0) {
            // Uses integer division: a total of 8000 with 3000 available gives 5000 * 100 / 8000 =
            // 62.
            CounterStore.setValue(BigDecimal.valueOf((info.totalMem - info.availMem) * 100 / info.totalMem));
        }
        handler.postDelayed(this, REFRESH_MS);
    }
}
