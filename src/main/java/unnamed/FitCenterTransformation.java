/*
 * Glide bitmap transformation that scales a bitmap into the requested output width and height
 * through TransformationUtils.fitCenter, passing the given BitmapPool along.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Bitmap transformation that fits the image to the target size.
 */
public class FitCenterTransformation extends BitmapTransformation {
  /**
   * Written into the disk cache key, so results are cached under this fixed ID.
   */
  private static final String ID = "com.bumptech.glide.load.resource.bitmap.FitCenter";
  private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

  /**
   * Every instance equals every other and shares one constant hash, in line with the fixed cache
   * key, since the transformation carries no parameters.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof FitCenterTransformation;
  }

  @Override
  public int hashCode() {
    return 1572326941;
  }

  @Override
  public Bitmap transform(
      @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
