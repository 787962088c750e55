package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The memory cache of bitmaps by key, and the keys of sized images that it holds. */
@RunWith(RobolectricTestRunner.class)
public class BitmapCachesTest {

    @Test
    public void cacheKeepsBitmapsUnderSizedKeysAndDropsThemByPrefix() {
        com.nostra13.universalimageloader.cache.memory.MemoryCache cache = new WeakBitmapReferenceFactory();
        Bitmap small = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap large = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Bitmap other = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        String smallKey = CacheKeys.buildKey("photo", new Size2(4, 4));
        assertEquals("photo_4x4", smallKey);
        assertTrue(cache.put(smallKey, small));
        cache.put(CacheKeys.buildKey("photo", new Size2(8, 8)), large);
        cache.put("icon_2x2", other);

        assertSame(small, cache.get("photo_4x4"));
        assertEquals(new HashSet<>(Arrays.asList("photo_4x4", "photo_8x8")),
                new HashSet<>(CacheKeys.keysWithPrefix("photo_", cache)));
        assertEquals(2, CacheKeys.bitmapsWithPrefix("photo_", cache).size());

        CacheKeys.removeWithPrefix("photo_", cache);
        assertEquals(Collections.singleton("icon_2x2"), new HashSet<>(cache.keys()));
        assertSame(other, cache.remove("icon_2x2"));
        assertNull(cache.remove("icon_2x2"));
        cache.put("icon_2x2", other);
        cache.clear();
        assertNull(cache.get("icon_2x2"));
    }

    @Test
    public void keysCompareByTheirNameBeforeTheSize() {
        List<String> keys = new ArrayList<>(Arrays.asList("b_1x1", "a_9x9", "a_b_2x2"));
        Collections.sort(keys, CacheKeys.keyPrefixComparator());
        assertEquals(Arrays.asList("a_9x9", "a_b_2x2", "b_1x1"), keys);
    }

    @Test
    public void limitedCacheEvictsTheLeastReadBitmapFirst() {
        BitmapLruCache cache = new BitmapLruCache(400);
        Bitmap small = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap other = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap large = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Bitmap next = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        assertTrue(cache.put("small", small));
        cache.put("other", other);
        cache.put("large", large);
        assertSame(small, cache.get("small"));
        cache.get("small");
        cache.get("other");
        assertEquals(256, cache.getSize(large));
        assertTrue(cache.createReference(large).get() == large);

        assertTrue(cache.put("next", next));
        assertSame(next, cache.removeNext());
        assertSame(other, cache.removeNext());
        assertSame(small, cache.remove("small"));
        assertNull(cache.removeNext());
        cache.clear();
        assertNull(cache.get("other"));
    }
}
