/*
 * Draws a bitmap scaled into bounds, clipped to a rounded rectangle when the corner radius is
 * above zero. The rounded path paints through a BitmapShader cached in shader, whose matrix comes
 * from bounds and the bitmap size. setBounds and any real radius change null the cache so the next
 * draw rebuilds it. bounds starts empty, so setBounds is needed before a draw shows anything.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

// 圆角效果绘制类
public class RoundedBitmapPainter implements CanvasDrawer {
    /**
     * Mutated in place and never replaced; getBounds hands out this same object.
     */
    private final RectF bounds = new RectF();

    private float cornerRadius;
    /**
     * Built on the first rounded draw and stays tied to that bitmap until bounds or the radius
     * change.
     */
    private Shader shader;

    public RoundedBitmapPainter(@FloatRange(from = 0.0f) float cornerRadius) {
        setRadiusInternal(cornerRadius);
    }

    private void setRadiusInternal(@FloatRange(from = 0.0f) float cornerRadius) {
        // Negative radii clamp to 0, which selects the plain drawBitmap path; the shader is
        // dropped only when the clamped value differs from the current one.
        cornerRadius = Math.max(0, cornerRadius);
        if (cornerRadius != this.cornerRadius) {
            this.cornerRadius = cornerRadius;
            shader = null;
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        // With no radius, the bitmap is stretched straight into bounds and the paint's shader is
        // left as it was.
        if (cornerRadius == 0) {
            // 无圆角情况，直接绘制
            canvas.drawBitmap(bitmap, null, bounds, paint);
            return;
        }

        // Example: a 100x50 bitmap in bounds (10,20)-(210,120) is scaled by 2 on both axes and
        // shifted by (10,20), so the texture covers the bounds exactly.
        if (shader == null) {
            // 位图渲染
            shader = new BitmapShader(
                    bitmap,
                    // x轴拉伸方式
                    Shader.TileMode.CLAMP,
                    // y轴拉伸方式
                    Shader.TileMode.CLAMP
            );

            // 配置Shader的变换，使位图铺满边界
            final Matrix matrix = new Matrix();
            // 将 Shader 移动到边界的左上角
            matrix.setTranslate(bounds.left, bounds.top);
            // 按照位图与边界的比例缩放BitmapShader的大小
            matrix.preScale((float) bounds.width() / bitmap.getWidth(), (float) bounds.height() / bitmap.getHeight());
            // 更新matrix，变换后生效
            shader.setLocalMatrix(matrix);
        }

        // 设置BitmapShader图像渲染
        paint.setShader(shader);
        // 圆角绘制
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    /**
     * 获取位图边框大小
     *
     * @return 图片边框
     */
    @NonNull
    public RectF getBounds() {
        return bounds;
    }

    /**
     * 设置位图边框大小
     *
     * @param bounds 图片边框
     */
    @Override
    public void setBounds(Rect bounds) {
        // Bounds feed the shader's matrix, so the cache is cleared even when the new rect equals
        // the old one.
        this.bounds.set(bounds);
        shader = null;
    }

    /**
     * 获取圆角大小
     *
     * @return 圆角数值
     */
    @FloatRange(from = 0.0f)
    public float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * 设置圆角大小
     *
     * @param cornerRadius 圆角数值
     */
    public void setCornerRadius(@FloatRange(from = 0.0f) float cornerRadius) {
        setRadiusInternal(cornerRadius);
    }
}
