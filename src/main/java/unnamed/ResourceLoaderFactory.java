package unnamed;

import com.bumptech.glide.load.DataSource;

/** Factory for creating a {@link ItemVisibilityHandler}. */
public class ResourceLoaderFactory<R> implements LoaderFactory<R> {

  private final ItemVisibilityHandler.ViewCallback loaderFactory;
  private ItemVisibilityHandler<R> cachedLoader;

  public ResourceLoaderFactory(ItemVisibilityHandler.ViewCallback loaderFactory) {
    this.loaderFactory = loaderFactory;
  }

  @Override
  public ImageTransition<R> createLoader(DataSource dataSource, boolean isFirstResource) {
    if (dataSource == DataSource.MEMORY_CACHE) {
      // No transition for resources loaded from the memory cache
      return LoaderDefaults.getEmptyLoader();
    }

    if (!isFirstResource) {
      // Only transition when the first resource is loaded
      return LoaderDefaults.getEmptyLoader();
    }

    // One handler is created lazily and reused for every later first-resource load not served from
    // the memory cache.
    if (cachedLoader == null) {
      cachedLoader = new ItemVisibilityHandler<>(loaderFactory);
    }

    return cachedLoader;
  }
}
