package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Debug builds: shows why a route could not be opened. */
public class RouteErrorTask implements Runnable {
    private final Context context;
    private final Exception error;

    public RouteErrorTask(Context context, Exception error) {
        this.context = context;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(context, String.valueOf(error), Toast.LENGTH_LONG).show();
    }
}
