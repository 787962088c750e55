/*
 * Center-crops a bitmap to the requested output size through Glide's TransformationUtils. For
 * Glide's caches it identifies itself by a fixed byte key, an equals that matches any instance of
 * this class and a constant hash code, so all instances count as one transformation.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapTransformation {

    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop";

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransformation;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public int hashCode() {
        // The value is fixed so hash codes agree with equals, which treats every instance as
        // equal.
        return -599754482;
    }
}
