/*
 * Yields the set-bit indexes of a run-length bitmap from highest to lowest by stepping a
 * ReverseWordIterator backwards, one marker at a time. For each marker, loadWord sets the index
 * range, from wordBit down to bitIndex exclusive, and queues its literal words, which hold the
 * highest indexes. advanceWord pulls those words last to first and bit-reverses each one, so the
 * lowest set bit of currentBits is the highest index. After the literals, a run with hasBitsFlag
 * true yields every index left in the range. nextFlag is computed ahead by the constructor and by
 * each next call.
 */
package unnamed;

public final class ReverseBitIterator implements IndexIterator {

    private final ReverseWordIterator source;
    private final WordStack words;
    private final int wordCount;
    private int currentBits;
    private int startOffset;
    private int bitIndex;
    private int wordsLeft;
    private int wordBit;
    private boolean hasBitsFlag;
    private int bitBase;
    private boolean nextFlag;

    public ReverseBitIterator(ReverseWordIterator source, int wordCount) {
        this.source = source;
        this.wordCount = wordCount;
        this.words = source.getWords();
        this.bitIndex = wordCount - 1;
        this.nextFlag = advanceToSetBit();
    }

    private boolean advanceWord() {
        while (true) {
            if (currentBits != 0 || wordsLeft <= 0) {
                return currentBits != 0;
            } else {
                // Literal words are read from startOffset + wordsLeft down to startOffset + 1.
                currentBits = words.getWord(startOffset + wordsLeft--);
                currentBits = Integer.reverse(currentBits);
                bitBase = wordBit;
                wordBit -= 32;
            }
        }
    }

    private boolean hasBitsInWord() {
        return hasBitsFlag && bitIndex < wordBit;
    }

    private boolean advanceToSetBit() {
        while (!advanceWord() && !hasBitsInWord()) {
            if (!source.hasPrevious()) {
                return false;
            }
            loadWord(source.previous());
        }
        return true;
    }

    private void loadWord(RunLengthWord wordCursor) {
        wordsLeft = wordCursor.getLiteralWordCount();
        startOffset = source.getPosition();
        wordBit = bitIndex;
        bitIndex = bitIndex - (wordCursor.getRunLength() + wordsLeft) * 32;
        // Only the topmost marker can end in a partial word. With wordCount 40, tail is 8, so
        // bitIndex rises by 24, and the last literal keeps its 8 valid bits after it is reversed
        // and shifted right by 24, giving bitBase 39 and wordBit 31.
        if (wordBit == wordCount - 1) {
            int tail = wordCount % 32;
            if (tail > 0) {
                bitIndex += 32 - tail;
                if (wordsLeft > 0) {
                    currentBits = words.getWord(startOffset + wordsLeft--);
                    currentBits = Integer.reverse(currentBits);
                    currentBits >>>= 32 - tail;
                    bitBase = wordBit;
                    wordBit -= tail;
                }
            }
        }
        hasBitsFlag = wordCursor.getRunBit();
    }

    @Override
    public boolean hasNext() {
        return nextFlag;
    }

    @Override
    public int next() {
        int nextValue;
        if (advanceWord()) {
            int lsb = currentBits & -currentBits;
            // Reversed position p maps to bitBase - p; lsb 8 has bitCount(7)=3, so the index is
            // bitBase - 3.
            nextValue = bitBase - Integer.bitCount(lsb - 1);
            currentBits ^= lsb;
        } else {
            nextValue = wordBit--;
        }
        nextFlag = advanceToSetBit();
        return nextValue;
    }

}
