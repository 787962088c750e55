package unnamed;

public final class SegmentCursor implements Comparable<SegmentCursor> {

    public final BitmapWordCursor pieces;
    private final int index;
    private boolean exhausted;
    private boolean inRange;
    private boolean hasFlag;
    private int position;

    /**
     * position marks the end of the current run or literal block, counted from base. A marker with
     * neither is exhausted at once.
     */
    public SegmentCursor(int base, BitmapWordCursor pieces, int index) {
        this.exhausted = false;
        this.index = index;
        this.pieces = pieces;
        if (pieces.getRunLength() > 0) {
            position = base + pieces.getRunLength();
            inRange = false;
            hasFlag = pieces.getRunBit();
        } else if (pieces.getLiteralWordCount() > 0) {
            inRange = true;
            position = base + pieces.getLiteralWordCount();
        } else {
            position = base;
            exhausted = true;
        }
    }

    public int remaining() {
        // Subtracting the current block's length gives where that block starts.
        return inRange ? position - pieces.getLiteralWordCount() : position - pieces.getRunLength();
    }

    public void advance() {
        // A run that is followed by literals moves on to the literals of the same marker. Only
        // otherwise is the marker discarded and the next one read.
        if (inRange || pieces.getLiteralWordCount() == 0) {
            pieces.discardFirstWords(pieces.size());
            if (pieces.getRunLength() > 0) {
                position = position + pieces.getRunLength();
                inRange = false;
                hasFlag = pieces.getRunBit();
            } else if (pieces.getLiteralWordCount() > 0) {
                inRange = true;
                position = position + pieces.getLiteralWordCount();
            } else {
                exhausted = true;
            }
        } else {
            inRange = true;
            position = position + pieces.getLiteralWordCount();
        }
    }

    @Override
    public int compareTo(SegmentCursor segmentCursor) {
        // Ordering by difference holds only while positions are close enough that the subtraction
        // cannot overflow int.
        return this.position - segmentCursor.position;
    }

    public void accept(BitmapIndexContext context) {
        // An exhausted cursor reports as a zero run.
        if (exhausted) {
            context.onZeroRun(index);
        } else if (inRange) {
            context.onLiteral(index);
        } else if (hasFlag) {
            context.onOneRun(index);
        } else {
            context.onZeroRun(index);
        }
    }

    public int getPosition() {
        return position;
    }

    public boolean isExhausted() {
        return exhausted;
    }
}
