package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** One background looper thread; post() may be called right after start(). */
public class BackgroundRunner extends HandlerThread {
    private Handler handler;

    public BackgroundRunner() {
        super("background");
    }

    /** Queues r; with always false, r runs at once when already on this thread. */
    public void post(Runnable r, boolean always) {
        if (!always && Looper.myLooper() == getLooper()) {
            r.run();
            return;
        }
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(getLooper());
            }
        }
        handler.post(r);
    }
}
