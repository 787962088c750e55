/*
 * Builds Glide load data for GlideUrl models by pairing each url with an HttpUrlFetcher that uses
 * the TIMEOUT option. When a ModelCache is supplied, buildLoadData first swaps the incoming url
 * for an equal one stored earlier, so repeated requests share one instance. The factory hands the
 * same 500-entry cache to every loader it builds.
 */
package unnamed;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * Turns any GlideUrl into a stream load through HttpUrlFetcher.
 */
public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Created with Option.memory, so it does not affect disk cache keys; the default 2500 applies
     * whenever a request sets no value.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    private final @Nullable
    ModelCache<GlideUrl, GlideUrl> modelCache1;

    /**
     * Default constructor for the loader.
     */
    public HttpGlideUrlLoader() {
        // A null cache makes buildLoadData skip the lookup and use each model as given.
        this(null);
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        GlideUrl url = model;
        if (modelCache1 != null) {
            // Width and height are fixed at 0, so the lookup depends on the url alone and not on
            // the requested size. On a miss the url is stored as its own value; on a hit the
            // stored instance replaces it.
            GlideUrl cached = modelCache1.get(url, 0, 0);
            if (cached == null) { // Cache the model url
                modelCache1.put(url, 0, 0, url);
            } else {
                url = cached;
            }
        }
        int timeout = options.get(TIMEOUT);
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache1 = modelCache;
    }

    /**
     * Accepts every GlideUrl.
     */
    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Never declines, so every GlideUrl reaches buildLoadData.
        return true;
    }

    /**
     * The default factory for {@link HttpGlideUrlLoader}s.
     */
    public static class HttpGlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * One cache per factory, shared by all loaders that this factory builds.
         */
        private final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500L);

        @Override
        public @NonNull
        ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(cache);
        }

        /**
         * Does nothing, so the shared cache is not cleared here.
         */
        @Override
        public void teardown() {}
    }
}
