/*
 * Tracks where one input bitmap stands in a walk over javaewah32 run-length words. Each marker is
 * split into segments: first its run of equal words, then its literal words. position holds the
 * word offset where the current segment ends, so compareTo orders cursors by the nearest segment
 * end, and advance steps to the next segment. accept reports the current segment to an
 * UpdateableBitmapFunction32 under this cursor's index, and an exhausted cursor counts as zeros.
 */
package unnamed;

import com.googlecode.javaewah32.IteratingBufferedRunningLengthWord32;
import com.googlecode.javaewah32.symmetric.UpdateableBitmapFunction32;

public final class SegmentCursor implements Comparable<SegmentCursor> {

    public final IteratingBufferedRunningLengthWord32 pieces;
    private final int index;
    private boolean exhausted;
    private boolean inRange;
    private boolean hasFlag;
    private int position;

    public SegmentCursor(int base, IteratingBufferedRunningLengthWord32 pieces, int index) {
        this.exhausted = false;
        this.index = index;
        this.pieces = pieces;
        // A marker with run length 0 starts directly in its literals; one with neither leaves the
        // cursor exhausted at base.
        if (pieces.getRunningLength() > 0) {
            position = base + pieces.getRunningLength();
            inRange = false;
            hasFlag = pieces.getRunningBit();
        } else if (pieces.getNumberOfLiteralWords() > 0) {
            inRange = true;
            position = base + pieces.getNumberOfLiteralWords();
        } else {
            position = base;
            exhausted = true;
        }
    }

    public int remaining() {
        // Subtracting the current segment's length gives the offset where it began; e.g. position
        // 10 in a run of 4 gives 6.
        return inRange ? position - pieces.getNumberOfLiteralWords() : position - pieces.getRunningLength();
    }

    public void advance() {
        // The whole marker, run plus literals as counted by pieces.size(), is dropped only after
        // its literals or after a run that has none; a run followed by literals just moves into
        // them.
        if (inRange || pieces.getNumberOfLiteralWords() == 0) {
            pieces.discardFirstWords(pieces.size());
            if (pieces.getRunningLength() > 0) {
                position = position + pieces.getRunningLength();
                inRange = false;
                hasFlag = pieces.getRunningBit();
            } else if (pieces.getNumberOfLiteralWords() > 0) {
                inRange = true;
                position = position + pieces.getNumberOfLiteralWords();
            } else {
                exhausted = true;
            }
        } else {
            inRange = true;
            position = position + pieces.getNumberOfLiteralWords();
        }
    }

    @Override
    public int compareTo(SegmentCursor segmentCursor) {
        return this.position - segmentCursor.position;
    }

    public void accept(UpdateableBitmapFunction32 context) {
        if (exhausted) {
            context.setZero(index);
        } else if (inRange) {
            context.setLiteral(index);
        } else if (hasFlag) {
            context.setOne(index);
        } else {
            context.setZero(index);
        }
    }

    public int getPosition() {
        return position;
    }

    public boolean isExhausted() {
        return exhausted;
    }
}
