package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding (not served): the root view of a generated layout binding. */
public interface ViewBinding {
    View getRoot();
}
