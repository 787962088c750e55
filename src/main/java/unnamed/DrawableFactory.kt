/*
 * Builds GradientDrawable backgrounds in code: a solid rounded shape with an optional outline, a
 * rounded linear gradient, or an outline-only shape. Each call creates a new drawable, so changing
 * one returned instance does not affect another.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

object DrawableFactory {
    /**
     * 创建圆角+描边背景
     */
    fun createRounded(
        color: Int = Color.WHITE,
        radius:Float = 0f,
        strokeWidth: Int=0,
        strokeColor: Int = Color.WHITE
    ):GradientDrawable{
        // Radius and stroke width are in pixels; the default stroke width of 0 draws no outline,
        // and the default radius of 0 gives square corners.
        return GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
            setStroke(strokeWidth, strokeColor)
        }
    }

    /**
     * 创建渐变背景
     */
    fun createGradient(
        colors: IntArray,
        radius:Float = 0f,
        strokeWidth: Int=0,
        strokeColor: Int = Color.WHITE,
        type: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    ):GradientDrawable{
        // Colors are laid out in array order along the given orientation, which is left to right
        // unless another is passed.
        return GradientDrawable(type,colors).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setStroke(strokeWidth, strokeColor)
        }
    }

    /**
     * 仅描边的 Drawable
     */
    fun createStrokeOnly(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            setStroke(1, color) // 固定 1px 描边
        }
    }

}
