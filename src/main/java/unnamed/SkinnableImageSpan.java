/*
 * An ImageSpan whose drawable can be re-tinted from a theme color attribute when the QMUI skin
 * changes, and which can be drawn centered on the text's font height. setTintAttr stores the
 * attribute and tints at once; handle repeats the tint on each skin switch using the same mutated
 * drawable. getSize decides the reported width from the span's default size, the drawable bounds,
 * or a ratio of one character's width. The draw method uses the custom centering only for
 * VERTICAL_ALIGN_CUSTOM.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.IQMUISkinHandlerSpan;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;

import org.jetbrains.annotations.NotNull;

public class SkinnableImageSpan extends ImageSpan implements IQMUISkinHandlerSpan {

    /**
     * 按字体高度垂直居中绘制的对齐方式
     */
    public static final int VERTICAL_ALIGN_CUSTOM = -100;

    /**
     * The mutated drawable held by the span; tinting changes this instance, which is the one
     * drawn.
     */
    private Drawable drawable;
    private int width;
    private int themeAttrId;
    /**
     * A value of -1 or 0 means no ratio; getSize scales only when this is above zero.
     */
    private float scaleRatio = -1;
    private boolean useDrawableBounds = false;

    public SkinnableImageSpan(Drawable d, int verticalAlignment) {
        this(d, verticalAlignment, 0);
    }

    /**
     * @param d                 对应的drawable
     * @param verticalAlignment 和基线的对齐方式
     * @param customScaleRatio  基于当前字符串（一个子）的宽度，自定义ImageSpan的宽度比例。
     */
    public SkinnableImageSpan(@NonNull Drawable d, int verticalAlignment, float customScaleRatio) {
        // mutate gives this span its own drawable state, so tinting it does not change other
        // drawables that share the same resource.
        super(d.mutate(), verticalAlignment);
        drawable = getDrawable();
        // Negative ratios are ignored; the two-argument constructor passes 0, which is stored but
        // never scales.
        if (customScaleRatio >= 0) {
            this.scaleRatio = customScaleRatio;
        }
    }

    @Override
    public void handle(@NotNull View view, @NotNull QMUISkinManager manager, int skinIndex, @NotNull Resources.Theme theme) {
        // A zero attribute means setTintAttr was never given one, so skin changes leave the
        // drawable untouched.
        if (themeAttrId != 0) {
            int color = QMUIResHelper.getAttrColor(theme, themeAttrId);
            QMUIDrawableHelper.setDrawableTintColor(drawable, color);
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        if (mVerticalAlignment == VERTICAL_ALIGN_CUSTOM) {
            Drawable b = drawable;

            canvas.save();

            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

            // Centers the drawable inside the font box: for y=100, top=-30, bottom=8 and a
            // drawable 20 high, (38-20)/2=9, so transY=79 and the image spans 79 to 99 within 70
            // to 108.
            int transY = y + fontMetricsInt.top + ((fontMetricsInt.bottom - fontMetricsInt.top) - ((b.getBounds().bottom - b.getBounds().top)) * 1) / 2;

            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // qmui 默认不用计算真实宽度,除非显式指定useDrawableBounds为true。
        if (useDrawableBounds) {
            // Uses only the right edge of the bounds as the width.
            this.width = getDrawable().getBounds().right;
        } else {
            this.width = super.getSize(paint, text, start, end, fm);
        }
        // A positive ratio overrides both branches above: if the character measures 40 px and the
        // ratio is 1.5, the width becomes 60.
        if (scaleRatio > 0) {
            width = (int) (paint.measureText("子") * scaleRatio);
        }
        return width;
    }

    public void setTintAttr(View view, int themeAttrId) {
        this.themeAttrId = themeAttrId;
        // The attribute is stored even when view is null, so a later handle call can still apply
        // it.
        if (drawable != null && view != null && themeAttrId != 0) {
            QMUIDrawableHelper.setDrawableTintColor(drawable, QMUISkinHelper.getSkinColor(view, themeAttrId));
            view.invalidate();
        }
    }

    public void setUseDrawableBounds(boolean useDrawableBounds) {
        this.useDrawableBounds = useDrawableBounds;
    }
}
