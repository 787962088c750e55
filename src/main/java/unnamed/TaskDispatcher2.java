/*
 * Routes download message snapshots to a fixed set of single-thread workers, so snapshots for one
 * task id reach the shared receiver in dispatch order on one thread. A task stays bound to its
 * worker while it has snapshots queued there. Otherwise dispatch picks the first idle worker, or
 * else the one with the fewest queued entries.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskDispatcher2 {
    private final MessageSnapshotFlow.MessageReceiver callback;
    private final List<Worker> workers;

    public class Worker {
        private final Executor executor;
        /**
         * Holds one entry per queued snapshot, so an id can appear several times. The id drops out
         * only after its last queued snapshot has been delivered.
         */
        private final List<Integer> taskIds = new ArrayList<>();

        public Worker(int index) {
            executor = ThreadPools.newFixedThreadPool(
                    1, StringCipher.encrypt("") + index);
        }

        public void enqueue(final MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.receive(snapshot);
                    // The cast selects remove(Object), which drops one occurrence of the id rather
                    // than the element at that index.
                    taskIds.remove((Integer) snapshot.getId());
                }
            });
        }

        public void addTaskId(int id) {
            taskIds.add(id);
        }
    }

    /**
     *
     * @param threadCount the number of worker threads
     * @param callback the shared {@code TaskCallback} implementation
     */
    public TaskDispatcher2(int threadCount, MessageSnapshotFlow.MessageReceiver callback) {
        this.callback = callback;
        workers = new ArrayList<>();
        for (int i = 0; i < threadCount; i++) {
            workers.add(new Worker(i));
        }
    }

    /**
     * Notify a new {@code MessageSnapshot} to task queue which is associated with the task.
     *
     * @param snapshot a new snapshot needed to notify the {@link MessageSnapshotFlow.MessageReceiver}.
     */
    public void dispatch(final MessageSnapshot snapshot) {
        Worker worker = null;
        try {
            synchronized (workers) {
                int taskId = snapshot.getId();
                for (Worker w : workers) {
                    if (w.taskIds.contains(taskId)) {
                        worker = w;
                        break;
                    }
                }
                if (worker == null) {
                    // Zero means no minimum has been found yet, because any worker that reaches
                    // this comparison has at least one entry. Example: with sizes 3, 1, 2 the
                    // second worker is chosen, and with sizes 2, 0, 1 the loop stops at the
                    // second.
                    int minTaskCount = 0;
                    for (Worker w : workers) {
                        if (w.taskIds.size() <= 0) {
                            worker = w;
                            break;
                        }
                        if (minTaskCount == 0 || w.taskIds.size() < minTaskCount) {
                            minTaskCount = w.taskIds.size();
                            worker = w;
                        }
                    }
                }
                worker.addTaskId(taskId);
            }
        } finally {
            // The snapshot is enqueued after the lock on workers is released, so handing it to the
            // executor does not hold that lock.
            worker.enqueue(snapshot);
        }
    }
}
