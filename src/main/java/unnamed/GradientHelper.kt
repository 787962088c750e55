/*
 * Keeps one optional config shared across the process and builds two-color left-to-right gradients
 * from it, with fixed default colors when none is set.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.page.travel.data.TravelData

/**
 * @description 渐变色辅助类
 */
object GradientHelper {
    /**
     * This is read on every buildBackground call, so setConfig affects only drawables built
     * afterwards.
     */
    private var config: TravelData.Config? = null

    /** 构建渐变背景 */
    fun buildBackground(): GradientDrawable {
        if (config != null) {
            // A blank or missing color falls back to its default on its own, but a non-blank
            // malformed string makes Color.parseColor throw IllegalArgumentException.
            return GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, // 渐变方向（从左到右）
                intArrayOf(
                    Color.parseColor(config?.backgroundColor?.startColor?.takeIf { it.isNotBlank() } ?: "#FFFF8E00"), // 起始颜色
                    Color.parseColor(config?.backgroundColor?.endColor?.takeIf { it.isNotBlank() } ?: "#FFFF5605")   // 结束颜色
                )
            )
        } else {
            return GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, // 渐变方向（从左到右）
                intArrayOf(
                    Color.parseColor("#FFFF8E00"),   // 颜色
                    Color.parseColor("#FFFF5605")
                )
            )
        }
    }

    fun setConfig(config: TravelData.Config) {
        this.config = config
    }

    fun getConfig(): TravelData.Config? = config
}
