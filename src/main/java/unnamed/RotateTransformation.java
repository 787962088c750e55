/*
 * Rotates bitmaps for Glide by a fixed angle. equals, hashCode and the disk cache key all depend
 * only on that angle, so instances with the same angle count as one cached transformation.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Bitmap transformation that rotates the image by a fixed number of degrees. */
public class RotateTransformation extends BitmapTransformation {

    private static final String ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
    /**
     * Encoded once, so every updateDiskCacheKey call feeds the same prefix bytes without encoding
     * the ID again.
     */
    private static final byte[] idBytes = ID.getBytes(Key.CHARSET);

    private final int degrees;

    public RotateTransformation(int degrees) {
        this.degrees = degrees;
    }

    /**
     * Only degrees is compared, matching hashCode and the cache key, so 0 and 360 count as
     * different transformations.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof RotateTransformation) {
            RotateTransformation other = (RotateTransformation) o;
            return degrees == other.degrees;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines a fixed seed with the hash of degrees, so equal angles give equal hashes, as
        // equals requires.
        return Util.hashCode(-950519196, Util.hashCode(degrees));
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        // The pool and the target size are not read, and the output dimensions come from
        // rotateImage.
        return TransformationUtils.rotateImage(toTransform, degrees);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(idBytes);

        // ByteBuffer writes big-endian, so 90 degrees adds the bytes 00 00 00 5A after the ID
        // bytes.
        byte[] degreesData = ByteBuffer.allocate(4).putInt(degrees).array();
        messageDigest.update(degreesData);
    }
}
