package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/** An icon in a line of text with room on its left and right, and drawn moved down by an offset. */
public class IconSpan extends SkinnableImageSpan {
    private final int marginLeft;
    private final int marginRight;
    private final int offsetY;

    public IconSpan(Drawable drawable, int verticalAlignment, int marginLeft, int marginRight, int offsetY) {
        super(drawable, verticalAlignment);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.offsetY = offsetY;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return super.getSize(paint, text, start, end, fm) + marginLeft + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        canvas.save();
        canvas.translate(0, offsetY);
        super.draw(canvas, text, start, end, x + marginLeft, top, y, bottom, paint);
        canvas.restore();
    }
}
