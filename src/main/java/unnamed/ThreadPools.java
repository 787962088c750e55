/*
 * Builds ThreadPoolExecutors whose threads come from NamedThreadFactory: each thread is named from
 * the identity plus a per-factory counter, is non-daemon and runs at normal priority. Fixed pools
 * cap workers at nThreads and queue the rest. Cached pools hand each task straight to an idle or
 * new thread. In both kinds, idle threads exit after 15 seconds, so an unused pool shrinks to zero
 * threads.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

    private static final int KEEP_ALIVE_SECONDS = 15;

    public static ThreadPoolExecutor newFixedThreadPool(int nThreads, String identity) {
        return newThreadPool(nThreads, new LinkedBlockingQueue<Runnable>(), identity);
    }

    public static ThreadPoolExecutor newCachedThreadPool(String identity) {
        // SynchronousQueue stores nothing, so with zero core threads each task reuses an idle
        // thread or starts another, and there is no practical thread cap.
        return new ThreadPoolExecutor(0, 
                                      Integer.MAX_VALUE,
                                      KEEP_ALIVE_SECONDS, 
                                      TimeUnit.SECONDS,
                                      new SynchronousQueue<Runnable>(), 
                                      new NamedThreadFactory(identity));
    }

    public static ThreadPoolExecutor newThreadPool(int nThreads,
                                                   LinkedBlockingQueue<Runnable> workQueue,
                                                   String identity) {
        // Core and maximum are both nThreads, so extra tasks wait in workQueue. An nThreads below
        // 1 makes the constructor throw IllegalArgumentException.
        final ThreadPoolExecutor pool = new ThreadPoolExecutor(nThreads,
                                                               nThreads, 
                                                               KEEP_ALIVE_SECONDS, 
                                                               TimeUnit.SECONDS,
                                                               workQueue, 
                                                               new NamedThreadFactory(identity));
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    public static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);

        private final ThreadGroup group;

        private final AtomicInteger threadNumber = new AtomicInteger(1);

        private final String namePrefix;

        public NamedThreadFactory(String identity) {
            // The group comes from the thread that builds the factory, not from the thread that
            // later calls newThread.
            group = Thread.currentThread().getThreadGroup();
            namePrefix = MessageFormatter.formatName(identity);
        }

        @Override
        public Thread newThread(Runnable r) {
            // Names run prefix+1, prefix+2 and so on for each factory; a stack size of 0 leaves
            // the JVM default.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // A new thread inherits daemon status and priority from the calling thread, so both
            // are reset here.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }
}
