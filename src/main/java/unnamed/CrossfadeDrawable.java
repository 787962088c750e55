/*
 * Draws two layered drawables, start under end, and crossfades or tints them by a fraction kept in
 * 0..1. When an end drawable exists, setFraction gives start (1 - fraction) of 255 alpha and end
 * the rest; with only a start drawable the fraction instead drives tint blending. Children are
 * mutated and given this drawable as callback, so their invalidate and schedule requests reach
 * this drawable's host, and each replace method detaches the old child's callback first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

public class CrossfadeDrawable extends Drawable implements Drawable.Callback {

    public static final int UNSET = -1;

    @NonNull
    private Drawable startDrawable;
    @Nullable
    private Drawable endDrawable;

    private float fraction = 0;

    private boolean shouldTint = true;

    public CrossfadeDrawable(@NonNull Drawable startDrawable, @Nullable Drawable endDrawable) {
        this(startDrawable, endDrawable, true);
    }

    public CrossfadeDrawable(@NonNull Drawable startDrawable, @Nullable Drawable endDrawable, boolean shouldTint) {
        // mutate keeps alpha and tint changes from leaking into other drawables sharing the same
        // constant state, such as ones loaded from the same resource.
        this.startDrawable = startDrawable.mutate();
        this.startDrawable.setCallback(this);

        if (endDrawable != null) {
            this.endDrawable = endDrawable.mutate();
            this.endDrawable.setCallback(this);
        }
        this.startDrawable.setAlpha(0xff);
        int width = this.startDrawable.getIntrinsicWidth();
        int height = this.startDrawable.getIntrinsicHeight();

        // Both layers start at the start drawable's intrinsic size; onBoundsChange later replaces
        // these bounds with this drawable's own.
        this.startDrawable.setBounds(0, 0, width, height);

        if (this.endDrawable != null) {
            this.endDrawable.setAlpha(0);
            this.endDrawable.setBounds(0, 0, width, height);
        }

        this.shouldTint = shouldTint;
    }

    public boolean hasEndDrawable() {
        return endDrawable != null;
    }

    public void setEndDrawable(@NonNull Drawable drawable) {
        // The new end drawable takes its alpha from the current fraction, e.g. 0.5 gives (int)
        // 127.5 = 127; the start drawable's alpha is left as is.
        int alpha = (int) (fraction * 255);
        if (endDrawable != null) {
            endDrawable.setCallback(null);
        }
        endDrawable = drawable.mutate();
        endDrawable.setCallback(this);
        endDrawable.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        startDrawable.draw(canvas);
        if (endDrawable != null) {
            endDrawable.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return startDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return startDrawable.getIntrinsicWidth();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        // Relays a child's invalidation to the host so animated children redraw; without a
        // callback the request is dropped.
        Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(who);
        }
    }

    @Override
    public void onBoundsChange(Rect rect) {
        startDrawable.setBounds(rect);
        if (endDrawable != null) {
            endDrawable.setBounds(rect);
        }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(who, what, when);
        }
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(who, what);
        }
    }

    public void setStartDrawable(@NonNull Drawable drawable, int idleColor, int activeColor) {
        // Swapping the start drawable also discards any end drawable, so later setFraction and
        // applyTints calls take the single-drawable tint path.
        startDrawable.setCallback(null);
        startDrawable = drawable.mutate();
        startDrawable.setCallback(this);
        if (endDrawable != null) {
            endDrawable.setCallback(null);
            endDrawable = null;
        }

        if (shouldTint) {
            // The tint is the blend of the idle and active colors at the current fraction, e.g.
            // 0.25 lies a quarter of the way from idle to active.
            DrawableCompat.setTint(startDrawable, ColorUtils.blendARGB(idleColor, activeColor, fraction));
        }
        invalidateSelf();
    }

    public void applyTints(int startTint, int endTint) {
        // With one drawable the two tints are blended by fraction; with two, each layer keeps a
        // pure tint and the alpha crossfade does the mixing.
        if (endDrawable == null) {
            DrawableCompat.setTint(startDrawable, ColorUtils.blendARGB(startTint, endTint, fraction));
        } else {
            DrawableCompat.setTint(startDrawable, startTint);
            DrawableCompat.setTint(endDrawable, endTint);
        }
        invalidateSelf();
    }

    public void setFraction(float fraction, int tint) {
        // Clamped so both alphas below stay within 0..255; with fraction 0.3 start gets about
        // 178.5, truncated to 178, and end 77, summing to 255.
        this.fraction = CommonUtils.clampFloat(fraction, 0f, 1f);
        if (endDrawable == null) {
            if (shouldTint) {
                // Without an end drawable the fraction is only stored, and just the caller's tint
                // is applied.
                DrawableCompat.setTint(startDrawable, tint);
            }
        } else {
            int startAlpha = (int) ((1 - this.fraction) * 255);
            startDrawable.setAlpha(startAlpha);
            endDrawable.setAlpha(0xff - startAlpha);
        }
        invalidateSelf();
    }

    public void replaceBoth(@NonNull Drawable start, @NonNull Drawable end) {
        // The replacements take over the alphas the current fraction implies, so swapping
        // drawables mid-fade causes no jump.
        int startAlpha = (int) ((1 - fraction) * 255);

        startDrawable.setCallback(null);
        startDrawable = start.mutate();
        startDrawable.setCallback(this);
        startDrawable.setAlpha(startAlpha);

        if (endDrawable != null) {
            endDrawable.setCallback(null);
        }
        endDrawable = end.mutate();
        endDrawable.setCallback(this);
        endDrawable.setAlpha(0xff - startAlpha);

        invalidateSelf();
    }

    public void replaceStart(@NonNull Drawable start) {
        int startAlpha = (int) ((1 - fraction) * 255);
        startDrawable.setCallback(null);

        startDrawable = start.mutate();
        startDrawable.setCallback(this);

        startDrawable.setAlpha(startAlpha);
        invalidateSelf();
    }

    public void setStartTint(int tint) {
        DrawableCompat.setTint(startDrawable, tint);
        invalidateSelf();
    }

    public void setEndTint(int tint) {
        // Does nothing when there is no end drawable.
        if (endDrawable != null) {
            DrawableCompat.setTint(endDrawable, tint);
            invalidateSelf();
        }
    }
}
