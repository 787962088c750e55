package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A target that receives loaded resources and load state changes.
 *
 * @param <R> The type of resource this target will receive.
 */
public interface ImageTarget<R> extends LifecycleListener {
  /**
   * Integer.MIN_VALUE marks the absence of an id.
   */
  int NO_ID = Integer.MIN_VALUE;

  void onLoadStarted(@Nullable Drawable placeholder);

  void onLoadFailed(@Nullable Drawable errorDrawable);

  void onResourceReady(@NonNull R resource,
                            @Nullable Transition<? super R> transition);

  /**
   * @return The {@link Request} set on this target using {@link #setRequest(Request)}.
   */
  @Nullable
  Request getRequest();

  /** Sets the {@link Request} currently tracked by this {@link ImageTarget}. */
  void setRequest(@Nullable Request request);

  void onLoadCleared(@Nullable Drawable placeholder);

  /**
   * The size is delivered through the callback, not returned; removeCallback withdraws a callback
   * passed here.
   */
  void getSize(@NonNull SizeReadyCallback cb);

  void removeCallback(@NonNull SizeReadyCallback cb);
}
