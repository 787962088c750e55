/*
 * Fans ad-load outcomes out to a fixed set of strategy tasks and forwards each task's result to
 * ConfigManager. One shared scheduler, built lazily through InstanceHolder, registers seven
 * AdLoadStrategy tasks in its constructor and then listens for load events. On a successful load,
 * each task is submitted to TaskExecutor with the loader; on failure, each task only receives a
 * result callback. In both cases, a result string reaching the callback goes to
 * ConfigManager.requestWithId together with that task's loader type.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdTaskScheduler implements AdLoadListener {

    /**
     * Filled only in the private constructor and only read afterwards, so jobs iterating it on
     * executor threads see a list that no longer changes.
     */
    private final List<AdLoadStrategy> tasks = new ArrayList<>();

    /**
     * Failure path: no load is started here. The task only receives a callback through which it
     * may later report a result, which is then sent to ConfigManager under the task's loader type.
     */
    private void runTask(final AdLoadStrategy task) {
        final long methodStartTimeMillis = System.currentTimeMillis();
    
    task.setCallback(new AdLoadStrategy.ResultCallback() {
        @Override
            public void onResult(String result) {
            final long methodStartTimeMillis1 = System.currentTimeMillis();
    
    ConfigManager.getInstance().requestWithId(task.getLoaderType(), result);
    
    final long methodTotalTime1 = System.currentTimeMillis() - methodStartTimeMillis1;
if (methodTotalTime1 > 1756382160994L) {
System.out.println((methodTotalTime1 + "ms)"));
}
        }
    });
    
    final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382160995L) {
System.out.println((methodTotalTime + "ms)"));
}
    }

    /**
     * Delegates to the holder class, whose static field is created on first access, so every
     * caller gets the same scheduler.
     */
    public static AdTaskScheduler getInstance() {
        final long methodStartTimeMillis = System.currentTimeMillis();
    
    final AdTaskScheduler instance = InstanceHolder.get();
    
    final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382160995L) {
System.out.println((methodTotalTime + "ms)"));
}
    
    return instance;
    }

    /**
     * Success path: asks the task to load with the given loader and routes whatever result it
     * reports to ConfigManager, tagged with task.getLoaderType().
     */
    private void runTaskWithLoader(final AdLoadStrategy task, final AdLoader loader) {
        final long methodStartTimeMillis = System.currentTimeMillis();
    
    task.load(loader, new AdLoadStrategy.ResultCallback() {
        @Override
            public void onResult(String result) {
            final long methodStartTimeMillis1 = System.currentTimeMillis();
    
    ConfigManager.getInstance().requestWithId(task.getLoaderType(), result);
    
    final long methodTotalTime1 = System.currentTimeMillis() - methodStartTimeMillis1;
if (methodTotalTime1 > 1756382160994L) {
System.out.println((methodTotalTime1 + "ms)"));
}
        }
    });
    
    final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382160995L) {
System.out.println((methodTotalTime + "ms)"));
}
    }

    @Override
    public void onAdLoaded(final AdLoader loader) {
        final long methodStartTimeMillis = System.currentTimeMillis();
    
    // A null loader leaves nothing to hand to the tasks, so no task is scheduled.
    if (loader == null) {
        final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382160995L) {
System.out.println((methodTotalTime + "ms)"));
}
        return;
    }
    
    // Each task is submitted as a separate TaskExecutor job, and all of them share the same
    // loader.
    for (AdLoadStrategy task : tasks) {
        TaskExecutor.execute(() -> runTaskWithLoader(task, loader));
    }
    
    final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382160995L) {
System.out.println((methodTotalTime + "ms)"));
}
    }

    @Override
    public void onAdFailed() {
        final long methodStartTimeMillis = System.currentTimeMillis();
    
    for (AdLoadStrategy task : tasks) {
        TaskExecutor.execute(() -> runTask(task));
    }
    
    final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382160995L) {
System.out.println((methodTotalTime + "ms)"));
}
    }

    /**
     * Registration order sets the order in which tasks are submitted on each event. TaskRunner
     * contributes its shared instance, while the rest are new objects.
     */
    private AdTaskScheduler() {
        tasks.add(TaskRunner.getInstance());
        tasks.add(new EcpmTracker());

        tasks.add(new DefaultAdTask());
        tasks.add(new BasicAdTask());

        tasks.add(new AdLoadCounter());
        tasks.add(new SimpleAdTask());
        tasks.add(new GenericAdTask());
    }

    public static class InstanceHolder {
        private static final AdTaskScheduler INSTANCE = new AdTaskScheduler();

        private InstanceHolder() {
        }

        public static AdTaskScheduler get() {
            final long methodStartTimeMillis = System.currentTimeMillis();
    
    final AdTaskScheduler instance = INSTANCE;
    
    final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382160995L) {
System.out.println((methodTotalTime + "ms)"));
}
    
    return instance;
    }
    }
}
