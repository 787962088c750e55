/*
 * Declares one operation that merges a varargs set of 32-bit EWAH bitmaps into a storage sink,
 * given a function context.
 */
package unnamed;

import com.googlecode.javaewah32.BitmapStorage32;
import com.googlecode.javaewah32.EWAHCompressedBitmap32;
import com.googlecode.javaewah32.symmetric.UpdateableBitmapFunction32;

public interface BitmapCombiner {
    void combineBitmaps(UpdateableBitmapFunction32 context, BitmapStorage32 out, EWAHCompressedBitmap32... in);
}
