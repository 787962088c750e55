/*
 * Maps a rectangle under a given rotation to a result type, and maps a point to a point.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

public interface RectPointMapper<T> {

    @NonNull
    T mapRect(@NonNull RectF sourceRect, int rotation);

    @NonNull
    PointF mapPoint(@NonNull PointF sourcePoint);
}
