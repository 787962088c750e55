package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPool {

  /**
   * Add a {@link Bitmap} to the pool.
   */
  void put(Bitmap bitmap);

  /**
   * Returns a {@link Bitmap} with the given size and config, or null if none is available.
   */
  @Nullable
  Bitmap get(int width, int height, Bitmap.Config config);

  /**
   * May return null, so callers must handle that as with get.
   */
  @Nullable
  Bitmap removeLast();

  String getKey(Bitmap bitmap);

  /**
   * Builds a key from size and config alone, without needing a Bitmap.
   */
  String makeKey(int width, int height, Bitmap.Config config);

  int getSize(Bitmap bitmap);
}
