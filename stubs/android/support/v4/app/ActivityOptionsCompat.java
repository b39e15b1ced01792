package android.support.v4.app;

import android.os.Bundle;

/** Stand-in for the support library's ActivityOptionsCompat that arouter-api names (no options here). */
public class ActivityOptionsCompat {
    public Bundle toBundle() {
        return null;
    }
}
