/*
 * Converts view-space points into the camera's -1000..1000 metering square and wraps
 * already-converted rectangles as Camera.Area objects. The constructor captures a rotation angle
 * once; mapPoint scales each point into the square and then rotates it by that angle, while
 * mapRect only rounds and attaches a weight.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.engine.offset.Axis;
import com.otaliastudios.cameraview.engine.offset.Reference;
import com.otaliastudios.cameraview.size.Size;

public class CameraAreaMapper implements RectPointMapper<Camera.Area> {
    public static final String TAG = "u1";
    public static final CameraLogger LOGGER = CameraLogger.create(CameraAreaMapper.class.getSimpleName());
    private final int sensorOrientation;
    private final Size viewSize;

    public CameraAreaMapper(@NonNull Angles offsetHelper, @NonNull Size size3) {
        // Stored negated, in degrees, and used unchanged as the rotation angle in mapPoint.
        this.sensorOrientation = -offsetHelper.offset(Reference.SENSOR, Reference.VIEW, Axis.ABSOLUTE);
        this.viewSize = size3;
    }

    @Override
    @NonNull
    public Camera.Area mapRect(@NonNull RectF rectF, int i) {
        Rect rect = new Rect();
        // Each edge is rounded to the nearest int; i becomes the area's weight unchanged.
        rectF.round(rect);
        return new Camera.Area(rect, i);
    }

    @Override
    @NonNull
    public PointF mapPoint(@NonNull PointF pointF) {
        PointF pointF2 = new PointF();
        // Normalize coordinates from [0, viewWidth/Height] to [-1000, 1000]
        pointF2.x = (pointF.x / this.viewSize.getWidth()) * 2000.0f - 1000.0f;
        pointF2.y = (pointF.y / this.viewSize.getHeight()) * 2000.0f - 1000.0f;

        PointF pointF3 = new PointF();
        double radians = (this.sensorOrientation * 3.141592653589793d) / 180.0d;
        // Rotate coordinates by specified angle
        pointF3.x = (float) ((pointF2.x * Math.cos(radians)) - (pointF2.y * Math.sin(radians)));
        pointF3.y = (float) ((pointF2.x * Math.sin(radians)) + (pointF2.y * Math.cos(radians)));
        LOGGER.i("scaled:", pointF2, "rotated:", pointF3);
        return pointF3;
    }
}
