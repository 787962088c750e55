package unnamed;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * Turns any CacheableUrl into a stream load through HttpUrlFetcher.
 */
public class HttpGlideUrlLoader implements ModelLoader<CacheableUrl, InputStream> {

    /**
     * Read from the decode options on every request. 2500 applies when a request sets no value.
     * The key string identifies the option, so changing it detaches callers that set it.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    private final @Nullable
    ModelCache<CacheableUrl, CacheableUrl> modelCache1;

    /**
     * Default constructor for the loader.
     */
    public HttpGlideUrlLoader() {
        // Without a cache, every model goes to the fetcher exactly as given.
        this(null);
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull CacheableUrl model, int width, int height, @NonNull DecodeOptions options) {
        CacheableUrl url = model;
        // The lookup uses 0 for width and height, so one entry serves every requested size. On a
        // miss the url caches itself. On a hit the stored instance replaces it, so repeated loads
        // share one object.
        if (modelCache1 != null) {
            CacheableUrl cached = modelCache1.get(url, 0, 0);
            if (cached == null) { // Cache the model url
                modelCache1.put(url, 0, 0, url);
            } else {
                url = cached;
            }
        }
        int timeout = options.get(TIMEOUT);
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    public HttpGlideUrlLoader(@Nullable ModelCache<CacheableUrl, CacheableUrl> modelCache) {
        this.modelCache1 = modelCache;
    }

    /**
     * Accepts every CacheableUrl.
     */
    @Override
    public boolean handles(@NonNull CacheableUrl url) {
        return true;
    }

    /**
     * The default factory for {@link HttpGlideUrlLoader}s.
     */
    public static class HttpGlideUrlLoaderFactory implements ModelLoaderFactory<CacheableUrl, InputStream> {

        /**
         * One cache per factory, shared by every loader this factory builds.
         */
        private final ModelCache<CacheableUrl, CacheableUrl> cache = new ModelCache<>(500L);

        @Override
        public @NonNull
        ModelLoader<CacheableUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(cache);
        }

        @Override
        public void teardown() {}
    }
}
