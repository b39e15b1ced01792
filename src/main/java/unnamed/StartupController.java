package unnamed;

import android.app.Activity;

/** The start-up screen's controller: StartupTask runs the deferred init on its activity's application. */
public class StartupController {
    public final Activity activity;

    public StartupController(Activity activity) {
        this.activity = activity;
    }
}
