package unnamed;

import com.googlecode.javaewah32.BitmapStorage32;
import com.googlecode.javaewah32.EWAHCompressedBitmap32;

import java.util.Iterator;

public final class EWAHBitmapUtils {

  private EWAHBitmapUtils() {}

  /**
   * @return the number of set bits represented by the input stream
   */
  public static int cardinality(Cursor2 reader) {
    // An int counter, so streams with more than Integer.MAX_VALUE set bits overflow.
    int count = 0;
    // do-while handles the current marker before next(), so the reader must already be positioned
    // on its first marker.
    do {
      // Only a run whose bit is set adds bits, 32 per run word: a run of 3 words adds 96.
      if (reader.isEmpty()) {
        // a fill of 32-bit words
        count += reader.getCapacity() * 32;
      }
      int l1 = reader.getMark();
      for (int i = 0; i < l1; ++i) {
        // Literal words are counted bit by bit with bitCount.
        count += Integer.bitCount(reader.skip(i));
      }
    } while (reader.next());
    return count;
  }

  /**
   * Wraps the input stream in an index iterator.
   */
  public static IndexIterator toIntIterator(Cursor2 cursor) {
    return new BitSetIterator2(cursor);
  }

  /**
   * @return a bitmap that, if iterated, will produce the same sequence as the input stream.
   *         <p>
   */
  public static EWAHCompressedBitmap32 toBitmap(Cursor2 reader) {
    EWAHCompressedBitmap32 pbm = new EWAHCompressedBitmap32();
    copyAllInto(reader, pbm);
    return pbm;
  }

  /**
   * @return an iterator that iterates over all the bits represented by the input stream.
   *         <p>
   */
  public static Iterator<Integer> toIterator(final Cursor2 reader) {
    return new Iterator<Integer>() {
      // Each returned iterator wraps its own IndexIterator over the same reader.
      private final IndexIterator indexIterator = toIntIterator(reader);

      @Override
      public boolean hasNext() {
        return indexIterator.hasNext();
      }

      @Override
      public Integer next() {
        return indexIterator.next();
      }

      @Override
      public void remove() {
        //do nothing
      }
    };
  }

  /**
   * Reads the input stream and writes the words to the output buffer, until
   * maxWords fill words have been written or the end of the stream is reached.
   *
   * @return the number of fill words written to the buffer.
   */
  public static long copyLimitedInto(Cursor2 reader, BitmapStorage32 buffer, int maxWords) {
    // The limit applies only to fill words; the literal words of every marker that is processed
    // are always copied in full. For example, with maxWords 5 and runs of 3 and 4 words, 3 and
    // then 2 fill words are written and 5 is returned.
    int nbRemaining = maxWords;
    do {
      // first write the fill words (efficiently)
      if (reader.getCapacity() > 0) {
        int toRead = reader.getCapacity();
        if (toRead > nbRemaining) {
          toRead = nbRemaining;
        }
        buffer.addStreamOfEmptyWords(reader.isEmpty(), toRead);
        nbRemaining -= toRead;
      }
      // then write the dirty words
      long dirtyWords = reader.getMark();
      for (int i = 0; i < dirtyWords; ++i) {
        buffer.addWord(reader.skip(i));
      }
    } while (nbRemaining > 0 && reader.next());
    return maxWords - nbRemaining;
  }

  /**
   * Reads the input stream and writes all the words to the output buffer.
   */
  public static void copyAllInto(Cursor2 reader, BitmapStorage32 buffer) {
    // Unlike copyLimitedInto, this copies every run and literal word until next() returns false.
    do {
      // first write the fill words
      if (reader.getCapacity() > 0) {
        buffer.addStreamOfEmptyWords(reader.isEmpty(), reader.getCapacity());
      }
      // then write the dirty words
      int dirtyWords = reader.getMark();
      for (int i = 0; i < dirtyWords; ++i) {
        buffer.addWord(reader.skip(i));
      }
    } while (reader.next());
  }

  /**
   * Utility method to convert a set of compressed bitmaps to an array of cursors backed by those bitmaps.
   *
   */
  public static Cursor2[] toCursors(EWAHCompressedBitmap32... multipleInputs) {
    // One cursor per bitmap, in argument order; no arguments gives an empty array.
    Cursor2[] cursors = new Cursor2[multipleInputs.length];
    for (int i = 0; i < multipleInputs.length; ++i) {
      cursors[i] = new BitmapWordCursor(multipleInputs[i]);
    }
    return cursors;
  }

}
