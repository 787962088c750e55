/*
 * Builds one compressed bitmap per call to next from a shared list of word cursors. The first two
 * cursors are OR-combined, each later cursor is merged in, and the list is emptied once a cursor
 * reports size zero.
 */
package unnamed;

import com.googlecode.javaewah.CloneableIterator;
import com.googlecode.javaewah.EWAHCompressedBitmap;
import com.googlecode.javaewah.EWAHIterator;

import java.util.Iterator;
import java.util.LinkedList;

/** Combines the given cursors chunk by chunk; iteration ends once any cursor is exhausted. */
public class BitmapChunkIterator implements CloneableIterator<EWAHIterator> {
    public LinkedList<LongCursor> bitmaps;
    /**
     * Reused by every call to next, so an iterator returned earlier reads a bitmap that the
     * following call clears.
     */
    public EWAHCompressedBitmap result = new EWAHCompressedBitmap();
    public final int offset;

    public BitmapChunkIterator(LinkedList<LongCursor> bitmaps, int offset) {
        this.bitmaps = bitmaps;
        this.offset = offset;
    }

    @Override
    public BitmapChunkIterator clone() throws CloneNotSupportedException {
        BitmapChunkIterator clone = (BitmapChunkIterator) super.clone();
        clone.result = result.clone();
        // LinkedList.clone is shallow, so the copy has its own list but shares the cursor objects
        // with this iterator.
        clone.bitmaps = (LinkedList<LongCursor>) bitmaps.clone();
        return clone;
    }

    @Override
    public boolean hasNext() {
        return !bitmaps.isEmpty();
    }

    @Override
    public EWAHIterator next() {
        result.clear();
        // Needs at least two cursors, and the start position is offset times the cursor count:
        // offset 3 with 4 cursors gives 12.
        BitmapOps.orInto(result, offset * bitmaps.size(), bitmaps.get(0), bitmaps.get(1));

        if (bitmaps.size() > 2) {
            Iterator<LongCursor> iterator = bitmaps.iterator();
            iterator.next();
            iterator.next();
            EWAHCompressedBitmap temp = new EWAHCompressedBitmap();
            // Skips the remaining cursors once result holds no bytes.
            while (iterator.hasNext() && result.sizeInBytes() > 0) {
                BitmapOps.mergeInto(temp, result.getIteratingRLW(), iterator.next());
                // The swap makes the merged bitmap the new result and leaves the old buffer as the
                // next merge target.
                result.swap(temp);
                temp.clear();
            }
        }

        Iterator<LongCursor> it = bitmaps.iterator();

        while(it.hasNext()) {
            LongCursor next = it.next();

            if( next.size() == 0L ) {
                bitmaps.clear();
                break;
            }
        }

        return result.getEWAHIterator();
    }
}
