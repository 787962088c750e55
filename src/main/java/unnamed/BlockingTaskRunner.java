/*
 * Reads download progress, totals and status from the FileDownloader service, and starts its
 * foreground notification. Each public method calls the service directly when it is connected.
 * Otherwise it wraps the call in a Task and hands a TaskWaiter to bindService. It then blocks on
 * the waiter's monitor until run() has executed the task and called notifyAll, and reads the
 * result from the Task afterwards.
 */
package unnamed;

import android.app.Notification;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * Calls FileDownloader's service directly when it is connected. Otherwise it posts the call and blocks the
 * caller until the call has run.
 */
public class BlockingTaskRunner {

  /**
   * A deferred service call: execute() runs it and stores any result, and getValue() returns that
   * result boxed, or null when there is none.
   */
  public interface Task {
    void execute();
    Object getValue();
  }

  /**
   * Runnable handed to bindService; the waiting thread locks this object, and run() executes the
   * task and wakes it while holding the same monitor.
   */
  public static class TaskWaiter implements Runnable {

    private final Task task;
    /**
     * Written only inside run() under the monitor, and read by awaitTask under the same monitor.
     */
    private boolean done = false;

    public TaskWaiter(Task task) {
      this.task = task;
    }

    public boolean isDone() {
      return done;
    }

    @Override
    public void run() {
      synchronized (this) {
        task.execute();
        done = true;
        this.notifyAll();
      }
    }
  }

  // Posts the task and blocks until it has run or the wait times out.
  private void awaitTask(final Task task) {
    final TaskWaiter taskWaiter = new TaskWaiter(task);
    // The lock is taken before bindService, so run() cannot notify before this thread starts
    // waiting; run() blocks on the monitor until wait() releases it.
    synchronized (taskWaiter) {
      FileDownloader.getImpl().bindService(taskWaiter);
      // If bindService ran the task synchronously on this thread, the reentrant lock let run()
      // finish, done is already true and no wait happens.
      if (!taskWaiter.isDone()) {
        // Blocking on the main thread is refused with an IllegalThreadStateException instead of
        // waiting.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
          throw new IllegalThreadStateException(StringCipher.decode(
              "FAEVMwheWjURBjx1XQ09WigPAyQDUhkSFko3XkZaMVooDQxhBRofUxULMF8SDjtEIg8DbVEQHxAZHypUEg47U2cdHjIFFxdTERl5UF4JPBZnDQYtHRAbEBMZeWJXCCVfJAskLh8cHxAMAzZfERU9ZSIcESgSFzkcFgQ8UkYfNxYqCxMpHhZaGhZKLVlXWj5XLgBHNRkAHxIcRA=="
          ));
        }
        try {
          // Waits at most 200000 ms; after a timeout or interrupt the method returns anyway, and
          // the caller reads whatever the task holds, which is 0 for the primitive results if
          // execute() never ran.
          taskWaiter.wait(200000L);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Returns getSoFar(threadId), through awaitTask when the service is not connected; getValue
   * boxes the long field and the Long cast unboxes it.
   */
  public long getTimeMillis(final int threadId) {
    if (FileDownloader.getImpl().isServiceConnected()) {
      return FileDownloader.getImpl().getSoFar(threadId);
    }
    Task task = new Task() {
      private long result;

      @Override
      public void execute() {
        result = FileDownloader.getImpl().getSoFar(threadId);
      }

      @Override
      public Object getValue() {
        return result;
      }
    };
    awaitTask(task);
    return (Long)task.getValue();
  }

  public long queryTimeMillis(final int threadId) {
    if (FileDownloader.getImpl().isServiceConnected()) {
      return FileDownloader.getImpl().getTotal(threadId);
    }
    Task task = new Task() {
      private long result;

      @Override
      public void execute() {
        result = FileDownloader.getImpl().getTotal(threadId);
      }

      @Override
      public Object getValue() {
        return result;
      }
    };
    awaitTask(task);
    return (Long)task.getValue();
  }

  /**
   * When the service is not connected and the given path already exists on disk, -3 is returned
   * without binding; a null file skips that check.
   */
  public byte getFileStatus(final int pid, final String file) {
    if (FileDownloader.getImpl().isServiceConnected()) {
      return FileDownloader.getImpl().getStatus(pid, file);
    }
    if (file != null && (new File(file)).exists()
    ) {
      return -3;
    }
    Task task = new Task() {
      private byte result;

      @Override
      public void execute() {
        result = FileDownloader.getImpl().getStatus(pid, file);
      }

      @Override
      public Object getValue() {
        return result;
      }
    };
    awaitTask(task);
    return (Byte)task.getValue();
  }

  /**
   * Calls startForeground directly or through awaitTask; nothing is returned, so this Task's
   * getValue is null.
   */
  public void postNotification(final int id, final Notification notification) {
    if (FileDownloader.getImpl().isServiceConnected()) {
      FileDownloader.getImpl().startForeground(id, notification);
    } else {
      awaitTask(new Task() {

        @Override
        public void execute() {
          FileDownloader.getImpl().startForeground(id, notification);
        }

        @Override
        public Object getValue() {
          return null;
        }
      });
    }
  }
}
