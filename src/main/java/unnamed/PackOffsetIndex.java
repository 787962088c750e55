/*
 * Builds a reverse index over a PackIndex, mapping a pack byte offset back to its object and to
 * the next object's offset. Positions are bucket-sorted by offset into sortedPositions. bucketEnds
 * records where each bucket's run ends. A lookup divides the offset by bucketWidth to pick a
 * bucket, then binary-searches only that run.
 */
package unnamed;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.internal.storage.file.PackIndex;

import java.text.MessageFormat;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.lib.ObjectId;

public class PackOffsetIndex {
    private final PackIndex packIndex;

    private final long bucketWidth;

    private final int[] bucketEnds;

    private final int[] sortedPositions;

    public PackOffsetIndex(PackIndex packIndex) {
        this.packIndex = packIndex;

        long objectCount = packIndex.getObjectCount();
        // The + 1 leaves room for the 1-based link array of length count + 1.
        if (objectCount + 1 > Integer.MAX_VALUE)
            throw new IllegalArgumentException(JGitText.get().hugeIndexesAreNotSupportedByJgitYet);

        // A width of Long.MAX_VALUE sends every non-negative offset to bucket 0. bucketEnds[0] is
        // 0, so the search range is empty and lookups return -1.
        if (objectCount == 0) {
            // No objects in this index: keep the arrays minimal.
            this.bucketWidth = Long.MAX_VALUE;
            this.bucketEnds = new int[1];
            this.sortedPositions = new int[0];
            return;
        }

        int numObjects = (int) objectCount;
        long[] unsortedOffsets = new long[numObjects];

        int objIdx = 0;
        long lastOffset = 0; // to determine max offset
        for (PackIndex.MutableEntry entry : packIndex) {
            long offset = entry.getOffset();
            unsortedOffsets[objIdx++] = offset;
            if (offset > lastOffset)
                lastOffset = offset;
        }
        // Adding 1 keeps maxOffset / width below objectCount, so every bucket index is in [0,
        // count). Example: 4 objects with max offset 1000 give width 251, and offset 1000 lands in
        // bucket 3.
        bucketWidth = lastOffset / objectCount + 1;

        int[] firstInBucket = new int[numObjects];
        int[] nextInBucket = new int[numObjects + 1]; // 1-based links, 0 ends a bucket's list
        for (int i = 0; i < numObjects; i++) {
            // Each object is prepended to its bucket's singly linked list. Links store index + 1,
            // so that 0 can mark the end.
            int bucket = (int) (unsortedOffsets[i] / bucketWidth);
            nextInBucket[i + 1] = firstInBucket[bucket];
            firstInBucket[bucket] = i + 1;
        }

        // firstInBucket is reused to hold the bucket end positions
        sortedPositions = new int[numObjects]; // int per offset
        bucketEnds = firstInBucket;

        int n = 0;
        for (int b = 0; b < numObjects; b++) {
            int firstInB = bucketEnds[b];
            int nInB = 0;
            // Insertion sort within the current bucket. The inner loop stops at n - nInB, so
            // entries never move into the previous bucket's already-final run.
            for (int i = firstInB; i > 0; i = nextInBucket[i], nInB++) {
                long offsetToInsert = unsortedOffsets[i - 1];
                // start insertion at end, to minimize copying
                int startOfInsertion = n;
                // insert into sorted position, not going below the start of this bucket
                for (int j = n; j > n - nInB; j--) {
                    if (offsetToInsert > unsortedOffsets[sortedPositions[j - 1]])
                        break;
                    sortedPositions[j] = sortedPositions[j - 1];
                    startOfInsertion--;
                }
                sortedPositions[startOfInsertion] = i - 1;
                n++;
            }
            // After this, bucket b occupies sortedPositions[bucketEnds[b-1] .. bucketEnds[b]),
            // with bucket 0 starting at 0.
            bucketEnds[b] = n; // cumulate the size buckets to bucket positions
        }
    }

    private int binarySearch(long offset) {
        // Uses the same division as the build. An offset above the largest indexed offset can give
        // a bucket index past the array and throw.
        int b = (int) (offset / bucketWidth);
        int i = b == 0 ? 0 : bucketEnds[b - 1];
        int j = bucketEnds[b];
        while (i < j) {
            int k = (i + j) >>> 1;
            // Offsets are looked up through the PackIndex rather than stored, so each probe costs
            // an id fetch and an offset lookup.
            long offsetAtK = packIndex.findOffset(packIndex.getObjectId(sortedPositions[k]));
            if (offset < offsetAtK) {
                j = k;
            } else if (offset == offsetAtK) {
                return k;
            } else {
                i = k + 1;
            }
        }
        return -1;
    }

    public ObjectId findObjectId(long offset) {
        int i = binarySearch(offset);
        if (i < 0)
            return null;
        return packIndex.getObjectId(sortedPositions[i]);
    }

    /**
     * Returns where the object at offset ends: the next object's offset in sorted order, or
     * packSize for the last one. An offset that is not exactly an object start is treated as
     * corruption.
     */
    public long getNextOffset(long offset, long packSize)
            throws CorruptObjectException {
        int i = binarySearch(offset);
        if (i < 0)
            throw new CorruptObjectException(MessageFormat.format(
                    JGitText.get().cantFindObjectInReversePackIndexForTheSpecifiedOffset, Long.valueOf(offset)));
        return i + 1 == sortedPositions.length ? packSize : packIndex
                .findOffset(packIndex.getObjectId(sortedPositions[i + 1]));
    }

    /**
     * i counts positions in ascending offset order, the same order findIndex returns.
     */
    public ObjectId getObjectIdAt(int i) {
        return packIndex.getObjectId(sortedPositions[i]);
    }

    public int findIndex(long pos) {
        return binarySearch(pos);
    }

}
