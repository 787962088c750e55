package com.yao.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the yao.guang SDK's marquee frame around a feed ad (the SDK is not served): draws a border in the colours it is
 * given; with several sets ({@link #setMultiColors}) the border takes the stroke colours, the inside the background colours.
 */
public class AdMarqueeView extends FrameLayout {
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int style;
    private int[] backgroundColors = new int[0];
    private int[] strokeColors = new int[0];

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public int getAdMarqueeViewStyle() {
        return style;
    }

    public void setColors(int[] colors) {
        setMultiColors(new int[0], colors);
    }

    public void setMultiColors(int[] backgroundColors, int[] strokeColors) {
        this.backgroundColors = backgroundColors;
        this.strokeColors = strokeColors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundColors.length > 0) {
            fill.setColor(backgroundColors[0]);
            canvas.drawRect(0, 0, getWidth(), getHeight(), fill);
        }
        if (strokeColors.length > 0) {
            stroke.setColor(strokeColors[0]);
            float half = stroke.getStrokeWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, stroke);
        }
    }
}
