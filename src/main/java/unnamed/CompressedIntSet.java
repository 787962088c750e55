/*
 * Wraps an EWAH compressed bitmap as a set of ints and answers membership by decoding it lazily.
 * contains walks the bitmap's int iterator only up to the end of the 64-bit word holding the
 * queried value, and caches each decoded word in a long array. Later queries at or below the
 * iterator's position are then answered from that cache. The set operations return new instances;
 * or passes the cache array on, while andNot and xor start with an empty cache.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;
import com.googlecode.javaewah.IntIterator;

public final class CompressedIntSet {
    
    public CompressedIntSet(EWAHCompressedBitmap bitmap) {
        this(bitmap, EMPTY_WORDS);
    }

    /**
     * Answers only from decoded words, and an index past the array counts as absent. bitMask
     * relies on Java masking a long shift to its low six bits, so bit 130 tests bit 2 of word 2.
     */
    private final boolean containsInWords(int bit) {
        int index = wordIndex(bit);
        long[] jArr = this.words;
        return index < jArr.length && (jArr[index] & bitMask(bit)) != 0;
    }

    public final CompressedIntSet andNot(EWAHCompressedBitmap other) {
        // An empty set stays empty after removal, so it is returned as is.
        if (isEmpty()) {
            return this;
        }
        return new CompressedIntSet(this.bitmap.andNot(other));
    }

    public final CompressedIntSet xor(EWAHCompressedBitmap other) {
        if (isEmpty()) {
            return other.sizeInBits() == 0 ? this : new CompressedIntSet(other);
        }
        return new CompressedIntSet(this.bitmap.xor(other));
    }

    public final boolean contains(int value) {
        if (containsInWords(value)) {
            return true;
        }
        int i = this.lastValue;
        // The cache already decides every value below lastValue, but not lastValue itself, which
        // was read from the iterator and not yet stored. Values at or past sizeInBits cannot be
        // set.
        if (value <= i || value >= this.sizeInBits) {
            return value == i;
        }
        if (this.iterator == null) {
            this.iterator = this.bitmap.intIterator();
            if (!this.iterator.hasNext()) {
                return false;
            }
            this.lastValue = this.iterator.next();
        } else if (!this.iterator.hasNext()) {
            return false;
        }
        int index = wordIndex(value);
        long[] jArr = this.words;
        // Grows the array once to cover every word up to sizeInBits, so later fills stay in
        // bounds.
        if (index >= jArr.length) {
            int j = wordIndex(this.sizeInBits);
            long[] newWords = new long[(j + 1)];
            System.arraycopy(jArr, 0, newWords, 0, jArr.length);
            this.words = newWords;
        }
        long word = 0;
        int wordIndex = wordIndex(this.lastValue);
        long word2 = bitMask(this.lastValue);
        // The fill stops at the last bit of the word holding the larger of lastValue and value.
        // For example, lastValue 5 and value 130 give 130 | 63 = 191, the end of word 2 (bits 128
        // to 191).
        int maxBits = Math.max(this.lastValue, value) | 63;
        // Pull values from the iterator into the word cache up to the end of the requested word
        while (this.iterator.hasNext()) {
            int next = this.iterator.next();
            this.lastValue = next;
            // The value that crosses the limit stays unstored in lastValue and seeds the next
            // fill.
            if (maxBits < this.lastValue) {
                break;
            }
            int wordIndex2 = wordIndex(next);
            long newWord = bitMask(this.lastValue);
            if (wordIndex == wordIndex2) {
                word2 |= newWord;
            } else {
                this.words[wordIndex] = word2;
                wordIndex = wordIndex2;
                word2 = newWord;
            }
        }
        this.words[wordIndex] = word2;
        if (wordIndex == index && (word2 & bitMask(value)) != 0) {
            word = 1;
        }
        return word != 0;
    }

    public final EWAHCompressedBitmap getBitmap() {
        return this.bitmap;
    }

    private CompressedIntSet(EWAHCompressedBitmap bitmap2, long[] words2) {
        this.lastValue = -1;
        this.bitmap = bitmap2;
        this.words = words2;
        this.sizeInBits = bitmap2.sizeInBits();
    }

    private final boolean isEmpty() {
        return this.sizeInBits == 0;
    }

    /**
     * Never advances the iterator: it is true for cached bits and for any still-undecided value
     * from lastValue up to sizeInBits.
     */
    public final boolean mayContain(int value) {
        if (containsInWords(value)) {
            return true;
        }
        int i = this.lastValue;
        return i <= value && value < this.sizeInBits;
    }

    public final CompressedIntSet or(EWAHCompressedBitmap other) {
        // A union keeps every bit already cached, so the existing word array is passed on, and an
        // empty other leaves the set unchanged.
        return other.sizeInBits() == 0 ? this : new CompressedIntSet(this.bitmap.or(other), this.words);
    }

    private static final int wordIndex(int bit) {
        return bit >> 6;
    }

    private static final long bitMask(int bit) {
        return 1L << bit;
    }

    private final EWAHCompressedBitmap bitmap;
    private IntIterator iterator;
    private int lastValue;
    private long[] words;
    private final int sizeInBits;

    private static final long[] EMPTY_WORDS = new long[0];
}
