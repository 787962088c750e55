/*
 * Runs download tasks one at a time on a dedicated HandlerThread. Each MSG_PROCESS_NEXT message
 * makes the worker block on taskQueue until a task arrives, store it as currentTask and start it
 * with the shared listener attached. When that task finishes, the listener clears currentTask and
 * posts the next message unless the dispatcher is paused. Pause, resume, enqueue, stopAndDrain and
 * the listener's callback all hold the listener's monitor, so their queue moves and state changes
 * do not interleave.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.liulishuo.filedownloader.BaseDownloadTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 管理任务队列和线程调度的类。
 * 管理一个异步任务队列（基于 HandlerThread），支持暂停和恢复操作。
 * 可以通过向队列添加请求来调度和处理任务，并提供生命周期回调。
 * 当前任务完成之后，它会根据暂停或恢复状态决定是否继续处理队列。
 */
public class TaskDispatcher {
    public static final int MSG_IDLE = 0;
    private static final int MSG_PROCESS_NEXT = 1;
    private final Object lock = new Object();
    // 任务队列（存储待执行的 Request）
    private final BlockingQueue<BaseDownloadTask> taskQueue = new LinkedBlockingQueue<>();
    // 暂停时暂存请求的列表（恢复时会转移回 taskQueue）
    private final List<BaseDownloadTask> pendingTasks = new ArrayList<>();
    // 标识调度器是否处于暂停状态
    public volatile boolean paused = false;

    /**
     * Written by the worker thread when a task is taken and by the listener when it finishes;
     * volatile so every thread sees the latest value.
     */
    public volatile BaseDownloadTask currentTask;

    // 工作线程（处理队列任务）
    private final HandlerThread workerThread;

    private final Handler handler;

    // 持有调度器弱引用的监听器，任务完成时回调；同时用作同步锁
    public final ReferenceListener listener;

    public TaskDispatcher() {
        this.workerThread = new HandlerThread(MessageFormatter.format(StringCipher.encrypt("")));
        this.workerThread.start();
        this.handler = new Handler(workerThread.getLooper(), new MessageCallback());
        this.listener = new ReferenceListener(new WeakReference<>(this));
        // Posts the first message so the worker starts waiting for tasks right away.
        this.scheduleNext();
    }

    private static void scheduleNext(TaskDispatcher dispatcher) {
        dispatcher.scheduleNext();
    }

    private void scheduleNext() {
        this.handler.sendEmptyMessage(MSG_PROCESS_NEXT);
    }

    /**
     * 暂停调度器：把队列中未执行的请求移到 pendingTasks 中，并暂停当前任务。
     *
     */
    public void pause() {
        synchronized (this.listener) {
            if (paused) {
                DebugLogger3.log(this,
                        StringCipher.encrypt(""),
                        this.taskQueue.size());
                return;
            }
            // 将待执行任务转移到 pendingTasks
            this.paused = true;
            List<BaseDownloadTask> requests = this.pendingTasks;
            // drainTo moves every queued task, in order, to the end of pendingTasks and empties
            // taskQueue.
            this.taskQueue.drainTo(requests);
            if (null != this.currentTask) {
                // Detaching first means a callback from the paused task cannot clear currentTask
                // or post the next message.
                this.currentTask.removeFinishListener(this.listener); // 从当前任务的完成回调列表中移除
                this.currentTask.pause(); // 暂停当前任务
            }
        }
    }

    /**
     * 恢复调度器：将 pendingTasks 中的请求重新放入 taskQueue，
     * 如果当前没有执行任务则启动新的任务。
     *
     */
    public void resume() {
        synchronized (this.listener) {
            if (!paused) {
                DebugLogger3.log(this,
                        StringCipher.encrypt(""),
                        this.taskQueue.size());
                return;
            }
            this.paused = false;
            this.taskQueue.addAll(pendingTasks);
            this.pendingTasks.clear();
            // With no task in progress a new message is posted; otherwise the paused task is
            // restarted with the listener reattached, and its finish will post the next message.
            if (currentTask == null) {
                this.scheduleNext();
            } else {
                // 将当前任务重新纳入监听，并继续其生命周期
                this.currentTask.addFinishListener(this.listener);
                this.currentTask.start();
            }
        }

    }

    /**
     * 提交一个新的请求到任务队列：
     * - 如果当前暂停，则缓存到 pendingTasks
     * - 否则放入 taskQueue
     *
     * @param request
     */
    public void enqueue(BaseDownloadTask request) {
        synchronized (this.listener) {
            if (paused) {
                this.pendingTasks.add(request);
                return;
            }
            // taskQueue 为线程安全队列
            try {
                this.taskQueue.put(request);
            } catch (InterruptedException e) {
                // The exception is only printed, and the request is not queued.
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts queued tasks plus tasks held back by a pause; the running currentTask is not
     * included.
     */
    public int size() {
        int size = this.taskQueue.size();
        return size + this.pendingTasks.size();
    }

    /**
     * 获取当前任务的 ID，没有当前任务时返回 0。
     *
     * @return int 当前任务的 ID 或 0
     */
    public int threadId() {
        return (currentTask != null) ? currentTask.getId() : MSG_IDLE;
    }

    /**
     * 停止调度器：若有当前任务则先暂停调度器，
     * 清除所有暂存的任务以及消息，同时中断并退出工作线程，返回所有暂存的未执行任务。
     *
     */
    public List<BaseDownloadTask> stopAndDrain() {
        synchronized (this.listener) {
            if (null != this.currentTask) {
                // pause() re-enters the same monitor, which Java allows; it moves queued tasks
                // into pendingTasks and pauses the running task before the list is copied.
                this.pause();
            }
            List<BaseDownloadTask> remaining = new ArrayList<>(this.pendingTasks);
            this.pendingTasks.clear();
            this.handler.removeMessages(TaskDispatcher.MSG_PROCESS_NEXT);
            // Interrupting wakes a worker blocked in take(), which ends that message; quit then
            // stops the looper.
            this.workerThread.interrupt();
            this.workerThread.quit();
            return remaining;
        }
    }

    public class MessageCallback implements Handler.Callback {
        private MessageCallback() {}

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == TaskDispatcher.MSG_PROCESS_NEXT) {
                try {
                    if (!paused) {
                        // Blocks the worker thread until a task is queued; later messages wait in
                        // the looper meanwhile.
                        currentTask = taskQueue.take();
                        currentTask.addFinishListener(listener)
                                .start();
                    }
                } catch (InterruptedException exception) {
                    return false; // 等待任务时被中断
                }
            }
            return false;
        }
    }

    public static class ReferenceListener implements BaseDownloadTask.FinishListener {
        /**
         * Held weakly, so the listener attached to tasks does not stop the dispatcher from being
         * garbage collected.
         */
        private final WeakReference<TaskDispatcher> ownerRef;

        public ReferenceListener(WeakReference<TaskDispatcher> reference) {
            this.ownerRef = reference;
        }

        @Override
        public synchronized void over(BaseDownloadTask request) {
            // Detached first; resume and handleMessage attach it again whenever a task is started.
            request.removeFinishListener(this);// 移除自身监听
            if (null == ownerRef) {
                return;
            }
            TaskDispatcher dispatcher = ownerRef.get();
            if (dispatcher == null) {
                return;
            }
            dispatcher.currentTask = null;
            // While paused nothing is posted; resume posts the next message because currentTask is
            // now null.
            if (dispatcher.paused) {
                return;
            }
            scheduleNext(dispatcher);
        }
    }
}
