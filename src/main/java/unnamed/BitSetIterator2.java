/*
 * Walks a Cursor2 through a compressed bitmap and yields the index of each set bit in ascending
 * order. At each cursor position, loadNextWord turns the capacity into a span of 32-bit steps
 * starting at nextBit. That span is either returned index by index or jumped over, and then up to
 * getMark words are read one at a time through skip. advanceToSetBit moves the cursor on until
 * some source has a bit, so hasNext only reports the result cached after the constructor or the
 * last next call.
 */
package unnamed;

public class BitSetIterator2 implements IndexIterator {

    private int limit;
    private int size;
    private int offset;
    private int currentWord;
    private int wordIndex;

    public final Cursor2 source;
    private int nextBit;
    private boolean hasNextValue;

    public BitSetIterator2(Cursor2 cursor) {
        source = cursor;
        nextBit = 0;
        loadNextWord();
        hasNextValue = advanceToSetBit();
    }

    private boolean advanceWord() {
        while (true) {
            if (currentWord != 0 || wordIndex >= limit) {
                return currentWord != 0;
            } else {
                currentWord = source.skip(wordIndex++);
                // offset keeps the first index of the word just read, and nextBit moves past its
                // 32 bits.
                offset = nextBit;
                nextBit = offset + 32;
            }
        }
    }

    private boolean hasBitsInWord() {
        return nextBit < size;
    }

    private boolean advanceToSetBit() {
        while (!hasBitsInWord() && !advanceWord()) {
            if (!source.next()) {
                return false;
            }
            loadNextWord();
        }
        return true;
    }

    private void loadNextWord() {
        size = source.getCapacity() * 32 + nextBit;
        // When isEmpty is false the span is skipped by moving nextBit to its end; otherwise every
        // index from nextBit up to size is returned.
        if (!source.isEmpty()) {
            nextBit = size;
        }
        wordIndex = 0;
        limit = source.getMark();
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public final int next() {
        int value;
        if (hasBitsInWord()) {
            value = nextBit;
            nextBit = nextBit + 1;
        } else {
            // Isolates and clears the lowest set bit; e.g. currentWord 12 (binary 1100) gives bit
            // 4 and bitCount(3)=2, so the value is offset + 2.
            int bit = currentWord & -currentWord;
            currentWord ^= bit;
            value = offset + Integer.bitCount(bit - 1);
        }
        hasNextValue = advanceToSetBit();
        return value;
    }
}
