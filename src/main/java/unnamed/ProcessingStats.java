/*
 * Plain event counters that one stats object can fold into another by merge.
 */
package unnamed;

public final class ProcessingStats {
  public int primaryCount;
  public int secondaryCount;
  public int loadCount;
  public int drawCount;
  public int syncCount;
  public int recordCount;
  public int errorCount;
  public long totalOffsetUs;
  public int totalCount;
  public int maxDepth;
  public int skipCount;

  /**
   * Offset total and record count always change together, so each recorded offset adds one record
   * and merge carries over the other object's record count.
   */
  private void addOffset(long offsetUs, int count) {
    this.totalOffsetUs += offsetUs;
    this.recordCount += count;
  }

  public void recordOffset(long offsetUs) {
    addOffset(offsetUs, 1);
  }

  public synchronized void flush() {

  }

  public void merge(ProcessingStats other) {
    this.primaryCount += other.primaryCount;
    this.secondaryCount += other.secondaryCount;
    this.syncCount += other.syncCount;
    this.loadCount += other.loadCount;
    this.drawCount += other.drawCount;
    this.errorCount += other.errorCount;
    this.skipCount += other.skipCount;
    // maxDepth is a peak rather than a sum, so merging 3 with 5 leaves 5.
    this.maxDepth = Math.max(this.maxDepth, other.maxDepth);
    this.totalCount += other.totalCount;
    this.addOffset(other.totalOffsetUs, other.recordCount);
  }
}
