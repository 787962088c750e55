package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A generic {@link ModelLoader} whose fetcher returns the model itself as the loaded data.
 *
 * @param <Model> The type of the model to handle and wrap.
 */
public class LocalModelLoader<Model> implements ModelLoader<Model, Model> {
  @SuppressWarnings("unchecked")
  private static final LocalModelLoader<?> INSTANCE = new LocalModelLoader<>();

  @Deprecated
  public LocalModelLoader() { }

  @Override
  public boolean handles(@NonNull Model model) {
    // Accepts every model.
    return true;
  }

  /**
   * The unchecked cast works for any T because the loader keeps no per-type state.
   */
  @SuppressWarnings("unchecked")
  public static <T> LocalModelLoader<T> getInstance() {
    return (LocalModelLoader<T>) INSTANCE;
  }

  /** Factory handing out the shared LocalModelLoader for the desired model type. */
  public static class Factory2<Model> implements ModelLoaderFactory<Model, Model> {
    @SuppressWarnings("unchecked")
    private static final LocalModelLoader.Factory2<?> INSTANCE = new LocalModelLoader.Factory2<>();

    @Deprecated
    public Factory2() { }

    @SuppressWarnings("unchecked")
    public static <T> LocalModelLoader.Factory2<T> getInstance() {
      return (LocalModelLoader.Factory2<T>) INSTANCE;
    }

    @NonNull
    @Override
    public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
      // Ignores multiFactory and returns the shared loader.
      return LocalModelLoader.getInstance();
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Fetcher that simply returns the model in loadData.
   *
   * @param <Model> The type of the model returned.
   */
  public static class LocalDataFetcher<Model> implements DataFetcher<Model> {
    private final Model model;

    public LocalDataFetcher(Model model) {
      this.model = model;
    }

    @NonNull
    @Override
    public Class<Model> getDataClass() {
      // Uses the model's runtime class, so a subclass is reported rather than the declared type. A
      // null model throws NullPointerException here.
      @SuppressWarnings("unchecked")
      Class<Model> aClass = (Class<Model>) model.getClass();
      return aClass;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
      // Delivers the data synchronously on the calling thread, before loadData returns.
      callback.onDataReady(model);
    }



    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }
  }

  @Override
  public ModelLoader.LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
    // Each call builds new fetchers around the same model object.
    return new ModelLoader.LoadData<>(new ObjectKey(model), new LocalDataFetcher<>(model));
  }
}
