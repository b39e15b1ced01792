package unnamed;

/** Names threads after the class that starts them. */
public class ThreadTracker {
    public static Thread setThreadName(Thread thread, String prefix) {
        if (!thread.getName().startsWith(prefix)) {
            thread.setName(prefix + "#" + thread.getName());
        }
        return thread;
    }
}
