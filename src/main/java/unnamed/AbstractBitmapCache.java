package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Abstract base class for caches that use references of {@link Bitmap} objects.
 *
 */
public abstract class AbstractBitmapCache implements MemoryCache {
    /**
     * The cached references.
     */
	private final Map<String, Reference<Bitmap>> bitmapRefs = Collections
			.synchronizedMap(new HashMap<String, Reference<Bitmap>>());

    /**
     * Creates a new reference for the given bitmap. The reference will normally be of a subclass of {@link
     * java.lang.ref.Reference}.
     *
     * @param bitmap the bitmap.
     * @return the new reference.
     */
	public abstract Reference<Bitmap> createReference(Bitmap bitmap);

	@Override
	public boolean put(String key, Bitmap bitmap) {
		// A later put with the same key replaces the earlier reference.
		bitmapRefs.put(key, createReference(bitmap));
		// Always true; this cache never refuses an entry.
		return true;
	}

	@Override
	public void clear() {
		bitmapRefs.clear();
	}

	@Override
	public Bitmap get(String key) {
		Reference<Bitmap> reference = bitmapRefs.get(key);
		// Returns null both for an absent key and for a cleared reference.
		return reference != null ? reference.get() : null;
	}

	@Override
	public Collection<String> keys() {
		// Iterating a synchronizedMap view needs the map's own lock. The copy is not affected by
		// later changes.
		synchronized (bitmapRefs) {
			return new HashSet<String>(bitmapRefs.keySet());
		}
	}

	@Override
	public Bitmap remove(String key) {
		Reference<Bitmap> bitmapRef = bitmapRefs.remove(key);
		return bitmapRef == null ? null : bitmapRef.get();
	}
}
