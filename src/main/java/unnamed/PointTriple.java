/*
 * Holds three mutable PointF positions, each changed in place by coordinates or read back through
 * its getter; @RestrictTo limits its use to the same library.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

@RestrictTo(value={RestrictTo.Scope.LIBRARY})
public class PointTriple {
    private final PointF firstPoint;
    private final PointF secondPoint;
    private final PointF thirdPoint;

    public PointTriple() {
        this.firstPoint = new PointF();
        this.secondPoint = new PointF();
        this.thirdPoint = new PointF();
    }

    public PointF getFirstPoint() {
        // Returns the stored object, not a copy, so a caller's edits change this triple.
        return this.firstPoint;
    }

    public void setThirdPoint(float f, float f2) {
        this.thirdPoint.set(f, f2);
    }

    public PointF getThirdPoint() {
        return this.thirdPoint;
    }

    public PointF getSecondPoint() {
        return this.secondPoint;
    }

    public void setFirstPoint(float f, float f2) {
        this.firstPoint.set(f, f2);
    }

    public void setSecondPoint(float f, float f2) {
        this.secondPoint.set(f, f2);
    }

    public PointTriple(PointF firstPoint, PointF secondPoint, PointF thirdPoint) {
        // Keeps the passed references; a null one makes the matching setter throw
        // NullPointerException.
        this.firstPoint = firstPoint;
        this.secondPoint = secondPoint;
        this.thirdPoint = thirdPoint;
    }
}
