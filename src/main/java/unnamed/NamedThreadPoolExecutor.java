/*
 * A ThreadPoolExecutor whose threads come from a NamedThreadFactory built from the pool name. In
 * the second constructor that factory also wraps a caller-supplied factory. On request, core
 * threads can time out as well.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NamedThreadPoolExecutor extends ThreadPoolExecutor {
    public NamedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue, String poolName, boolean coreThreadTimeOut) {
        // Passes no inner factory and uses the default rejection handler of ThreadPoolExecutor.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(null, poolName));
        if (coreThreadTimeOut) {
            // allowCoreThreadTimeOut(true) throws when keep-alive is zero, so a zero keep-alive
            // passes false and core threads stay alive instead. For example, 30 SECONDS enables
            // the timeout, while 0 does not.
            this.allowCoreThreadTimeOut(this.getKeepAliveTime(unit) > 0);
        }
    }

    public NamedThreadPoolExecutor(int corePoolSize,
                                   int maximumPoolSize,
                                   long keepAliveTime,
                                   TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue,
                                   ThreadFactory threadFactory,
                                   RejectedExecutionHandler handler,
                                   String poolName,
                                   boolean coreThreadTimeOut) {
        // The caller's factory is handed to NamedThreadFactory rather than used directly, and the
        // given rejection handler applies.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(threadFactory, poolName), handler);
        if (coreThreadTimeOut) {
            this.allowCoreThreadTimeOut(this.getKeepAliveTime(unit) > 0);
        }
    }
}
