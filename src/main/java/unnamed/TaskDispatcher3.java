package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Dispatcher for {@link DispatchTask} instances.
 */
public class TaskDispatcher3 {
    public static class DispatchCallback implements Handler.Callback {

        private DispatchCallback() { }

        private void runBatch(final ArrayList<DispatchTask> batch) {
            for (final DispatchTask dispatchTask : batch) {
                if (!executeIfAsync(dispatchTask)) {
                    dispatchTask.run();
                }
            }
            batch.clear();
        }

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_RUN:
                    final DispatchTask dispatchTask = (DispatchTask) message.obj;
                    dispatchTask.run();
                    break;
                case MSG_DRAIN:
                    runBatch((ArrayList<DispatchTask>) message.obj);
                    getInstance().scheduleDrain();
                    break;
            }
            return true;
        }
    }

    public static final int MSG_RUN = 1;

    public static final int MSG_DRAIN = 2;

    /** Default value of {@link #maxTasks}, used as the batch delay in milliseconds. */
    public static final int DEFAULT_MAX_TASKS = 10;

    /** Default number of tasks to transfer to batch queue at once. */
    public static final int DEFAULT_BATCH_SIZE = 5;

    private static final Executor EXECUTOR = ThreadPools.newFixedThreadPool(
            DEFAULT_BATCH_SIZE,
            StringCipher.encrypt(""));

    private final ArrayList<DispatchTask> pendingBatch = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper(), new DispatchCallback());

    private final Object lock = new Object();

    private final LinkedBlockingQueue<DispatchTask> queue = new LinkedBlockingQueue<>();

    public static int maxTasks = DEFAULT_MAX_TASKS;

    public static int batchSize = DEFAULT_BATCH_SIZE;

    public static final class SingletonHolder {
        private static final TaskDispatcher3 instance = new TaskDispatcher3();

        private SingletonHolder() {
        }

        public static TaskDispatcher3 getInstance() {
            return instance;
        }
    }

    /**
     * Get a default instance of {@link TaskDispatcher3}.
     */
    public static TaskDispatcher3 getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * If the given task should be run asynchronously, run it and return true.
     */
    private static boolean executeIfAsync(final DispatchTask task) {
        if (task.isAsync()) {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    task.run();
                }
            });
            return true;
        }
        return false;
    }

    private TaskDispatcher3() { }

    public static boolean isBatchingEnabled() {
        return maxTasks > 0;
    }

    /**
     * Put the given task on the queue and schedule draining it onto the UI thread.
     */
    private void enqueue(DispatchTask task) {
        synchronized(lock) {
            queue.offer(task);
        }
        scheduleDrain();
    }

    private void sendRunMessage(DispatchTask task) {
        handler.sendMessage(handler.obtainMessage(MSG_RUN, task));
    }

    /**
     * Schedule the draining of the queued tasks onto the UI thread.
     */
    private void scheduleDrain() {
        int delay = 0;
        synchronized (lock) {
            if(!pendingBatch.isEmpty()) {
                return;
            }
            if (queue.isEmpty()) {
                return;
            }
            if (!isBatchingEnabled()) {
                queue.drainTo(pendingBatch);
            } else {
                delay = maxTasks;
                final int count = Math.min(queue.size(), batchSize);
                for (int i = 0; i < count; i++) {
                    pendingBatch.add(queue.remove());
                }
            }
        }
        handler.sendMessageDelayed(handler.obtainMessage(MSG_DRAIN, pendingBatch), delay);
    }

    /**
     * Runs the given {@link DispatchTask} immediately, asynchronously or on the UI thread.
     * <p/>
     * @param task a DispatchTask instance to be dispatched
     * @param orderImportant whether the task skips batching and is posted to the UI thread
     *  directly
     */
    public void dispatch(final DispatchTask task, final boolean orderImportant) {
        if (task.isImmediate()) {
            task.run();
            return;
        }
        if (executeIfAsync(task)) {
            return;
        }
        if (!isBatchingEnabled() && !queue.isEmpty()) {
            synchronized(lock) {
                if (!queue.isEmpty()) {
                    for(DispatchTask t : queue) {
                        sendRunMessage(t);
                    }
                }
                queue.clear();
            }
        }
        if (!isBatchingEnabled() || orderImportant) {
            sendRunMessage(task);
        } else {
            enqueue(task);
        }
    }

    /**
     * Dispatches the given task without requiring ordering.
     * <p/>
     * @param task a DispatchTask instance to be dispatched
     */
    public void submit(final DispatchTask task) {
        dispatch(task, false);
    }

}
