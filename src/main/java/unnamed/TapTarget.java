package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.size.Size;

/**
 * One weighted box of a {@link TapTargetCluster}; heavier boxes sort first.
 */
public class TapTarget implements Comparable<TapTarget> {

    public final RectF bounds;
    public final int weight;

    public TapTarget(@NonNull RectF bounds, int weight) {
        this.bounds = bounds;
        this.weight = weight;
    }

    /** Clips the box to a frame of the given size, from (0, 0). */
    @NonNull
    public TapTarget fitTo(@NonNull Size size) {
        RectF fitted = new RectF(
                Math.max(0, bounds.left),
                Math.max(0, bounds.top),
                Math.min(size.getWidth(), bounds.right),
                Math.min(size.getHeight(), bounds.bottom));
        return new TapTarget(fitted, weight);
    }

    /** Maps the four corners and keeps the box that holds them all. */
    @NonNull
    public TapTarget transform(@NonNull RectPointMapper transformer) {
        RectF result = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
        PointF[] corners = {
                new PointF(bounds.left, bounds.top),
                new PointF(bounds.right, bounds.top),
                new PointF(bounds.right, bounds.bottom),
                new PointF(bounds.left, bounds.bottom)};
        for (PointF corner : corners) {
            PointF mapped = transformer.mapPoint(corner);
            result.left = Math.min(result.left, mapped.x);
            result.top = Math.min(result.top, mapped.y);
            result.right = Math.max(result.right, mapped.x);
            result.bottom = Math.max(result.bottom, mapped.y);
        }
        return new TapTarget(result, weight);
    }

    @Override
    public int compareTo(@NonNull TapTarget other) {
        return Integer.compare(other.weight, weight);
    }
}
