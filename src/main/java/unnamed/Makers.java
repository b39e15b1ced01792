package unnamed;

import android.util.Log;

import java.util.Arrays;

/** Stand-in for the event tracker: events are only logged. */
public final class Makers {
    private Makers() {
    }

    public static void track(String... values) {
        Log.d("Makers", Arrays.toString(values));
    }
}
