package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the threads it makes "name-N"; they are made by the delegate, or the default factory when it is null. */
public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(ThreadFactory delegate, String name) {
        this.delegate = delegate != null ? delegate : Executors.defaultThreadFactory();
        this.name = name;
    }

    public NamedThreadFactory(String name) {
        this(null, name);
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = delegate.newThread(r);
        thread.setName(name + "-" + count.incrementAndGet());
        return thread;
    }
}
