/*
 * Wraps a ProgressMonitor so worker threads can report progress while one owner thread forwards
 * it. Workers call update, which adds to a shared counter, and finishTask. The owner, the thread
 * that built the object, registers tasks and then waits in awaitCompletion, which forwards the
 * accumulated work to the delegate in one update call each time a semaphore permit arrives. Task
 * start and end calls are accepted only from the owner.
 */
package unnamed;
import org.eclipse.jgit.lib.ProgressMonitor;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 带节流功能的进度监视器
 * <p>
 * 该类是 ProgressMonitor 的线程安全包装器，主要功能：
 * 1. 进度节流：累积多次小更新，减少委托代理的调用频率
 * 2. 任务计数：跟踪异步任务的完成状态
 * 3. 完成通知：提供等待所有异步任务完成的机制
 */
public class ThrottledProgressMonitor implements ProgressMonitor {

    /** 委托的原始进度监视器 */
    private final ProgressMonitor delegate;

    /** 可重入锁，用于线程同步 */
    private final ReentrantLock lock;

    /** 拥有者线程，用于验证操作合法性 */
    private final Thread ownerThread;

    /** 待完成的异步任务数量 */
    private final AtomicInteger pendingTasks;

    /** 待报告的工作量（用于节流） */
    private final AtomicInteger pendingWork;

    /** 完成信号量，用于等待任务完成 */
    private final Semaphore completion;

    /**
     * 构造函数
     * 
     * @param progressMonitor 要包装的原始进度监视器
     */
    public ThrottledProgressMonitor(ProgressMonitor progressMonitor) {
        this.delegate = progressMonitor;
        this.lock = new ReentrantLock();
        // Captured at construction, so the object must be built on the thread that will call
        // start, beginTask and endTask.
        this.ownerThread = Thread.currentThread();
        this.pendingTasks = new AtomicInteger(0);
        this.pendingWork = new AtomicInteger(0);
        this.completion = new Semaphore(0);
    }

    /**
     * 检查当前线程是否为拥有者线程
     * 
     * @return 当前线程等于拥有者线程返回 true
     */
    private boolean isOwnerThread() {
        return Thread.currentThread() == ownerThread;
    }

    /**
     * 将累积的待处理工作量刷新到委托代理
     * <p>
     * 该方法将之前通过 update() 累积的工作量一次性报告给委托代理。
     */
    private void flushPendingWork() {
        // getAndSet swaps the total out atomically, so updates arriving after the swap wait for
        // the next flush; a sum of zero or less is not forwarded.
        int n = pendingWork.getAndSet(0);
        if (n > 0) {
            delegate.update(n);
        }
    }

    @Override
    public void start(int totalWork) {
        if (!isOwnerThread()) {
            throw new IllegalStateException();
        }
        delegate.start(totalWork);
    }

    @Override
    public boolean isCancelled() {
        lock.lock();
        try {
            return delegate.isCancelled();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void update(int n) {
        // Only the first update after a flush releases a permit: update(3) then update(2) leaves 5
        // pending and one permit.
        if (pendingWork.getAndAdd(n) == 0) {
            completion.release();
        }
    }

    /**
     * 等待所有异步任务完成
     * <p>
     * 该方法会阻塞当前线程，直到所有待处理的异步任务都已完成。
     * 同时在等待过程中会定期刷新累积的进度更新。
     * 
     * @throws InterruptedException 如果线程在等待时被中断
     */
    public void awaitCompletion() throws InterruptedException {
        // Tasks must be registered before they start; with a count of zero the loop is skipped and
        // only the final flush runs. Example: two tasks are registered and a worker reports 4, so
        // the owner wakes and forwards 4, then keeps waiting until the second finishTask drops the
        // count to zero and releases the last permit.
        while (pendingTasks.get() > 0) {
            flushPendingWork();
            completion.acquire();
        }
        flushPendingWork();
    }

    @Override
    public void endTask() {
        if (!isOwnerThread()) {
            throw new IllegalStateException();
        }
        delegate.endTask();
    }

    /**
     * 手动刷新累积的进度更新
     * <p>
     * 该方法会将所有累积的工作量一次性报告给委托代理。
     */
    public void flush() {
        flushPendingWork();
    }

    @Override
    public void beginTask(String title, int totalWork) {
        if (!isOwnerThread()) {
            throw new IllegalStateException();
        }
        delegate.beginTask(title, totalWork);
    }

    /**
     * 标记单个异步任务完成
     * <p>
     * 该方法应由异步任务的完成回调调用。
     * 当所有任务都完成时，会释放完成信号量。
     */
    public void finishTask() {
        if (pendingTasks.decrementAndGet() == 0) {
            completion.release();
        }
    }

    /**
     * 注册单个异步任务
     * <p>
     * 在启动异步任务之前调用此方法。
     * 必须在异步任务启动之前调用，以确保 awaitCompletion() 正确工作。
     */
    public void registerTask() {
        addPending(1);
    }

    /**
     * 添加待处理的任务数量
     * <p>
     * 用于批量注册多个异步任务。
     * 
     * @param n 要添加的任务数量
     */
    public void addPending(int n) {
        pendingTasks.addAndGet(n);
    }
}
