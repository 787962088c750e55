/*
 * Keeps views under string keys through weak references, so caching a view does not keep it alive,
 * and getView returns null once the view has been collected. After clear the map is gone for good:
 * cacheView then does nothing and getView always returns null.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ViewCache {

    private Map<String, WeakReference<? extends View>> cache = new HashMap<>();

    public <T extends View> void cacheView(String key, T view) {
        long startTime = System.currentTimeMillis();
        if (cache == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1756382160668L) System.out.println(costTime + "ms)");
            return;
        }
        WeakReference<? extends View> ref = cache.get(key);
        // A new reference is stored only when there is no entry, its view has been collected, or
        // it points to a different view. Caching the same view again keeps the existing reference.
        if (ref == null || ref.get() == null || ref.get() != view) {
            cache.put(key, new WeakReference<>(view));
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382160668L) System.out.println(costTime + "ms)");
    }

    public View getView(String key) {
        long startTime = System.currentTimeMillis();
        if (cache == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1756382160668L) System.out.println(costTime + "ms)");
            return null;
        }
        WeakReference<? extends View> ref = cache.get(key);
        // A key that was never cached and a view that was already collected both give null.
        View view = ref != null ? ref.get() : null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382160668L) System.out.println(costTime + "ms)");
        return (View) view;
    }

    public void clear() {
        long startTime = System.currentTimeMillis();
        if (cache == null || cache.isEmpty()) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1756382160668L) System.out.println(costTime + "ms)");
            return;
        }
        for (Map.Entry<String, WeakReference<? extends View>> entry : cache.entrySet()) {
            WeakReference<? extends View> value = entry.getValue();
            if (value != null) {
                value.clear();
            }
        }
        cache.clear();
        // Setting the map to null is what turns all later cacheView and getView calls into no-ops.
        cache = null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382160668L) System.out.println(costTime + "ms)");
    }

}
