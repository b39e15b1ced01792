package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the junk scan's tasks on a background pool, each on a thread of its own. */
public class TaskRunner {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void post(Runnable task) {
        POOL.execute(task);
    }
}
