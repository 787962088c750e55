package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.UnknownNull;
import com.google.android.exoplayer2.util.ConditionVariable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** An abstract implementation of a task that computes a result. */
public abstract class AbstractFutureTask<R, E extends Exception> implements RunnableFuture<R> {

  /**
   * Set only under lock, but read without it by isCancelled and getResult.
   */
  private boolean cancelled;
  @Nullable private Exception failure;
  @Nullable private R result;
  /**
   * Non-null only while compute runs, so cancel can interrupt that thread.
   */
  @Nullable private Thread runner;

  /**
   * Both signals open once either compute finishes or the task is cancelled before it starts.
   */
  private final ConditionVariable startSignal = new ConditionVariable();
  private final ConditionVariable doneSignal = new ConditionVariable();
  private final Object lock = new Object();

  /** Computes the result for the {@link AbstractFutureTask}. */
  public abstract @UnknownNull R compute() throws E;

  /** Called to notify the task that it was cancelled. */
  public void onCancel() {}

  // Future implementation.

  /**
   * Returns the computed result for the {@link AbstractFutureTask}.
   *
   * @return result from the {@link AbstractFutureTask}
   * @throws CancellationException The task was canceled
   * @throws ExecutionException A compute error occurred
   */
  private @UnknownNull R getResult() throws ExecutionException {
    // Cancellation is checked first, so a task cancelled mid-run reports CancellationException
    // even if compute returned or threw.
    if (cancelled) {
      throw new CancellationException();
    }

    if (failure != null) {
      throw new ExecutionException(failure);
    }

    return result;
  }

  /** Block until the task is complete. */
  public final void awaitDone() {
    doneSignal.blockUninterruptible();
  }

  @Override
  public final boolean cancel(boolean interruptIfRunning) {
    synchronized (lock) {
      // Can't cancel if the task is already cancelled or completed
      if (cancelled || doneSignal.isOpen()) {
        return false;
      }

      cancelled = true;
      onCancel();

      // While compute runs, doneSignal stays closed here; run's finally opens it, so get still
      // waits for compute to return.
      if (runner != null) {
        // There is a task running, try to cancal it
        if (interruptIfRunning) {
          runner.interrupt();
        }
        return true;
      }

      // Not started yet: release everyone waiting on the task
      startSignal.open();
      doneSignal.open();
    }

    return true;
  }

  /** Returns the computed result for the {@link AbstractFutureTask} */
  @Override
  public final @UnknownNull R get() throws ExecutionException, InterruptedException {
    // Waits uninterruptibly, so this overload never throws InterruptedException itself.
    doneSignal.blockUninterruptible();
    return getResult();
  }

  /**
   * Returns the computed result for the {@link AbstractFutureTask}.
   *
   * @param timeout The timeout value
   * @param unit The timeout units
   * @return result from the {@link AbstractFutureTask}
   * @throws ExecutionException if the computation threw an exception
   * @throws InterruptedException if the waiting thread was interrupted
   * @throws TimeoutException if the wait timed out
   */
  @Override
  public final @UnknownNull R get(long timeout, TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
    // This is a relative wait in milliseconds; e.g. 2 SECONDS gives 2000, and 500 MICROSECONDS
    // truncates to 0.
    long waitUntilTimeMs = TimeUnit.MILLISECONDS.convert(timeout, unit);
    if (doneSignal.block(waitUntilTimeMs)) {
      return getResult();
    }
    throw new TimeoutException();
  }

  /**
   * Returns true if this task was cancelled before it completed normally.
   *
   * @return True if the task was cancelled, false otherwise
   */
  @Override
  public final boolean isCancelled() {
    return cancelled;
  }

  /**
   * Returns {@code true} if this task completed.
   *
   * @return True if the task completed, false otherwise
   */
  @Override
  public final boolean isDone() {
    return doneSignal.isOpen();
  }

  // Runnable implementation.

  @Override
  public final void run() {
    synchronized (lock) {
      if (cancelled) {
        // We were cancelled before we were called
        return;
      }

      // Recorded under lock so that cancel either sees no runner and finishes the task itself, or
      // sees this thread.
      runner = Thread.currentThread();
    }

    // Notify everyone someone started this task
    startSignal.open();

    // Runs outside the lock so cancel is not blocked by a long compute; runtime exceptions are
    // recorded as failure too.
    try {
      result = compute();
    } catch (Exception e) {
      failure = e;
    } finally {
      // Under lock so cancel never sees a runner after doneSignal opens.
      synchronized (lock) {
        // Notify everyone that this task is complete.
        doneSignal.open();
        runner = null;
        // Just in case, clear out the interrupted flag
        Thread.interrupted();
      }
    }
  }

  /** Block until the task has started. */
  public final void awaitStart() {
    startSignal.blockUninterruptible();
  }
}
