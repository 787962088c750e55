package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Bitmap cache that holds its bitmaps through weak references.
 */
public class WeakBitmapReferenceFactory extends AbstractBitmapCache {

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        // A weakly held bitmap can be collected once no strong reference remains, so get() may
        // return null.
        return new WeakReference<>(value);
    }
}
