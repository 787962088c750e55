/*
 * Adapts JGit ProgressMonitor calls into four abstract report callbacks and limits how often they
 * fire. beginTask closes any open task and creates a Throttler for the new one. update adds work
 * to that Throttler, and endTask makes it send the final report and cancel its timer. Tasks with a
 * total of zero use the count-only callbacks, and other tasks also get the total and percent.
 * setDelayStart must come before beginTask to hold back the first report.
 */
package unnamed;

import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.internal.WorkQueue;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class ProgressReporter
  implements ProgressMonitor
{
  /**
   * Zero means no delay, so a task's first update can report at once.
   */
  private long delayStartTime;
  private TimeUnit delayUnit = TimeUnit.MILLISECONDS;
  private Throttler throttler;
  
  public abstract void onEndTask(String taskName, int workCurr, int workTotal, int percentDone);
  
  public abstract void onUpdate(String taskName, int workCurr, int workTotal, int percentDone);
  
  public abstract void onUpdate(String taskName, int workCurr);
  
  public abstract void onEndTask(String taskName, int workCurr);
  
  public void setDelayStart(long time, TimeUnit unit)
  {
    this.delayStartTime = time;
    this.delayUnit = unit;
  }
  
  @Override
  public void beginTask(String title, int totalWork)
  {
    // Ends any task still open so its final report goes out before the new task starts.
    endTask();
    this.throttler = new Throttler(title, totalWork);
    if (this.delayStartTime != 0L) {
      this.throttler.scheduleAfter(this.delayStartTime, this.delayUnit);
    }
  }
  
  @Override
  public boolean isCancelled()
  {
    return false;
  }
  
  @Override
  public void update(int completed)
  {
    Throttler throttler = this.throttler;
    if (throttler != null) {
      throttler.advance(this, completed);
    }
  }
  
  @Override
  public void start(int totalTasks) {}
  
  @Override
  public void endTask()
  {
    Throttler throttler = this.throttler;
    if (throttler != null)
    {
      throttler.flush(this);
      this.throttler = null;
    }
  }
  
  /**
   * Reports progress at most once per second, or sooner when the percentage
   * changes; the scheduled run() opens the next report slot.
   */
  public static class Throttler
    implements Runnable
  {
    private int count;
    private int lastPercent;
    /**
     * Set once any update was reported, so flush sends an end report only for tasks that showed
     * progress.
     */
    private boolean notified;
    /**
     * Set to true by run() on the executor thread and read by the reporting thread, hence
     * volatile. While it is false, only a percent change can produce a report.
     */
    private volatile boolean ready;
    private final String taskName;
    private final int total;
    private Future<?> pendingFuture;
    
    public Throttler(String taskName, int total)
    {
      this.taskName = taskName;
      this.total = total;
      this.ready = true;
    }
    
    private void scheduleNext()
    {
      this.ready = false;
      this.pendingFuture = WorkQueue.getExecutor().schedule(this, 1L, TimeUnit.SECONDS);
    }
    
    public void scheduleAfter(long time, TimeUnit unit)
    {
      this.ready = false;
      this.pendingFuture = WorkQueue.getExecutor().schedule(this, time, unit);
    }
    
    @Override
    public void run()
    {
      this.ready = true;
    }
    
    public void flush(ProgressReporter reporter)
    {
      if (this.notified)
      {
        if (this.total == 0)
        {
          reporter.onEndTask(this.taskName, this.count);
        }
        else
        {
          // Integer division: 3 of 200 done gives 1 percent, and 1 of 200 gives 0.
          int percent = this.count * 100 / this.total;
          reporter.onEndTask(this.taskName, this.count, this.total, percent);
        }
      }
      Future<?> future = this.pendingFuture;
      if (future != null) {
        // Stops the pending timer without interrupting a run() already in progress.
        future.cancel(false);
      }
    }
    
    public void advance(ProgressReporter reporter, int completed)
    {
      this.count += completed;
      if (this.total == 0)
      {
        if (this.ready)
        {
          reporter.onUpdate(this.taskName, this.count);
          this.notified = true;
          scheduleNext();
        }
      }
      else
      {
        int percent = this.count * 100 / this.total;
        if (this.ready)
        {
          reporter.onUpdate(this.taskName, this.count, this.total, percent);
          this.notified = true;
          scheduleNext();
          this.lastPercent = percent;
        }
        else if (percent != this.lastPercent)
        {
          reporter.onUpdate(this.taskName, this.count, this.total, percent);
          this.notified = true;
          this.lastPercent = percent;
        }
      }
    }
  }
}
