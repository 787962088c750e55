package unnamed;

/**
 * Iterates sequentially containing bit-indexes enumerated from the underlying
 * {@linkplain LongCursor} source of data. The loaded data is assumed as
 * bit-per-bit representation thus scanning for the set bit to return their
 * positions (indices).
 * <p>
 * <strong>This class is not thread safe</strong>
 *
 * @see LongCursor
 * @see #loadWord()
 */
public class BitIterator implements IndexIterator {
    /**
     * Number of words in the current chunk.
     */
    private int wordCount;

    /**
     * End (exclusive) of the contiguous index range.
     */
    private int bitCount;

    /**
     * Index of bit 0 of the current word.
     */
    private int baseIndex;

    /**
     * Current word
     */
    private long word;
    /**
     * Current position inside the loaded collection.
     */
    private int wordIndex;
    /**
     * Source of words data to iterate.
     */
    public final LongCursor source;

    /**
     * Position of the next bit.
     */
    private int currentIndex;

    /**
     * Indicates next index availability.
     */
    private boolean hasNext;

    /**
     * Creates {@linkplain IndexIterator} instance to iterate using the specified {@linkplain LongCursor} source
     */
    public BitIterator(LongCursor source) {
        this.source = source;

        // Initialize with zero position
        currentIndex = 0;

        // Must run before findNextSetBit, which reads the bitCount, wordIndex and wordCount set
        // here.
        loadWord();

        hasNext = findNextSetBit();
    }

    /**
     * Proceed loading the underlying collection until a nonzero word is
     * obtained or until the end of the current chunk is reached.
     *
     * @return true if the current word is nonzero
     */
    private boolean advanceToNonzeroWord() {
        long w = word;
        while ((w == 0) && (wordIndex < wordCount)) {
	        word = w = source.getValue(wordIndex++);
	        // baseIndex takes the old currentIndex, so it marks bit 0 of the word just read, and
	        // currentIndex moves 64 past it. For example, from 128, baseIndex becomes 128 and
	        // currentIndex becomes 192.
	        currentIndex = (baseIndex = currentIndex) + Long.SIZE;
        }

        return w != 0;
    }

    /**
     * Returns |true| if |currentIndex| is lower than |bitCount|
     * @return true while inside the contiguous index range
     */
    private boolean isWithinLimit() {
        return currentIndex < bitCount;
    }

    /**
     * Scans the next set-bit position
     * @return true if another index is available
     */
    private boolean findNextSetBit() {
        // Reached the end of the current word. Need to load next one
        while (!isWithinLimit() && !advanceToNonzeroWord()) {
            if (!source.next()) {
                // There is no more data to load
                return false;
            }
            // The new word has been loaded
            loadWord();
        }

        return true;
    }

    /**
     * Load word from the specified position in the collection.
     */
    private void loadWord() {
        // Example: currentIndex 0 and getTotal() 3 give a bitCount of 192.
        bitCount = currentIndex + ((int)source.getTotal() * Long.SIZE);

        if (!source.hasMore()) {
            // Without more data the contiguous range is empty, so next() takes indices from set
            // bits in the words instead.
            currentIndex = bitCount;
        }

        wordIndex = 0;
        wordCount = source.position();
    }

    @Override
	public boolean hasNext() { return hasNext; }

	@Override
	public final int next() {
        int index;
        if (isWithinLimit()) {
            // Inside the contiguous range every index is returned in order without reading any
            // word.
            index = currentIndex++;
        } else {
            // Isolate the lowest set bit of the current word
            long lowestBit = word & -word;

            long t = (lowestBit - 1);
            // t has one bit per trailing zero. For example, word 0b1000 gives lowestBit 8, t 7 and
            // index baseIndex + 3.
            index = baseIndex + (Long.bitCount(t));

			// Clear the bit
            word = word ^ lowestBit;
        }

        // Indicate if next index available by searching the first nonzero bit
        // from position of the obtained index
        hasNext = findNextSetBit();

        return index;
	}
}
