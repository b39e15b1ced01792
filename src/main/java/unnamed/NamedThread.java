package unnamed;

import android.os.HandlerThread;

/** A HandlerThread whose name carries the prefix of the class that starts it. */
public class NamedThread extends HandlerThread {
    public NamedThread(String name, String prefix) {
        super(prefix + "#" + name);
    }
}
