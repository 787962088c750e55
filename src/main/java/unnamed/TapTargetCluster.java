/*
 * Builds a small list of weighted rectangles around a tap location, sized relative to a Size. A
 * rectangle input yields one target. A point input yields a box of 5% of the Size's dimensions
 * around the point, plus a wider box with a tenth of the value. Each target is passed through
 * fitTo before it is stored. Afterwards topItems ranks the targets and maps them into caller
 * types, and transform maps them into a new cluster.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import com.otaliastudios.cameraview.size.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TapTargetCluster
{
    private static final float OUTER_SCALE = 1.5f;
    private static final float POINT_SCALE = 0.05f;
    @VisibleForTesting
    public static final float INNER_RADIUS_RATIO = 0.1f;

    @VisibleForTesting
    public final List<TapTarget> targets;

    private TapTargetCluster(@NonNull List<TapTarget> targets)
    {
        this.targets = targets;
    }

    /**
     * Centres the box on the point. For example, point (500,400) with width 50 and height 40 gives
     * (475,380,525,420).
     */
    @NonNull
    private static RectF rectAround(@NonNull PointF point, float width, float height)
    {
        float halfWidth = width / 2;
        float halfHeight = height / 2;

        return new RectF(point.x - halfWidth, point.y - halfHeight, point.x + halfWidth, point.y + halfHeight);
    }

    @NonNull
    public static TapTargetCluster forRectDefault(@NonNull Size sizer, @NonNull RectF bounds)
    {
        // The default value of 1000 goes into the TapTarget built for the bounds.
        return forRect(sizer, bounds, 1000);
    }


    @NonNull
    public static TapTargetCluster forPointDefault(@NonNull Size sizer, @NonNull PointF point)
    {
        return forPoint(sizer, point, 1000);
    }

    @NonNull
    public static TapTargetCluster forPoint(@NonNull Size sizer,
                                            @NonNull PointF point,
                                            int desiredWidth)
    {
        // With a 1000x800 Size, the box is 50 by 40 around the point.
        RectF bounds = rectAround(point,
            sizer.getWidth() * POINT_SCALE,
            sizer.getHeight() * POINT_SCALE);
        return create(sizer, bounds, desiredWidth, true);
    }

    @NonNull
    public static TapTargetCluster forRect(@NonNull Size sizer,
                                           @NonNull RectF bounds,
                                           int desiredWidth)
    {
        return create(sizer, bounds, desiredWidth, false);
    }

    @NonNull
    public static TapTargetCluster create(@NonNull Size sizer,
                                          @NonNull RectF bounds,
                                          int desiredWidth,
                                          boolean shouldDemote)
    {
        List<TapTarget> targetModels = new ArrayList<>();

        PointF center = new PointF(bounds.centerX(), bounds.centerY());

        float width = bounds.width();
        float height = bounds.height();

        // The given bounds always come first in the list.
        targetModels.add(new TapTarget(bounds, desiredWidth));

        if (shouldDemote)
        {
            // The outer box keeps the same centre at 1.5 times the size. The 50x40 box around
            // (500,400) becomes 75x60, which is (462.5,370,537.5,430), and the value is
            // round(1000*0.1)=100.
            RectF outer = rectAround(center, width * OUTER_SCALE, height * OUTER_SCALE);
            targetModels.add(new TapTarget(outer,
                Math.round(desiredWidth * INNER_RADIUS_RATIO)));
        }

        List<TapTarget> models = new ArrayList<>();

        for (TapTarget target : targetModels)
        {
            models.add(target.fitTo(sizer));
        }

        return new TapTargetCluster(models);
    }

    @NonNull
    public <T> List<T> topItems(int maxItems, @NonNull RectPointMapper<T> constructor)
    {
        List<T> result = new ArrayList<>();
        // Sorts the cluster's own public list in place by TapTarget's natural order, so the order
        // of targets changes for every later reader.
        Collections.sort(targets);
        for (TapTarget m : targets)
        {
            result.add(constructor.mapRect(m.bounds, m.weight));
        }
        // Every target is mapped before truncation. If maxItems exceeds the count, all of them are
        // returned. The result is a view backed by result, and a negative maxItems makes subList
        // throw.
        return result.subList(0, Math.min(maxItems, result.size()));
    }

    @NonNull
    public TapTargetCluster transform(@NonNull RectPointMapper transformer)
    {
        List<TapTarget> transformed = new ArrayList<>();
        for (TapTarget m : targets)
        {
            // Takes a raw RectPointMapper, so the mapped type is not checked at compile time.
            transformed.add(m.transform(transformer));
        }
        return new TapTargetCluster(transformed);
    }
}
