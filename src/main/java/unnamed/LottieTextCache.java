/*
 * Maps text keys to replacement strings and invalidates its bound view or drawable, if any, after
 * every put, remove or clear so the animation redraws. A lookup with no stored entry returns the
 * key itself, and caches it only while caching is enabled.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of text replacements for a Lottie animation.
 */
public class LottieTextCache {
    private final Map<String, String> entries = new HashMap<>();

    private boolean enabled = true;

    @Nullable
    private final LottieAnimationView animationView;

    @Nullable
    private final LottieDrawable drawable;

    @VisibleForTesting
    public LottieTextCache() {
        this.animationView = null;
        this.drawable = null;
    }

    /**
     * Each constructor sets at most one of the two targets, so this redraws one of them or, for
     * the no-argument constructor, nothing.
     */
    private void invalidateTarget() {
        ImageView view = animationView;
        if (view != null) {
            view.invalidate();
        }
        LottieDrawable target = drawable;
        if (target != null) {
            target.invalidateSelf();
        }
    }

    public void setCacheEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void put(String key, String value) {
        entries.put(key, value);
        invalidateTarget();
    }

    private String fetchValue(String key) {
        return key;
    }

    /**
     * With caching disabled, stored entries are neither read nor added: after put("a", "b") and
     * setCacheEnabled(false), get("a") returns "a". Lookups never invalidate the target.
     */
    public final String get(String key) {
        if (enabled && entries.containsKey(key)) {
            return entries.get(key);
        }

        String value = fetchValue(key);
        if (enabled) {
            entries.put(key, value);
        }
        return value;
    }

    public void clear() {
        entries.clear();
        invalidateTarget();
    }

    public void remove(String key) {
        entries.remove(key);
        invalidateTarget();
    }

    public LottieTextCache(LottieAnimationView animationView) {
        this.animationView = animationView;
        this.drawable = null;
    }

    public LottieTextCache(LottieDrawable drawable) {
        this.drawable = drawable;
        this.animationView = null;
    }
}
