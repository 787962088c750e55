/*
 * Applies a bitmap transformation to an animated GIF. It runs the transformation on the first
 * frame, then passes both the transformation and the transformed frame to the GifDrawable to use
 * for its frames. The same resource object is returned. Equality, hash and disk cache key all
 * delegate to the wrapped transformation, so Glide's caching treats wrappers of equal bitmap
 * transformations as the same.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Transformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

public class GifDrawableTransformation implements Transformation<GifDrawable> {
  private final Transformation<Bitmap> bitmapTransformation;

  public GifDrawableTransformation(Transformation<Bitmap> wrapped) {
    this.bitmapTransformation = Preconditions.checkNotNull(wrapped);
  }

  @NonNull
  @Override
  public Resource<GifDrawable> transform(@NonNull Context context,
                                         @NonNull Resource<GifDrawable> resource, int outWidth,
                                         int outHeight) {
    GifDrawable gifDrawable = resource.get();
    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
    Bitmap firstFrame = gifDrawable.getFirstFrame();
    // Wrapping the first frame in a pool-backed resource lets the bitmap transformation consume it
    // like any other Glide bitmap.
    Resource<Bitmap> firstBitmapResource = new BitmapResource(firstFrame, bitmapPool);
    Resource<Bitmap> transformed =
        bitmapTransformation.transform(context, firstBitmapResource, outWidth, outHeight);
    // A transformation may return its input unchanged. Recycling only when a different resource
    // comes back keeps the frame alive in that case.
    if (!firstBitmapResource.equals(transformed)) {
      firstBitmapResource.recycle();
    }
    Bitmap transformedFrame = transformed.get();
    gifDrawable.setFrameTransformation(bitmapTransformation, transformedFrame);
    return resource;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GifDrawableTransformation) {
      GifDrawableTransformation other = (GifDrawableTransformation) o;
      return bitmapTransformation.equals(other.bitmapTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return bitmapTransformation.hashCode();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Only the wrapped transformation feeds the key, so the cache key matches that of the bitmap
    // transformation it wraps.
    bitmapTransformation.updateDiskCacheKey(messageDigest);
  }
}
