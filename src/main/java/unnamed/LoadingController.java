package unnamed;

import android.app.Activity;

/** The loading screen's controller: FinishActivityRunnable closes its activity. */
public class LoadingController {
    public final Activity activity;

    public LoadingController(Activity activity) {
        this.activity = activity;
    }
}
