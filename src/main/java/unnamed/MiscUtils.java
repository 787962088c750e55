/*
 * Static helpers for Lottie drawing: clamping, linear interpolation, floor modulo, key-path
 * resolution and turning ShapeData into an Android Path. The helpers keep no state between calls
 * except applyShape, which stores the previous vertex in a shared static point while it walks the
 * curves.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class MiscUtils {

    /**
     * Shared by every applyShape call to hold the previous vertex; it is overwritten on each call.
     */
    private static PointF tempPoint = new PointF();

    public static int clampInt(int value, int min, int max) {
        // If min is greater than max, the result is always min.
        return Math.max(min, Math.min(max, value));
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int lerpInt(int startValue, int endValue, @FloatRange(from = 0.0D, to = 1.0D) float pct) {
        // The cast truncates toward zero: lerpInt(0, 10, 0.55f) gives 5.5, which becomes 5.
        return (int) (startValue + pct * (endValue - startValue));
    }

    public static float lerp(float startValue, float endValue, @FloatRange(from = 0.0D, to = 1.0D) float pct) {
        return startValue + pct * (endValue - startValue);
    }

    public static double lerpDouble(double startValue, double endValue, @FloatRange(from = 0.0D, to = 1.0D) double pct) {
        return startValue + pct * (endValue - startValue);
    }

    /**
     * Return true if value is greater or equal to min and less than or equal to max.
     */
    public static boolean isInRange(float value, float min, float max) {
        return value >= min && value <= max;
    }

    private static int floorDiv(int x, int y) {
        int div = x / y;
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (div * y != x)) {
            div--;
        }
        return div;
    }

    private static int floorModInt(int x, int y) {
        // With the example above: -7 - 2 * (-4) = 1, so the result takes the sign of y.
        return x - y * floorDiv(x, y);
    }

    public static int floorMod(float x, float y) {
        // Both floats are truncated toward zero first, so -7.9 becomes -7 before the floor modulo
        // is taken.
        return floorModInt((int) x, (int) y);
    }

    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath fullyResolvedKeyPath, KeyPathElementContent keyPathElement) {
        if (keyPath.matches(keyPathElement.getName(), depth)) {
            // The resolved path is added only when the key path matches this element's name at the
            // given depth.
            accumulator.add(fullyResolvedKeyPath.addKey(keyPathElement.getName()).resolve(keyPathElement));
        }
    }

    public static void applyShape(ShapeData shapeData, Path path) {
        path.reset();
        PointF initialPoint = shapeData.getInitialPoint();
        path.moveTo(initialPoint.x, initialPoint.y);
        tempPoint.set(initialPoint.x, initialPoint.y);

        for (int i = 0; i < shapeData.getCurves().size(); i++) {
            CubicCurveData curveData = shapeData.getCurves().get(i);

            PointF cp1 = curveData.getControlPoint1();
            PointF cp2 = curveData.getControlPoint2();
            PointF endPoint = curveData.getVertex();

            // A cubic whose first control point is the previous vertex and whose second is the end
            // point is a straight segment, so it is drawn with lineTo.
            if (!cp1.equals(tempPoint) || !cp2.equals(endPoint)) {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, endPoint.x, endPoint.y);
            } else {
                path.lineTo(endPoint.x, endPoint.y);
            }
            tempPoint.set(endPoint.x, endPoint.y);
        }

        if (shapeData.isClosed()) {
            path.close();
        }
    }
}
