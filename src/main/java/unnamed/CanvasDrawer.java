/*
 * Contract for objects that draw a Bitmap onto a Canvas with a given Paint and accept a bounding
 * Rect.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface CanvasDrawer {
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);

    void setBounds(Rect rect);
}
