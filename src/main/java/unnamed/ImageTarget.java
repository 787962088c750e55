package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A target that receives loaded resources and load state changes.
 *
 * @param <R> The type of resource this target will receive.
 */
public interface ImageTarget<R> extends BaseListener {
  /**
   * Integer.MIN_VALUE marks the absence of an id.
   */
  int NO_ID = Integer.MIN_VALUE;

  void onLoadStarted(@Nullable Drawable placeholder);

  void onLoadFailed(@Nullable Drawable errorDrawable);

  void onResourceReady(@NonNull R resource,
                            @Nullable ImageTransition<? super R> transition);

  /**
   * @return The {@link ImageRequest} set on this target using {@link #setRequest(ImageRequest)}.
   */
  @Nullable
  ImageRequest getRequest();

  /** Sets the {@link ImageRequest} currently tracked by this {@link ImageTarget}. */
  void setRequest(@Nullable ImageRequest request);

  void onLoadCleared(@Nullable Drawable placeholder);

  /**
   * The size is delivered through the callback, not returned; removeCallback withdraws a callback
   * passed here.
   */
  void getSize(@NonNull SizeCallback cb);

  void removeCallback(@NonNull SizeCallback cb);
}
