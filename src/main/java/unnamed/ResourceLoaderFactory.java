package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/** Factory for creating a {@link ItemVisibilityHandler}. */
public class ResourceLoaderFactory<R> implements TransitionFactory<R> {

  private final ItemVisibilityHandler.ViewCallback loaderFactory;
  private ItemVisibilityHandler<R> cachedLoader;

  public ResourceLoaderFactory(ItemVisibilityHandler.ViewCallback loaderFactory) {
    this.loaderFactory = loaderFactory;
  }

  @Override
  public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
    if (dataSource == DataSource.MEMORY_CACHE) {
      // No transition for resources loaded from the memory cache
      return NoTransition.get();
    }

    if (!isFirstResource) {
      // Only transition when the first resource is loaded
      return NoTransition.get();
    }

    // One handler is created lazily and reused for every later first-resource load not served from
    // the memory cache.
    if (cachedLoader == null) {
      cachedLoader = new ItemVisibilityHandler<>(loaderFactory);
    }

    return cachedLoader;
  }
}
