package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * A memory cache of bitmaps by key.
 */
public interface ImageCache {

    /** Puts the bitmap under the key; gives whether it was kept. */
    boolean put(String key, Bitmap bitmap);

    Bitmap get(String key);

    Bitmap remove(String key);

    Collection<String> keys();

    void clear();
}
