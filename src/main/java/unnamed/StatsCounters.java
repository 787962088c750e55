/*
 * Holds thirteen long counters that StatsBuilder accumulates; callers chain builder calls and then
 * build(), which copies each builder field into a new instance through the static setters. Two
 * methods take a code from 1 to 4, bump one counter per code, and reject any other code. Several
 * setter names differ from the field they write, so build() and the setters must be changed
 * together.
 */
package unnamed;

public class StatsCounters
{
  private long activityCount;
  private long durationMillis;
  private long bytesSent;
  private long cacheHitCount;
  private long retryCount;
  private long networkErrorCount;
  private long bytesReceived;
  private long timestamp;
  private long slowStartCount;
  private long videoCount;
  private long pageLoadCount;
  private long imageCount;
  private long sessionCount;
  
  public long getRetryCount()
  {
    return this.retryCount;
  }
  
  public long getDurationMillis()
  {
    return this.durationMillis;
  }
  
  /**
   * Returns bytesSent, which after build() holds the count from incrementCacheByType(1).
   */
  public long getBytesReceivedCount()
  {
    return this.bytesSent;
  }
  
  public long getNetworkErrorCount()
  {
    return this.networkErrorCount;
  }
  
  public long getImageCount()
  {
    return this.imageCount;
  }
  
  public long getVideoCount()
  {
    return this.videoCount;
  }
  
  public long getActivityCount()
  {
    return this.activityCount;
  }
  
  /**
   * Holds the builder's bytesReceived, which incrementRetryCount raises, carried over by
   * setVideoCount in build().
   */
  public long getBytesReceived()
  {
    return this.bytesReceived;
  }
  
  public long getTimestamp()
  {
    return this.timestamp;
  }
  
  public long getPageLoadCount()
  {
    return this.pageLoadCount;
  }
  
  public long getSlowStartCount()
  {
    return this.slowStartCount;
  }
  
  public long getCacheHitCount()
  {
    return this.cacheHitCount;
  }
  
  public long getSessionCount()
  {
    return this.sessionCount;
  }
  
  public static class StatsBuilder
  {
    private long activityCount;
    private long durationMillis;
    private long bytesSent;
    private long cacheHitCount;
    private long retryCount;
    private long networkErrorCount;
    private long bytesReceived;
    private long timestamp;
    private long slowStartCount;
    private long videoCount;
    private long pageLoadCount;
    private long imageCount;
    private long sessionCount;
    
    public StatsBuilder setTimestamp(long timestamp)
    {
      // Stores the value in activityCount, which build() copies through setActivityCount.
      this.activityCount = timestamp;
      return this;
    }
    
    /**
     * Each valid code bumps one counter by 1, for example 3 increments imageCount. Codes such as 0
     * or 5 throw IllegalArgumentException and leave every counter unchanged.
     */
    public StatsBuilder incrementByType(int delta)
    {
      switch (delta)
      {
      case 2: 
        this.slowStartCount += 1L;
        break;
      case 1: 
        this.videoCount += 1L;
        break;
      case 4: 
        this.pageLoadCount += 1L;
        break;
      case 3: 
        this.imageCount += 1L;
        break;
      default: 
        throw new IllegalArgumentException("delta should be a delta to a whole object. " + delta + " cannot be a whole object");
      }
      return this;
    }
    
    public StatsBuilder addDuration(long duration)
    {
      // Adds the value as given, so a negative duration lowers the total, and long overflow wraps
      // as in normal Java arithmetic.
      this.durationMillis += duration;
      return this;
    }
    
    public StatsBuilder incrementTimestamp()
    {
      this.timestamp += 1L;
      return this;
    }
    
    public StatsBuilder incrementSessionCount()
    {
      this.sessionCount += 1L;
      return this;
    }
    
    public StatsBuilder incrementRetryCount()
    {
      // Bumps bytesReceived, not retryCount. That count reaches getBytesReceived() after build().
      this.bytesReceived += 1L;
      return this;
    }
    
    /**
     * Code 1 bumps bytesSent, 2 bumps cacheHitCount, 3 bumps retryCount and 4 bumps
     * networkErrorCount. Any other code throws before any change.
     */
    public StatsBuilder incrementCacheByType(int delta)
    {
      switch (delta)
      {
      case 2: 
        this.cacheHitCount += 1L;
        break;
      case 1: 
        this.bytesSent += 1L;
        break;
      case 4: 
        this.networkErrorCount += 1L;
        break;
      case 3: 
        this.retryCount += 1L;
        break;
      default: 
        throw new IllegalArgumentException(delta + " cannot be a whole object");
      }
      return this;
    }
    
    public StatsCounters build()
    {
      // Tracing each call against the setter bodies shows that every builder field ends up in the
      // instance field with the same name. For example, networkErrorCount goes through
      // setTimestamp, which writes networkErrorCount. Reordering or renaming the calls without
      // checking the setter bodies breaks that mapping.
      StatsCounters statsCounters = new StatsCounters();
      StatsCounters.setActivityCount(statsCounters, this.activityCount);
      StatsCounters.setDurationMillis(statsCounters, this.durationMillis);
      StatsCounters.setBytesSent(statsCounters, this.bytesSent);
      StatsCounters.setCacheHitCount(statsCounters, this.cacheHitCount);
      StatsCounters.setRetryCount(statsCounters, this.retryCount);
      StatsCounters.setTimestamp(statsCounters, this.networkErrorCount);
      StatsCounters.setVideoCount(statsCounters, this.bytesReceived);
      StatsCounters.setSlowStartCount(statsCounters, this.timestamp);
      StatsCounters.setImageCount(statsCounters, this.videoCount);
      StatsCounters.setPageLoadCount(statsCounters, this.slowStartCount);
      StatsCounters.setBytesReceivedCount(statsCounters, this.imageCount);
      StatsCounters.setCacheMissCount(statsCounters, this.pageLoadCount);
      StatsCounters.setSessionCount(statsCounters, this.sessionCount);
      return statsCounters;
    }
  }
  
  public static void setActivityCount(StatsCounters paramStatsCounters, long paramLong)
  {
    paramStatsCounters.activityCount = paramLong;
  }
  
  /**
   * Writes the timestamp field, and build() relies on this to carry the builder's timestamp
   * across.
   */
  public static void setSlowStartCount(StatsCounters paramStatsCounters, long paramLong)
  {
    paramStatsCounters.timestamp = paramLong;
  }
  
  public static void setBytesSent(StatsCounters paramStatsCounters, long paramLong)
  {
    paramStatsCounters.bytesSent = paramLong;
  }
  
  public static void setPageLoadCount(StatsCounters paramStatsCounters, long paramLong)
  {
    paramStatsCounters.slowStartCount = paramLong;
  }
  
  public static void setImageCount(StatsCounters paramStatsCounters, long paramLong)
  {
    paramStatsCounters.videoCount = paramLong;
  }
  
  public static void setVideoCount(StatsCounters paramStatsCounters, long paramLong)
  {
    paramStatsCounters.bytesReceived = paramLong;
  }
  
  public static void setBytesReceivedCount(StatsCounters paramStatsCounters, long paramLong)
  {
    paramStatsCounters.imageCount = paramLong;
  }
  
  public static void setCacheHitCount(StatsCounters paramStatsCounters, long paramLong)
  {
    paramStatsCounters.cacheHitCount = paramLong;
  }
  
  public static void setDurationMillis(StatsCounters paramStatsCounters, long paramLong)
  {
    paramStatsCounters.durationMillis = paramLong;
  }
  
  /**
   * Writes pageLoadCount, which build() uses to carry the builder's pageLoadCount across.
   */
  public static void setCacheMissCount(StatsCounters paramStatsCounters, long paramLong)
  {
    paramStatsCounters.pageLoadCount = paramLong;
  }
  
  public static void setSessionCount(StatsCounters paramStatsCounters, long paramLong)
  {
    paramStatsCounters.sessionCount = paramLong;
  }
  
  public static void setRetryCount(StatsCounters paramStatsCounters, long paramLong)
  {
    paramStatsCounters.retryCount = paramLong;
  }
  
  public static void setTimestamp(StatsCounters paramStatsCounters, long paramLong)
  {
    paramStatsCounters.networkErrorCount = paramLong;
  }
}
