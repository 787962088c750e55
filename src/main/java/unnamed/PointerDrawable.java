/*
 * Draws a downward arrow that fills the drawable's bounds, using the inherited paint. The Path is
 * cached and rebuilt only when the bounds' width or height changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class PointerDrawable extends BasePaintDrawable {

    /**
     * Starting at zero means the first draw with non-empty bounds builds the path, while zero-size
     * bounds leave it empty.
     */
    private int lastWidth = 0;

    private int lastHeight = 0;

    private Path path = new Path();

    // Downward arrow; the path is rebuilt only when the bounds change.
    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (this.lastWidth != width || this.lastHeight != height) {
            // Stem width is 30/225 of the width in integer math, e.g. width 225 gives 30 and width
            // 100 gives 13.
            int stemWidth = (width * 30) / 225;
            this.path.reset();
            // The angle is pi/4, whose sine is about 0.707; for a stem of 30 the offset is about
            // 21.2 and the depth about 42.4.
            float headOffset = (float) (Math.sin(0.7853981633974483d) * stemWidth);
            float headDepth = (float) (stemWidth / Math.sin(0.7853981633974483d));
            // The outline runs from the tip at bottom centre to the left wing at mid-height, up
            // the stem to the top edge, then down the right side.
            this.path.moveTo(width / 2, height);
            this.path.lineTo(0.0f, height / 2);
            this.path.lineTo(headOffset, (height / 2) - headOffset);
            this.path.lineTo((width / 2) - (stemWidth / 2), (height - headDepth) - (stemWidth / 2));
            this.path.lineTo((width / 2) - (stemWidth / 2), 0.0f);
            this.path.lineTo((width / 2) + (stemWidth / 2), 0.0f);
            this.path.lineTo((width / 2) + (stemWidth / 2), (height - headDepth) - (stemWidth / 2));
            this.path.lineTo(width - headOffset, (height / 2) - headOffset);
            this.path.lineTo(width, height / 2);
            this.path.close();
            this.lastWidth = width;
            this.lastHeight = height;
        }
        canvas.drawPath(this.path, this.paint);
    }
}
