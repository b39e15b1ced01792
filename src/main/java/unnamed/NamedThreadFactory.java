/*
 * Creates each thread through the delegate factory and then renames it with this factory's
 * counter, so one pool's threads read "name-1", "name-2" and so on.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names its threads "<name>-N"; makes them with the given factory, or the default one when null. */
public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;
    private final String name;
    /**
     * Starts at 0, so incrementAndGet numbers the first thread 1, and the atomic counter keeps
     * numbers distinct when threads are created concurrently.
     */
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this(null, name);
    }

    public NamedThreadFactory(ThreadFactory delegate, String name) {
        this.delegate = delegate == null ? Executors.defaultThreadFactory() : delegate;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = delegate.newThread(r);
        thread.setName(name + "-" + count.incrementAndGet());
        return thread;
    }
}
