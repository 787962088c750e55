/*
 * Wraps a callback so that, unless a result arrives first, a fallback value is delivered after a
 * delay. The constructor posts the timeout task at once. Whichever of onResult or the timeout runs
 * first forwards a value to the delegate and removes the posted task.
 */
package unnamed;

/**
 * 延迟回调类
 *
 * <p>在延迟到期时向回调分发默认结果；若先收到结果，
 * 则取消该延迟任务。
 */
public class DelayedCallback<T> implements ResultCallback<T> {
    private final ResultCallback<T> delegate;
    /**
     * Held as a field so that onResult can remove exactly this task from the ThreadHelper queue.
     */
    private final Runnable deliverTask;
    private Runnable afterResult;

    /**
     * 创建延迟回调实例
     *
     * @param delegate 实际回调处理器
     * @param delay 延迟时间
     * @param resultOnTimeout 超时后的默认结果
     */
    public DelayedCallback(ResultCallback<T> delegate, int delay, T resultOnTimeout) {
        this.delegate = delegate;
        this.deliverTask = () -> deliver(resultOnTimeout);
        ThreadHelper.postDelayedOnMain(deliverTask, delay);
    }

    private void deliver(T result) {
        long startTime = System.currentTimeMillis();
        onResult(result);

        // afterResult runs only on the timeout path, because a direct onResult call never triggers
        // it; it must be set before the delay ends to have any effect.
        if (this.afterResult != null) {
            this.afterResult.run();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161007L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onResult(T result) {
        long startTime = System.currentTimeMillis();

        // 移除待执行任务
        ThreadHelper.removeFromMain(deliverTask);

        if (this.delegate != null) {
            this.delegate.onResult(result);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161007L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 设置延迟结果分发后的额外操作
     *
     * @param afterResult 延迟结果分发完成后执行的任务
     */
    public void setAfterResult(Runnable afterResult) {
        long startTime = System.currentTimeMillis();
        this.afterResult = afterResult;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161007L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
