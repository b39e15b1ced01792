/*
 * Holds one process-wide executor for background work, built eagerly when the class is loaded.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The shared worker pool. */
public final class ExecutorHolder {
    private static final ExecutorHolder INSTANCE = new ExecutorHolder();

    public final Executor executor = AppCommonUtils.newThreadPool(4, "worker");

    private ExecutorHolder() {
    }

    public static ExecutorHolder getInstance() {
        return INSTANCE;
    }
}
