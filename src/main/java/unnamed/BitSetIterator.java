package unnamed;

/**
 * Iterates over the set bits of a run-length encoded bit set, from the highest index down.
 */
public final class BitSetIterator implements IndexIterator {

  private final TreeIterator2 words;
  private final BitBuffer wordSource;
  private final int length;

  private int position;
  private boolean hasNextValue;
  
  private long currentWord;
  private int wordsLeft;
  private int wordOffset;
  private int wordBase;
  private int remaining;
  private boolean isDone;

  /**
   * Create a new BitSetIterator.
   * @param treeIterator An {@link TreeIterator2} object.
   * @param length The number of bits to be traversed.
   */ 
  public BitSetIterator(TreeIterator2 treeIterator, int length) {
    this.words = treeIterator;
    this.length = length;
    this.wordSource = treeIterator.getTree();
    // Bits are returned from the highest index, length - 1, downward.
    this.position = length - 1; // start to right
    hasNextValue = advanceToSetBit();
  }

  private boolean loadNextWord() {
    while(currentWord == 0L) {
      if(wordsLeft > 0) {
        // Literal words are read from the last one backward. Long.reverse moves the original high
        // bit to the lowest position, so lowest-set-bit arithmetic yields the highest index first.
        currentWord = Long.reverse(wordSource.getWord(wordOffset + wordsLeft--));
        // wordBase is the index of this word's top bit; remaining then steps down by one full
        // word.
        wordBase = remaining;
        remaining += -64;
      } else {
        break;
      }
    }
    return currentWord != 0L;
  }

  private boolean hasMoreInCurrentWord() {
    // Inside a run of ones (running bit true), every index from remaining down to just above
    // position is set.
    return isDone && position < remaining;
  }

  private boolean advanceToSetBit() {
    while(true) {
      if(loadNextWord()) {
        break;
      }
      if(hasMoreInCurrentWord()) {
        break;
      }
      if(!words.hasMore()) {
        return false;
      }
      initWordBlock(words.advance());
    }
    return true;
  }

  private void initWordBlock(RunLengthWord word) {
    wordsLeft = word.getNumberOfLiteralWords();
    wordOffset = words.getPosition();

    remaining = position;
    // position drops below the whole block: the running words plus the literal words, 64 bits
    // each.
    position -= 64L * (word.getRunningLength() + wordsLeft);

    // The last word of the set is only partly used; skip its unused high bits.
    if(remaining == length - 1) {
      // Example: length 100 leaves 36 bits in the last word. The 28 unused high bits are skipped,
      // and the reversed word is shifted right by 28.
      final int trailingZeroes = length % 64;
      if(trailingZeroes > 0) {
        position += 64 - trailingZeroes;
        if(wordsLeft > 0) {
          currentWord = Long.reverse(wordSource.getWord(wordOffset + wordsLeft--)) >>> (64 - trailingZeroes);
          wordBase = remaining;
          remaining += -trailingZeroes;
        }
      }
    }

    isDone = word.getRunningBit();
  }

  @Override
  public boolean hasNext() {
    return hasNextValue;
  }

  @Override
  public int next() {
    final int answer;
    if(loadNextWord()) {
      // t isolates the lowest set bit, and bitCount(t - 1) is its index. For example, reversed
      // word 0b100 gives t = 4 and index 2, so answer is wordBase - 2.
      final long t = currentWord & -currentWord;
      answer = wordBase - Long.bitCount(t - 1L);
      currentWord ^= t;
    } else {
      // No literal bits are left, so the index comes from the run of ones.
      answer = remaining--;
    }
    // Looks ahead so that hasNext() only reads the stored result.
    hasNextValue = advanceToSetBit();
    return answer;
  }
}
