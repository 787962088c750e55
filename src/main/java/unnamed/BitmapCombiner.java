package unnamed;

import com.googlecode.javaewah32.EWAHCompressedBitmap32;

public interface BitmapCombiner {
    /**
     * Merges the in bitmaps into out; as varargs, in may be empty.
     */
    void combineBitmaps(BitmapIndexContext context, BitmapBuilder out, EWAHCompressedBitmap32... in);
}
