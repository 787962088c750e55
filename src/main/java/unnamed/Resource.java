package unnamed;

import androidx.annotation.NonNull;

/**
 * A resource interface that wraps a particular type.
 *
 * @param <Z> The type of data returned by this resource.
 */
public interface Resource<Z> {
  /**
   * Returns the {@link Class} of the wrapped resource. For example, for an {@code Resource<Bitmap>}
   * this would return {@code Bitmap.class}.
   */
  @NonNull
  Class<Z> getResourceClass();

  /**
   * Returns the wrapped resource. For example, for a {@code Resource<Bitmap>} this would return a
   * {@code Bitmap}.
   */
  @NonNull
  Z get();

  /**
   * Returns the size of the wrapped resource.
   */
  int getSize();

  /**
   * Cleans up and recycles internal resources.
   */
  void recycle();
}
