package unnamed;

import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.internal.WorkQueue;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class ProgressReporter
  implements ProgressMonitor
{
  private long delayMillis;
  private TimeUnit delayUnit = TimeUnit.MILLISECONDS;
  private Throttler throttler;
  
  public abstract void onFinish(String paramString, int paramInt1, int paramInt2, int paramInt3);
  
  public abstract void onProgress(String paramString, int paramInt1, int paramInt2, int paramInt3);
  
  public abstract void onStart(String paramString, int paramInt);
  
  public abstract void onUpdate(String paramString, int paramInt);
  
  public void setDelay(long paramLong, TimeUnit paramTimeUnit)
  {
    this.delayMillis = paramLong;
    this.delayUnit = paramTimeUnit;
  }
  
  @Override
  public void beginTask(String paramString, int paramInt)
  {
    endTask();
    this.throttler = new Throttler(paramString, paramInt);
    if (this.delayMillis != 0L) {
      this.throttler.scheduleAfter(this.delayMillis, this.delayUnit);
    }
  }
  
  @Override
  public boolean isCancelled()
  {
    return false;
  }
  
  @Override
  public void update(int paramInt)
  {
    Throttler localThrottler = this.throttler;
    if (localThrottler != null) {
      localThrottler.advance(this, paramInt);
    }
  }
  
  @Override
  public void start(int paramInt) {}
  
  @Override
  public void endTask()
  {
    Throttler localThrottler = this.throttler;
    if (localThrottler != null)
    {
      localThrottler.flush(this);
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
    private boolean notified;
    private volatile boolean ready;
    private final String taskName;
    private final int total;
    private Future<?> pendingFuture;
    
    public Throttler(String paramString, int paramInt)
    {
      this.taskName = paramString;
      this.total = paramInt;
      this.ready = true;
    }
    
    private void scheduleNext()
    {
      this.ready = false;
      this.pendingFuture = WorkQueue.getExecutor().schedule(this, 1L, TimeUnit.SECONDS);
    }
    
    public void scheduleAfter(long paramLong, TimeUnit paramTimeUnit)
    {
      this.ready = false;
      this.pendingFuture = WorkQueue.getExecutor().schedule(this, paramLong, paramTimeUnit);
    }
    
    @Override
    public void run()
    {
      this.ready = true;
    }
    
    public void flush(ProgressReporter paramProgressReporter)
    {
      if (this.notified)
      {
        if (this.total == 0)
        {
          paramProgressReporter.onUpdate(this.taskName, this.count);
        }
        else
        {
          int i = this.count * 100 / this.total;
          paramProgressReporter.onFinish(this.taskName, this.count, this.total, i);
        }
      }
      Future<?> localFuture = this.pendingFuture;
      if (localFuture != null) {
        localFuture.cancel(false);
      }
    }
    
    public void advance(ProgressReporter paramProgressReporter, int paramInt)
    {
      this.count += paramInt;
      if (this.total == 0)
      {
        if (this.ready)
        {
          paramProgressReporter.onStart(this.taskName, this.count);
          this.notified = true;
          scheduleNext();
        }
      }
      else
      {
        paramInt = this.count * 100 / this.total;
        if (this.ready)
        {
          paramProgressReporter.onProgress(this.taskName, this.count, this.total, paramInt);
          this.notified = true;
          scheduleNext();
          this.lastPercent = paramInt;
        }
        else if (paramInt != this.lastPercent)
        {
          paramProgressReporter.onProgress(this.taskName, this.count, this.total, paramInt);
          this.notified = true;
          this.lastPercent = paramInt;
        }
      }
    }
  }
}
