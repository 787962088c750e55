package unnamed;

import com.googlecode.javaewah32.EWAHCompressedBitmap32;
import com.googlecode.javaewah32.IteratingBufferedRunningLengthWord32;
import com.googlecode.javaewah32.IteratingRLW32;

/**
 * A {@link Cursor2} over the running-length words of a 32-bit compressed bitmap: the mark is the number of
 * literal words of the current marker, the capacity its running length, "empty" its running bit.
 */
public final class BitmapWordCursor implements Cursor2 {
    private final IteratingRLW32 words;

    public BitmapWordCursor(EWAHCompressedBitmap32 bitmap) {
        this(new IteratingBufferedRunningLengthWord32(bitmap));
    }

    private BitmapWordCursor(IteratingRLW32 words) {
        this.words = words;
    }

    @Override
    public int getMark() {
        return words.getNumberOfLiteralWords();
    }

    /** Drops that many literal words of the current marker. */
    @Override
    public void setMark(int mark) {
        words.discardLiteralWords(mark);
    }

    @Override
    public Cursor2 clone() throws CloneNotSupportedException {
        return new BitmapWordCursor(words.clone());
    }

    @Override
    public boolean next() {
        return words.next();
    }

    @Override
    public int size() {
        return words.size();
    }

    @Override
    public int getCapacity() {
        return words.getRunningLength();
    }

    /** Drops that many words from the front: running words first, then literal ones. */
    @Override
    public void setCapacity(int capacity) {
        words.discardFirstWords(capacity);
    }

    /** Drops the running words of the current marker. */
    @Override
    public void reset() {
        words.discardRunningWords();
    }

    @Override
    public boolean isEmpty() {
        return words.getRunningBit();
    }

    @Override
    public int skip(int count) {
        return words.getLiteralWordAt(count);
    }
}
