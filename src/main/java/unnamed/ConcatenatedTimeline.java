/*
 * Joins the timelines of several child media sources into one timeline by laying their windows and
 * periods end to end. The constructor walks the holders once, storing each child's timeline and
 * uid and its starting window and period offsets as running totals. The lookups then map a
 * combined index back to a child by floor search over those offsets, and a uid to a child through
 * a hash map. All state is fixed at construction.
 */
package unnamed;

import com.google.android.exoplayer2.AbstractConcatenatedTimeline;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/** Concatenated implementation of a {@link Timeline}.  ConcatenatedTimeline通过firstPeriodIndices和firstWindowIndices维护子timeline与复合timeline之间的下标映射：
 * firstPeriodIndices[i]表示下标为i的子MediaSource的timeline在复合timeline中的起始period下标，
 * firstWindowIndices[i]表示下标为i的子MediaSource的timeline在复合timeline中的起始window下标。
 */
public final class ConcatenatedTimeline extends AbstractConcatenatedTimeline {
    //保存每个子timeline的第一个period在复合timeline中的下标。
    private final int[] firstPeriodIndices;
    //保存每个子timeline的第一个window在复合timeline中的下标。
    private final int[] firstWindowIndices;
    /**
     * Child timelines in the collection's iteration order; every other per-child array uses the
     * same index.
     */
    private final Timeline[] timelines;
    //保存每个子MediaSource的唯一标识。
    private final Object[] uids;
    /**
     * Reverse of uids; if two holders report equal uids, the later index overwrites the earlier
     * one.
     */
    private final HashMap<Object, Integer> childIndexByUid;

    /**
     * Sums of all child period and window counts, fixed after construction.
     */
    private final int periodCount;
    private final int windowCount;

    /**
     * @param mediaSourceInfoHolders 保存每个子媒体源信息的集合。
     * @param shuffleOrder 子MediaSource的随机播放顺序。
     */
    public ConcatenatedTimeline(Collection<? extends MediaSourceHolder> mediaSourceInfoHolders,
                                ShuffleOrder shuffleOrder) {
        super(false, shuffleOrder);
        int index = 0;
        int windowCount = 0;
        int periodCount = 0;
        int childCount = mediaSourceInfoHolders.size();
        firstPeriodIndices = new int[childCount];
        firstWindowIndices = new int[childCount];
        timelines = new Timeline[childCount];
        uids = new Object[childCount];
        childIndexByUid = new HashMap<>();
        // Offsets are stored before the counts are added, so each child starts where the previous
        // ones end: period counts 2, 0 and 3 give firstPeriodIndices 0, 2, 2 and periodCount 5.
        for (MediaSourceHolder mediaSourceHolder : mediaSourceInfoHolders) {
            timelines[index] = mediaSourceHolder.getTimeline();
            firstWindowIndices[index] = windowCount;
            firstPeriodIndices[index] = periodCount;
            windowCount += timelines[index].getWindowCount();
            periodCount += timelines[index].getPeriodCount();
            uids[index] = mediaSourceHolder.getUid();
            childIndexByUid.put(uids[index], index);
            index++;
        }
        this.windowCount = windowCount;
        this.periodCount = periodCount;
    }

    /** Returns the timelines of the concatenated sources. */
    public List<Timeline> getTimelines() {
        // Returns a fixed-size list view backed by the internal array, not a copy.
        return Arrays.asList(timelines);
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

    @Override
    public int getChildIndexByPeriodIndex(int periodIndex) {
        // A non-inclusive floor search for periodIndex + 1 yields the last child whose first
        // period is at most periodIndex, which skips empty children: with offsets 0, 2, 2, period
        // 2 maps to child 2 and period 1 to child 0.
        return Util.binarySearchFloor(
                firstPeriodIndices, periodIndex + 1, false, false);
    }

    @Override
    public int getChildIndexByWindowIndex(int windowIndex) {
        // Same floor search as for periods, over the window offsets.
        return Util.binarySearchFloor(
                firstWindowIndices, windowIndex + 1, false, false);
    }

    @Override
    public int getChildIndexByChildUid(Object childUid) {
        Integer index = childIndexByUid.get(childUid);
        // Unknown uids yield -1 instead of throwing.
        return index == null ? -1 : index;
    }

    @Override
    public Timeline getTimelineByChildIndex(int childIndex) {
        return timelines[childIndex];
    }

    @Override
    public int getFirstPeriodIndexByChildIndex(int childIndex) {
        return firstPeriodIndices[childIndex];
    }

    @Override
    public int getFirstWindowIndexByChildIndex(int childIndex) {
        return firstWindowIndices[childIndex];
    }

    @Override
    public Object getChildUidByChildIndex(int childIndex) {
        return uids[childIndex];
    }
}
