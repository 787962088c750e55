/*
 * Supplies Glide's list preloader with one fixed width and height, measured once from a View
 * through a placeholder target and then returned as a copy for every item.
 */
package unnamed;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public class PreloadSizeProvider<T> implements ListPreloader.PreloadSizeProvider<T>, SizeReadyCallback {
  private SizeTarget target;
  private int[] size;

  public PreloadSizeProvider() {
  }

  public PreloadSizeProvider(@NonNull View view) {
    target = new SizeTarget(view);
    target.getSize(this);
  }

  /**
   * Its load callbacks are empty; it serves only to measure the view.
   */
  public static final class SizeTarget extends ViewTarget<View, Object> {
    public SizeTarget(@NonNull View view) {
      super(view);
    }

    @Override public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override public void onResourceReady(@NonNull Object resource, @Nullable Transition<?
                                                                                              super Object> transition) {
    }
  }

  @Nullable
  @Override public int[] getPreloadSize(@NonNull T item, int adapterPosition, int perItemPosition) {
    // Null until onSizeReady has run; each call returns a fresh copy so callers cannot change the
    // stored size.
    return size == null ? null : Arrays.copyOf(size, size.length);
  }

  public void setView(@NonNull View view) {
    // Starts a measurement only if no size is known and none is pending, so repeated calls or
    // calls after measurement are ignored.
    if (size == null && target == null) {
      target = new SizeTarget(view);
      target.getSize(this);
    }
  }

  @Override public void onSizeReady(int width, int height) {
    size = new int[] { width, height };
    target = null;
  }
}
