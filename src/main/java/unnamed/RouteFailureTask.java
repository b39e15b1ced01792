package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.lorvaria.cleaner.R;

/** Tells the user that a page could not be opened. */
public class RouteFailureTask implements Runnable {
    private final Context context;

    public RouteFailureTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, R.string.route_failed, Toast.LENGTH_SHORT).show();
    }
}
