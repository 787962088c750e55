/*
 * Iterator over a list of word cursors that builds one compressed bitmap chunk per next() call.
 * Each cursor that still has words writes into the shared words buffer through
 * BitmapOps.nextWordIndex, which returns a word count. The largest count decides how many buffer
 * words go into the reused bitmap, and exhausted cursors are removed along the way.
 */
package unnamed;

import com.googlecode.javaewah.CloneableIterator;
import com.googlecode.javaewah.EWAHCompressedBitmap;
import com.googlecode.javaewah.EWAHIterator;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

public class UnionBitmapIterator implements CloneableIterator<EWAHIterator> {
  /**
   * Reused across calls: each next() clears it, so callers must finish with the returned iterator
   * before calling next() again.
   */
  public EWAHCompressedBitmap bitmap = new EWAHCompressedBitmap();
  public long[] words;
  public LinkedList<LongCursor> bitmaps;

  public UnionBitmapIterator(LinkedList<LongCursor> iterator, int bufferWordSize) {
    bitmaps = iterator;
    words = new long[bufferWordSize];
  }

  @Override
  public UnionBitmapIterator clone()
      throws CloneNotSupportedException {
    UnionBitmapIterator clone = (UnionBitmapIterator) super.clone();
    clone.bitmap = bitmap.clone();
    clone.words = words.clone();
    // LinkedList.clone is shallow, so the clone shares its LongCursor objects with this iterator;
    // only the bitmap and the words buffer are copied.
    clone.bitmaps = (LinkedList<LongCursor>) bitmaps.clone();
    return clone;
  }

  @Override
  public boolean hasNext() {
    // True while any cursor remains; a call whose cursors are all empty removes them and returns
    // an empty bitmap.
    return !bitmaps.isEmpty();
  }

  @Override
  public EWAHIterator next() {
    bitmap.clear();
    long maxSize = 0L;
    for (Iterator<LongCursor> iterator = bitmaps.iterator(); iterator.hasNext(); ) {
      final LongCursor ewahIterator = iterator.next();
      if (ewahIterator.size() > 0) {
        long size = BitmapOps.nextWordIndex(words, ewahIterator);
        if (size > maxSize) {
          maxSize = size;
        }
      } else {
        iterator.remove();
      }
    }

    for (int index = 0; index < maxSize; index++) {
      bitmap.addWord(words[index]);
    }

    // Zeroing the buffer keeps words from this chunk out of the next one.
    Arrays.fill(words, 0L);
    return bitmap.getEWAHIterator();
  }
}
