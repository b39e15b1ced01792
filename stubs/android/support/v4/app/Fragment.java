package android.support.v4.app;

import android.os.Bundle;

/** Stand-in for the support library's Fragment that arouter-api names; the app has no such fragments. */
public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
