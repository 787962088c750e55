package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.base.Preconditions;
import com.google.common.base.Verify;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Static helpers for standard blocking operations that keep waiting when the calling thread is
 * interrupted. An interrupt received while waiting is remembered and the thread's interrupt flag
 * is set again before the method returns or throws.
 *
 * <p>Timed variants keep waiting only for the time left until the original deadline.
 */
@GwtCompatible(emulated = true)
public final class UninterruptibleWaits {

  /**
   * Only static helpers live here; the private constructor keeps the class from being
   * instantiated.
   */
  private UninterruptibleWaits() {}

  /**
   * Waits for up to the given duration for the specified condition.
   *
   * @param condition the condition to wait on
   * @param duration the maximum duration to wait
   * @return the result of {@link Condition#await(long, TimeUnit)}
   */
  @Beta
  @GwtIncompatible
  public static boolean awaitConditionWithDuration(Condition condition, Duration duration) {
    // The caller must hold the lock tied to the condition, as Condition.await requires.
    return awaitConditionUninterruptibly(condition, NanoConverter.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  /**
   * Waits for up to the given duration for the specified latch.
   *
   * @param latch the latch to wait on
   * @param duration the maximum duration to wait
   * @return true if the count reached zero and false if the time elapsed first
   */
  @Beta
  @GwtIncompatible
  @CanIgnoreReturnValue
  public static boolean awaitLatchWithDuration(CountDownLatch latch, Duration duration) {
    return awaitLatchTimeout(latch, NanoConverter.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  /**
   * Waits for up to the given timeout for the specified latch, and does not throw if interrupted.
   *
   * @param latch the latch to wait on
   * @param timeout the maximum time to wait
   * @param unit the time unit of the timeout argument
   * @return true if the count reached zero and false if the time elapsed first
   */
  @GwtIncompatible
  @CanIgnoreReturnValue
  public static boolean awaitLatchTimeout(CountDownLatch latch, long timeout, TimeUnit unit) {
    // Interrupts are recorded rather than restored at once. The blocking call clears the flag when
    // it throws, so setting it again inside the loop would make the next call throw immediately
    // and spin until the deadline.
    boolean interrupted = false;
    try {
      // The deadline is fixed once, so each retry shortens the wait instead of restarting it.
      long remainingNanos = unit.toNanos(timeout);
      // For a timeout of Long.MAX_VALUE this sum overflows, but end minus System.nanoTime() wraps
      // back to the true remaining time, so the arithmetic still holds.
      long end = System.nanoTime() + remainingNanos;

      while (true) {
        try {
          return latch.await(remainingNanos, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
          interrupted = true;
          // For example, with a 100 ms timeout and an interrupt after 30 ms, the next await gets
          // about 70 ms. Past the deadline this is zero or negative, and await then returns the
          // current state without blocking, which ends the loop.
          remainingNanos = end - System.nanoTime();
        }
      }
    } finally {
      // This runs on every exit path, including an exception from the wait, so the caller always
      // sees an interrupt that arrived during the wait.
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Waits for the specified latch to reach zero, and does not throw if interrupted.
   *
   * @param latch the latch to wait on
   */
  @GwtIncompatible
  public static void awaitLatchUninterruptibly(CountDownLatch latch) {
    // There is no deadline. This keeps waiting across any number of interrupts until the count
    // reaches zero, and never returns if it doesn't.
    boolean interrupted = false;
    try {
      while (true) {
        try {
          latch.await();
          return;
        } catch (InterruptedException ignore) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Waits for up to the given duration for the specified service to terminate.
   *
   * @param service the executor service to wait for
   * @param duration the maximum duration to wait
   * @return true if the service terminated and false if the time elapsed first
   */
  @Beta
  @GwtIncompatible
  public static boolean awaitExecutorWithDuration(ExecutorService service, Duration duration) {
    return awaitExecutorTermination(service, NanoConverter.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  /**
   * Waits for a result from the specified future, but does not throw if interrupted.
   *
   * @param future the future to wait for
   * @return the result held by the future, if so completed
   * @throws ExecutionException if this future threw an exception
   */
  @CanIgnoreReturnValue
  public static <V> V getFutureBlocking(Future<V> future)
      throws ExecutionException {
    boolean interrupted = false;
    try {
      for (; ; ) {
        try {
          // ExecutionException and CancellationException from get pass straight out, and the
          // finally block still restores the interrupt flag.
          return future.get();
        } catch (InterruptedException ignore) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Waits for up to the given duration for a result from the specified future, but does not throw
   * if interrupted.
   *
   * @param future the future to wait for
   * @param duration the maximum duration to wait
   * @return the result held by the future, if so completed
   * @throws ExecutionException if this future threw an exception
   * @throws TimeoutException if the duration elapsed without the future completing
   */
  @Beta
  @GwtIncompatible
  @CanIgnoreReturnValue
  public static <V> V getFutureWithDuration(Future<V> future, Duration duration)
      throws ExecutionException, TimeoutException {
    return getFutureUninterruptibly(future, NanoConverter.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  /**
   * Waits for a result from the specified future for up to the given timeout, but does not throw
   * if interrupted.
   *
   * @param future the future to wait for
   * @param timeout the maximum time to wait
   * @param unit the time unit of the timeout argument
   * @return the result held by the future, if so completed
   * @throws ExecutionException if this future threw an exception
   * @throws TimeoutException if the deadline elapsed without the future completing
   */
  @GwtIncompatible
  @CanIgnoreReturnValue
  public static <V> V getFutureUninterruptibly(
      Future<V> future, long timeout, TimeUnit unit) throws ExecutionException, TimeoutException {
    boolean interrupted = false;
    try {
      long remainingNanos = unit.toNanos(timeout);
      long end = System.nanoTime() + remainingNanos;

      while (true) {
        try {
          // A TimeoutException at the deadline propagates the same way, with the flag restored.
          return future.get(remainingNanos, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
          interrupted = true;
          remainingNanos = end - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Waits for up to the given duration for the specified thread to die.
   *
   * @param thread the thread to wait on
   * @param duration the maximum duration to wait
   */
  @Beta
  @GwtIncompatible
  public static void joinThreadWithDuration(Thread thread, Duration duration) {
    joinThreadTimeout(thread, NanoConverter.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  /**
   * Waits for the specified thread to die for up to the given timeout.
   *
   * @param thread the thread to wait on
   * @param timeout the time to wait
   * @param unit the time unit of the timeout argument
   */
  @GwtIncompatible
  public static void joinThreadTimeout(Thread thread, long timeout, TimeUnit unit) {
    Preconditions.checkNotNull(thread);
    boolean interrupted = false;
    try {
      long remainingNanos = unit.toNanos(timeout);
      long end = System.nanoTime() + remainingNanos;

      while (true) {
        try {
          // timedJoin does nothing for a non-positive timeout. A passed deadline therefore ends
          // the loop, instead of behaving like Thread.join(0), which waits forever.
          TimeUnit.NANOSECONDS.timedJoin(thread, remainingNanos);
          return;
        } catch (InterruptedException e) {
          interrupted = true;
          remainingNanos = end - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Waits for the specified thread to die, and does not throw if interrupted.
   *
   * @param thread the thread to wait on
   */
  @GwtIncompatible
  public static void joinUninterruptibly(Thread thread) {
    boolean interrupted = false;
    try {
      for (; ; ) {
        try {
          thread.join();
          return;
        } catch (InterruptedException ignore) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Sleeps for the given time, and does not stop early if interrupted.
   *
   * @param sleepFor the time to sleep
   * @param unit the time unit of the sleepFor argument
   */
  @GwtIncompatible
  public static void sleepUninterruptibly(long sleepFor, TimeUnit unit) {
    boolean interrupted = false;
    try {
      long remainingNanos = unit.toNanos(sleepFor);
      long end = System.nanoTime() + remainingNanos;

      while (true) {
        try {
          // A non-positive remainder returns at once, so the total sleep is at least the requested
          // time even when interrupts arrive.
          TimeUnit.NANOSECONDS.sleep(remainingNanos);
          return;
        } catch (InterruptedException e) {
          interrupted = true;
          remainingNanos = end - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Sleeps for the given duration, and does not stop early if interrupted.
   *
   * @param duration the duration to sleep
   */
  @Beta
  @GwtIncompatible
  public static void sleepWithDuration(Duration duration) {
    sleepUninterruptibly(NanoConverter.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  /**
   * Puts an item into a blocking queue, and does not throw if interrupted.
   *
   * @param queue to be put into
   * @param item to be put
   */
  @GwtIncompatible
  public static <E> void putUninterruptibly(BlockingQueue<E> queue, E item) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          // The retry relies on put not having inserted the item when it threw
          // InterruptedException, so the item is offered again rather than added twice.
          queue.put(item);
          return;
        } catch (InterruptedException ignore) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Takes the head of a blocking queue, and does not throw if interrupted.
   *
   * @param queue to be taken from
   * @return the head of the queue
   */
  @GwtIncompatible
  public static <E> E takeUninterruptibly(BlockingQueue<E> queue) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          // This blocks until an element is available, and never returns if nothing is ever added.
          return queue.take();
        } catch (InterruptedException ignore) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Acquires one permit within the given duration, if one becomes available.
   *
   * @param semaphore the semaphore to acquire from
   * @param duration the maximum duration to wait
   * @return true if the permit was acquired and false otherwise
   */
  @Beta
  @GwtIncompatible
  public static boolean tryAcquireWithDuration(Semaphore semaphore, Duration duration) {
    return tryAcquireUninterruptibly(semaphore, NanoConverter.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  /**
   * Acquires one permit from this semaphore, but does not throw if interrupted. Times out if a
   * permit is not available after the given deadline has expired.
   *
   * @param semaphore the semaphore to acquire from
   * @param timeout the maximum time to wait
   * @param unit the time unit of the timeout argument
   * @return true if the permit was acquired and false otherwise
   */
  @GwtIncompatible
  public static boolean tryAcquireUninterruptibly(Semaphore semaphore, long timeout, TimeUnit unit) {
    // This is the single-permit form of tryAcquirePermits.
    return tryAcquirePermits(semaphore, 1, timeout, unit);
  }

  /**
   * Acquires the given number of permits within the given duration, if they become available.
   *
   * @param semaphore the semaphore to acquire from
   * @param permits the number of permits to acquire
   * @param duration the maximum duration to wait
   * @return true if the permits were acquired and false otherwise
   */
  @Beta
  @GwtIncompatible
  public static boolean tryAcquirePermitsWithDuration(
      Semaphore semaphore, int permits, Duration duration) {
    return tryAcquirePermits(semaphore, permits, NanoConverter.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  /**
   * Acquires the given number of permits from this semaphore, but does not throw
   * if interrupted. Times out if permits are not available after the given deadline has expired.
   *
   * @param semaphore the semaphore to acquire from
   * @param permits the number of permits to acquire
   * @param timeout the maximum time to wait
   * @param unit the time unit of the timeout argument
   * @return true if the permits were acquired and false otherwise
   */
  @GwtIncompatible
  public static boolean tryAcquirePermits(
      Semaphore semaphore, int permits, long timeout, TimeUnit unit) {
    boolean interrupted = false;
    try {
      long remainingNanos = unit.toNanos(timeout);
      long end = System.nanoTime() + remainingNanos;

      while (true) {
        try {
          // Semaphore rejects a negative permit count with IllegalArgumentException. On true, the
          // caller holds the permits and must release them.
          return semaphore.tryAcquire(permits, remainingNanos, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
          interrupted = true;
          remainingNanos = end - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Acquires the specified lock within the given duration, if it becomes available.
   *
   * @param lock the lock to acquire
   * @param duration the maximum duration to wait
   * @return true if the lock was acquired and false otherwise
   */
  @Beta
  @GwtIncompatible
  public static boolean tryLockWithDuration(Lock lock, Duration duration) {
    return tryLockUninterruptibly(lock, NanoConverter.toNanos(duration), TimeUnit.NANOSECONDS);
  }

  /**
   * Acquires the lock within the given timeout, if it becomes available, and does not throw if
   * interrupted.
   *
   * @param lock the lock to acquire
   * @param timeout the maximum time to wait
   * @param unit the time unit of the timeout argument
   * @return true if the lock was acquired and false otherwise
   */
  @GwtIncompatible
  public static boolean tryLockUninterruptibly(Lock lock, long timeout, TimeUnit unit) {
    boolean interrupted = false;
    try {
      long to = unit.toNanos(timeout);
      long end = System.nanoTime() + to;
      while (true) {
        try {
          // A true result leaves the lock held by this thread, and the caller must unlock it.
          return lock.tryLock(to, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
          interrupted = true;
          to = end - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Waits for up to the given timeout for the specified service to terminate, and does not throw
   * if interrupted.
   *
   * @param service the executor service to wait for
   * @param timeout the maximum time to wait
   * @param unit the time unit of the timeout argument
   * @return true if the service terminated and false if the time elapsed first
   */
  @Beta
  @GwtIncompatible
  public static boolean awaitExecutorTermination(
      ExecutorService service, long timeout, TimeUnit unit) {
    boolean interrupted = false;
    try {
      long to = unit.toNanos(timeout);
      long end = System.nanoTime() + to;
      while (true) {
        try {
          // This only waits. It can return true before the deadline only once the service has been
          // shut down.
          return service.awaitTermination(to, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
          interrupted = true;
          to = end - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Waits with the longest possible timeout for the specified service to terminate, does not
   * throw if interrupted, and verifies that the service did terminate.
   *
   * @param service the executor service to wait for
   */
  @Beta
  @GwtIncompatible
  public static void awaitExecutorForever(ExecutorService service) {
    // Long.MAX_VALUE nanoseconds is about 292 years, so a false result is not expected in
    // practice. The result goes to Verifier.verify rather than being returned.
    Verify.verify(awaitExecutorTermination(service, Long.MAX_VALUE, TimeUnit.NANOSECONDS));
  }

  /**
   * Waits uninterruptibly for up to the given timeout for the specified condition.
   *
   * @param condition the condition to wait on
   * @param timeout the maximum time to wait
   * @param unit the time unit of the timeout argument
   * @return the result of {@link Condition#await(long, TimeUnit)}
   */
  @GwtIncompatible
  public static boolean awaitConditionUninterruptibly(
      Condition condition, long timeout, TimeUnit unit) {
    boolean interrupted = false;
    try {
      long to = unit.toNanos(timeout);
      long end = System.nanoTime() + to;
      while (true) {
        try {
          // On interrupt, Condition.await reacquires the lock before throwing, so each retry
          // starts with the lock held. A spurious wakeup also returns true, so the result alone
          // does not prove the awaited state.
          return condition.await(to, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
          interrupted = true;
          to = end - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
