/*
 * Wraps the application context and holds the shared settings an image request needs: array pool,
 * registry, target factory, transition options, listeners, request options and experiments. The
 * engine is built on the first getEngine call and then reused, with the method synchronized so
 * concurrent callers share one instance. Transition options are looked up by data class, falling
 * back to a supertype entry and then to a default.
 */
package unnamed;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide.RequestOptionsFactory;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.target.ViewTarget;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;

public class ImageLoaderContext extends ContextWrapper {

	/**
	 * Returned by getTransitionOptions when no map key matches the data class or any of its
	 * supertypes.
	 */
	@VisibleForTesting
	public static final TransitionOptions<?, ?> defaultTransitionOptions = new GenericTransitionOptions<>();

	private final ArrayPool arrayPool;
	private final RequestOptionsFactory requestOptionsFactory;
	private final Map<Class<?>, TransitionOptions<?, ?>> transitionOptionsByClass;
	private final List<RequestListener<Object>> requestListeners;
	private final GlideExperiments experiments;
	private final ImageViewTargetFactory imageViewTargetFactory;
	private final ImageLoader2.EngineBuilder engineBuilder;
	private final LazyUtils.Lazy2<Registry> registryLazy;
	private final int logLevel;
	@GuardedBy("this")
	@Nullable
	private Engine engine;

	public ImageLoaderContext(@NonNull Context context, @NonNull ArrayPool arrayPool,
	                          @NonNull LazyUtils.Lazy2<Registry> registryLazy, @NonNull ImageViewTargetFactory imageViewTargetFactory, @NonNull ImageLoader2.EngineBuilder engineBuilder,
	                          @NonNull Map<Class<?>, TransitionOptions<?, ?>> transitionOptionsByClass, @NonNull List<RequestListener<Object>> requestListeners,
	                          @NonNull RequestOptionsFactory requestOptionsFactory, @NonNull GlideExperiments experiments, int logLevel) {
		// Only the application context is wrapped, so the context passed in is not kept.
		super(context.getApplicationContext());
		this.arrayPool = arrayPool;
		this.imageViewTargetFactory = imageViewTargetFactory;
		this.engineBuilder = engineBuilder;
		this.requestListeners = requestListeners;
		this.transitionOptionsByClass = transitionOptionsByClass;
		this.requestOptionsFactory = requestOptionsFactory;
		this.experiments = experiments;
		this.logLevel = logLevel;
		// The supplier is stored after passing through LazyUtils.memoize, and getRegistry reads
		// through that wrapper rather than the raw supplier.
		this.registryLazy = LazyUtils.memoize(registryLazy);
	}

	@NonNull
	public <X> ViewTarget<ImageView, X> buildImageViewTarget(@NonNull ImageView imageView, @NonNull Class<X> transcodeClass) {
		return imageViewTargetFactory.buildTarget(imageView, transcodeClass);
	}

	@NonNull
	public RequestOptionsFactory getRequestOptionsFactory() {
		return requestOptionsFactory;
	}

	public List<RequestListener<Object>> getRequestListeners() {
		return requestListeners;
	}

	public GlideExperiments getExperiments() {
		return experiments;
	}

	@NonNull
	public ArrayPool getArrayPool() {
		return arrayPool;
	}

	/**
	 * The first call builds and locks the engine; later calls return the same instance, and
	 * synchronizing on this keeps two threads from building two engines.
	 */
	public synchronized Engine getEngine() {
		if (engine == null) {
			engine = engineBuilder.build().lock();
		}
		return engine;
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public <T> TransitionOptions<?, T> getTransitionOptions(@NonNull Class<T> dataClass) {
		TransitionOptions<?, ?> result = transitionOptionsByClass.get(dataClass);
		if (result == null) {
			// The loop does not break, so when several supertype keys match, the last one in the
			// map's iteration order wins; for example, a Drawable key matches a BitmapDrawable
			// data class.
			for (Map.Entry<Class<?>, TransitionOptions<?, ?>> entry : transitionOptionsByClass.entrySet()) {
				if (entry.getKey().isAssignableFrom(dataClass)) {
					result = entry.getValue();
				}
			}
		}
		if (result == null) {
			result = defaultTransitionOptions;
		}
		return (TransitionOptions<?, T>) result;
	}

	public int getLogLevel() {
		return logLevel;
	}

	@NonNull
	public Registry getRegistry() {
		return registryLazy.get();
	}
}
