/*
 * Exposes pack statistics held in a mutable StatsData record through read-only getters on
 * PackStatsView, with per-object-type counters in TypeCounters wrapped by TypeStatsView. Both
 * views keep a reference to the record passed to their constructor rather than copying fields, so
 * values read later reflect any writes made to that record afterward. StatsData allocates counters
 * for type indexes 1 to 4 only, and getTypeStats and getTypeStatsMap look entries up by those
 * indexes. A few getters derive a value instead of reading one field: throughput, the combined
 * sum, the delta flag and the formatted summary.
 */
package unnamed;
import org.eclipse.jgit.internal.storage.pack.CachedPack;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;

/** Statistics related to a pack. */
public class PackStatsView {

  public static class TypeStatsView {

    public static class TypeCounters {

      public long objects;

      public long deltaObjects;

      public long looseObjects;

      public long packedObjects;


      public long totalBytes;


      public long chainDepth;
    }
    /**
     * Held by reference, so a counter updated after construction is visible through these getters.
     */
    private TypeCounters stats;

    public TypeStatsView(TypeCounters stats ) {
      this.stats = stats;
    }


    public long getDeltaObjects() {
      return stats.deltaObjects;
    }

    public long getLooseObjects() {
      return stats.looseObjects;
    }

    public long getObjects() {
      return stats.objects;
    }

    public long getPackedObjects() {
      return stats.packedObjects;
    }

    public long getTotalBytes() {
      return stats.totalBytes;
    }

    public long getChainDepth() {
      return stats.chainDepth;
    }
  }

  public static class StatsData {

    public Set<ObjectId> reusedIds;

    public long headBytes;

    public long deltaBytes;

    public long readBytes;

    public long packedBytes;

    public long bytesWritten;

    public long deltaSaved;


    public int maxDepth;


    public int deltaCount;

    public long looseBytes;

    public long looseCount;

    public int typeCount;
    /**
     * The array has five slots, but the initializer below fills only 1 to 4. Slot 0 stays null, so
     * getTypeStats(0) returns a view whose getters throw NullPointerException.
     */
    public TypeStatsView.TypeCounters[] typeStats = new TypeStatsView.TypeCounters[5];


    public long bitmapBytes;


    public long indexBytes;


    public long sumBytes;


    public long totalSize;


    public long objectCount;


    public long refCount;


    public long walkNanos;


    public long elapsedNanos;

    public long offsetBits;
    public Set<ObjectId> bitmapIds;
    public Set<ObjectId> pendingIds;

    public Set<ObjectId> missingIds;
    public List<CachedPack> entries;


    public long treeBytes;


    public long blobBytes;


    public long tagBytes;


    public long commitBytes;
    {
      typeStats[1] = new TypeStatsView.TypeCounters();
      typeStats[2] = new TypeStatsView.TypeCounters();
      typeStats[3] = new TypeStatsView.TypeCounters();
      typeStats[4] = new TypeStatsView.TypeCounters();
    }
  }

  private StatsData stats;

  public PackStatsView(StatsData stats) {
    this.stats = stats;
  }
  /**
   * Divides by elapsed microseconds: 5000 from getSizeOfWrites over 2,000,000 elapsed nanos gives
   * 5000 / 2000.0 = 2.5. With zero elapsed time the double division yields infinity or NaN instead
   * of throwing.
   */
  public double getThroughput() {
    return getSizeOfWrites() / (getElapsedNanos() / 1000.);
  }

  /**
   * A new wrapper is built on each call, and an index outside 0 to 4 throws
   * ArrayIndexOutOfBoundsException.
   */
  public TypeStatsView getTypeStats(int objectType) {
    return new TypeStatsView(stats.typeStats[objectType]);
  }

  public long getRefCount() {
    return stats.refCount;
  }

  public int getMaxDepth() {
    return stats.maxDepth;
  }

  public long getOffsetBits() {
    return stats.offsetBits;
  }

  public long getLooseCount() {
    return stats.looseCount;
  }

  public long getHeadBytes() {
    return stats.headBytes;
  }

  public long getBytesWritten() {
    return stats.bytesWritten;
  }

  public long getDeltaBytes() {
    return stats.deltaBytes;
  }

  public long getObjectCount() {
    return stats.objectCount;
  }

  public long getTagBytes() {
    return stats.tagBytes;
  }

  public Set<ObjectId> getPendingIds() {
    return stats.pendingIds;
  }

  public long getPackedBytes() {
    return stats.packedBytes;
  }

  public long getIndexBytes() {
    return stats.sumBytes;
  }

  public long getBitmapBytes() {
    return stats.bitmapBytes;
  }

  /**
   * The keys are the four filled slots 1 to 4. Slot 0 is left out, and each call builds fresh
   * wrappers over the shared counters.
   */
  public Map<Integer, TypeStatsView> getTypeStatsMap() {
    Map<Integer, TypeStatsView> map = new HashMap<>();
    map.put(4, new TypeStatsView(stats.typeStats[4]));
    map.put(3, new TypeStatsView(stats.typeStats[3]));
    map.put(2, new TypeStatsView(stats.typeStats[2]));
    map.put(1, new TypeStatsView(stats.typeStats[1]));
    return map;
  }

  public long getDeltaSaved() {
    return stats.deltaSaved;
  }


  /**
   * Fills placeholders 0 to 3 of the shared summary format with object count, loose bytes, packed
   * bytes and tag bytes, in that order. MessageFormat renders the longs with locale grouping, so
   * 12345 becomes 12,345 in an English locale.
   */
  public String formatSummary() {
    return MessageFormat.format(SettingsHolder.getInstance().summaryFormat
           , stats.objectCount
            , stats.looseBytes
            , stats.packedBytes
              ,
            stats.tagBytes);
  }

  /**
   * Only a strictly positive delta count gives true; zero or a negative value gives false.
   */
  public boolean hasDeltas() {
    return stats.deltaCount > 0;
  }

  public long getLooseBytes() {
    return stats.looseBytes;
  }

  public List<CachedPack> getEntries() {
    return stats.entries;
  }

  public long getWalkNanos() {
    return stats.walkNanos;
  }

  public Set<ObjectId> getMissingIds() {
    return stats.missingIds;
  }

  public long getCommitBytes() {
    return stats.indexBytes;
  }

  public long getBlobBytes() {
    return stats.blobBytes;
  }

  public int getDeltaCount() {
    return stats.deltaCount;
  }

  public long getTotalSize() {
    return stats.totalSize;
  }

  public long getCombinedBytes() {
    return stats.deltaSaved + stats.headBytes + stats.deltaBytes + stats.bitmapBytes + stats.elapsedNanos;
  }

  public long getElapsedNanos() {
    return stats.elapsedNanos;
  }

  public Set<ObjectId> getBitmapIds() {
    return stats.bitmapIds;
  }

  public long getSizeOfWrites() {
    return stats.commitBytes;
  }

  public long getReadBytes() {
    return stats.readBytes;
  }

  public int getTypeCount() {
    return stats.typeCount;
  }


  public long getTreeBytes() {
    return stats.treeBytes;
  }

  public Set<ObjectId> getReusedIds() {
    return stats.reusedIds;
  }
}
