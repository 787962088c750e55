/*
 * Holds the settings of one decode load and answers registry questions about it. init stores the
 * model, size, classes, options, transformations and disk cache provider. The getters then forward
 * to the registry of glideContext, passing the stored resource and transcode classes, so init must
 * run before any of them. getLoadData and getLoadDataKeys build their lists on first use and
 * return the same list until clear() resets their flags, after which the instance can be
 * initialised for another load.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.UnitTransformation;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.DecodeJob;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

/**
 * A class that manages decoder specific state and the creation of decode and data fetching
 * resources.
 *
 * @param <Transcode> The type of resource that will be returned from the current load.
 */
public final class DecodeContext<Transcode> {
  /**
   * Both lists are allocated once and emptied in place, so a caller still holding a returned list
   * sees it emptied by clear() and refilled on the next rebuild.
   */
  private final List<LoadData<?>> loadData = new ArrayList<>();
  private final List<Key> loadDataKeys = new ArrayList<>();
  private ImageLoaderContext glideContext;
  private Object model;
  private int width;
  private int height;
  private Class<?> resourceClass;
  private Options options;
  private Map<Class<?>, Transformation<?>> transformations;
  private Class<Transcode> transcodeClass;
  private boolean isTransformationRequired;
  private boolean isScaleOnlyOrNoTransform;
  private Key signature;
  private Priority priority;
  private DiskCacheStrategy diskCacheStrategy;
  /**
   * Set on the first call to getLoadData or getLoadDataKeys; while true, the cached list is
   * returned without asking the registry again.
   */
  private boolean isLoadDataSet;
  private boolean isCacheKeysSet;
  private DecodeJob.DiskCacheProvider diskCacheProvider;

  /**
   * Nulls the references and empties both caches; width, height, the two scale flags and
   * diskCacheProvider keep their values until the next init overwrites them.
   */
  public void clear() {
    glideContext = null;
    model = null;
    signature = null;
    resourceClass = null;
    transcodeClass = null;
    options = null;
    priority = null;
    transformations = null;
    diskCacheStrategy = null;

    loadData.clear();
    isLoadDataSet = false;

    loadDataKeys.clear();
    isCacheKeysSet = false;
  }

  /**
   * init does not reset the cached load data or keys, so a context initialised again without
   * clear() in between keeps the previous load's lists.
   */
  @SuppressWarnings("unchecked")
  public <R> void init(
      ImageLoaderContext glideContext,
      Object model,
      Key signature,
      int width,
      int height,
      DiskCacheStrategy diskCacheStrategy,
      Class<?> resourceClass,
      Class<R> transcodeClass,
      Priority priority,
      Options options,
      Map<Class<?>, Transformation<?>> transformations,
      boolean isTransformationRequired,
      boolean isScaleOnlyOrNoTransform,
      DecodeJob.DiskCacheProvider callback) {
    this.glideContext = glideContext;
    this.model = model;
    this.signature = signature;
    this.width = width;
    this.height = height;
    this.diskCacheStrategy = diskCacheStrategy;
    this.resourceClass = resourceClass;
    this.diskCacheProvider = callback;
    // Unchecked cast from R to Transcode: it is not checked at run time, so the caller must pass
    // the class that matches this context's type parameter.
    this.transcodeClass = (Class<Transcode>) transcodeClass;
    this.priority = priority;
    this.options = options;
    this.transformations = transformations;
    this.isTransformationRequired = isTransformationRequired;
    this.isScaleOnlyOrNoTransform = isScaleOnlyOrNoTransform;
  }

  public Class<?> getTranscodeClass() {
    return transcodeClass;
  }

  public ArrayPool getArrayPool() {
    return glideContext.getArrayPool();
  }

  @SuppressWarnings("unchecked")
  public <Data> LoadPath<Data, ?, Transcode> getLoadPathForDataClass(Class<Data> dataClass) {
    // Returns whatever the registry gives for this data, resource and transcode triple;
    // hasLoadPath treats a null result as no path.
    return glideContext.getRegistry().getLoadPath(dataClass, resourceClass, transcodeClass);
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public Options getOptions() {
    return options;
  }

  public Key getSignature() {
    return signature;
  }

  public DiskCacheStrategy getDiskCacheStrategy() {
    return diskCacheStrategy;
  }

  public boolean isScaleOnlyOrNoTransform() {
    return isScaleOnlyOrNoTransform;
  }

  /**
   * Compares only source keys, not alternate keys, and builds the load data first if it has not
   * been built yet.
   */
  public boolean isSourceKey(Key key) {
    List<LoadData<?>> loadData = getLoadData();
    for (int i = 0, size = loadData.size(); i < size; i++) {
      LoadData<?> current = loadData.get(i);
      if (current.sourceKey.equals(key)) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
  public <Z> DataRewinder<Z> getRewinder(Z data) {
    return glideContext.getRegistry().getRewinder(data);
  }

  @SuppressWarnings("unchecked")
  public <X> Encoder<X> getSourceEncoder(X data) throws Registry.NoSourceEncoderAvailableException {
    return glideContext.getRegistry().getSourceEncoder(data);
  }

  @SuppressWarnings("unchecked")
  public <Z> ResourceEncoder<Z> getResultEncoder(Resource<Z> resource) {
    return glideContext.getRegistry().getResultEncoder(resource);
  }

  public boolean hasLoadPath(Class<?> dataClass) {
    return getLoadPathForDataClass(dataClass) != null;
  }

  public boolean isResourceEncodable(Resource<?> resource) {
    return glideContext.getRegistry().isResourceEncoderAvailable(resource);
  }

  public List<Class<?>> getRegisteredResourceClasses() {
    // Uses the runtime class of the stored model, so init must already have set a non-null model.
    return glideContext.getRegistry().getRegisteredResourceClasses(model.getClass(), resourceClass, transcodeClass);
  }

  public List<ModelLoader<File, ?>> getModelLoaders(File file)
      throws Registry.NoModelLoaderAvailableException {
    return glideContext.getRegistry().getModelLoaders(file);
  }

  public DiskCache getDiskCache() {
    return diskCacheProvider.getDiskCache();
  }

  public Priority getPriority() {
    return priority;
  }

  // Collected once from the load data and kept until clear().
  public List<Key> getLoadDataKeys() {
    if (!isCacheKeysSet) {
      isCacheKeysSet = true;
      loadDataKeys.clear();
      List<LoadData<?>> loadData = getLoadData();
      for (int i = 0, size = loadData.size(); i < size; i++) {
        LoadData<?> data = loadData.get(i);
        // contains is a linear scan, so keys stay unique in first-seen order: load data with
        // source keys A and A and alternates [B] give [A, B].
        if (!loadDataKeys.contains(data.sourceKey)) {
          loadDataKeys.add(data.sourceKey);
        }
        for (int j = 0; j < data.alternateKeys.size(); j++) {
          if (!loadDataKeys.contains(data.alternateKeys.get(j))) {
            loadDataKeys.add(data.alternateKeys.get(j));
          }
        }
      }
    }
    return loadDataKeys;
  }

  // Built once from the registered model loaders and kept until clear().
  @SuppressWarnings("unchecked")
  public List<LoadData<?>> getLoadData() {
    if (!isLoadDataSet) {
      isLoadDataSet = true;
      loadData.clear();
      // A loader whose buildLoadData returns null adds nothing, so the list can be shorter than
      // the loader list, or empty.
      List<ModelLoader<Object, ?>> modelLoaders = glideContext.getRegistry().getModelLoaders(model);
      //noinspection ForLoopReplaceableByForEach
      for (int i = 0, size = modelLoaders.size(); i < size; i++) {
        ModelLoader<Object, ?> modelLoader = modelLoaders.get(i);
        LoadData<?> current =
            modelLoader.buildLoadData(model, width, height, options);
        if (current != null) {
          loadData.add(current);
        }
      }
    }
    return loadData;
  }

  @SuppressWarnings({"unchecked", "RawTypeCanBeGeneric"})
  public <R> Transformation<R> getTransformation(Class<R> resourceClass) {
    // Exact class match first; otherwise the first entry, in the map's iteration order, whose key
    // is a supertype of the requested class. With {Object.class: t} and a request for
    // String.class, get returns null, Object is assignable from String, and t is returned.
    Transformation<?> result = transformations.get(resourceClass);

    if (result == null) {
      for (Map.Entry<Class<?>, Transformation<?>> entry : transformations.entrySet()) {
        if (entry.getKey().isAssignableFrom(resourceClass)) {
          result = entry.getValue();
          break;
        }
      }
    }

    if (result == null) {
      // Throws only when no transformations were given at all and one is required; a non-empty map
      // with no matching key falls back to the unit transformation even when one is required.
      if (transformations.isEmpty() && isTransformationRequired) {
        throw new IllegalArgumentException(
            "Missing transformation for "
                + resourceClass
                + ". If you wish to ignore unknown resource types, use the optional transformation"
                + " methods.");
      } else {
        return (Transformation<R>) UnitTransformation.get();
      }
    }

    return (Transformation<R>) result;
  }

  public Class<?> getModelClass() {
    return model.getClass();
  }
}
