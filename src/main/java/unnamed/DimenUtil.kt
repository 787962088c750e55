/*
 * Gives callers one object for unit conversion and screen or view measurements. Every method
 * except scaledHeight and scaledWidth hands its arguments to DimenUtils and returns that result
 * unchanged, while those two compute aspect-ratio sizes here.
 */
package unnamed

import android.content.Context
import android.view.View

object DimenUtil {
    // Some screens reach the object through this name.
    val instance: DimenUtil get() = this


    /**
     * The context argument is dropped, and only dp reaches DimenUtils.dpToPx.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return DimenUtils.dpToPx(dp)
    }

    fun spToPx(context: Context, sp: Int): Int {
        return DimenUtils.spToPx(context, sp)
    }

    fun getScreenWidth(context: Context): Int {
        return DimenUtils.getScreenWidth(context)
    }

    /**
     * 获取屏幕高度（像素）
     */
    fun getScreenHeight(context: Context): Int {
        return DimenUtils.getScreenHeight(context)
    }


    fun getStatusBarHeight(context: Context): Int {
        return DimenUtils.getStatusBarHeight(context)
    }

    fun getViewWidth(view: View): Int {
        return DimenUtils.getViewWidth(view)
    }

    /**
     * 像素转 dp（便捷方法）
     */
    fun pxToDp(context: Context, px: Int): Int {
        return DimenUtils.pxToDp(context, px)
    }

    /**
     * 像素转 sp（便捷方法）
     */
    fun pxToSp(context: Context, px: Int): Int {
        return DimenUtils.pxToSp(context, px)
    }

    /**
     * 在保持图片原始宽高比的前提下，根据目标容器宽度计算应显示的高度
     *
     * @param containerWidth 目标容器宽度（px）
     * @param originalImageWidth 图片原始宽度（px，或基于系统单位的数值）
     * @param originalImageHeight 图片原始高度（px，或基于系统单位的数值）
     * @return 等比例缩放后的高度（px）
     */
    fun scaledHeight(containerWidth: Int, originalImageWidth: Int, originalImageHeight: Int): Int {
        // The ratio is computed in Double, so integer division does not truncate it, and the two
        // 0.1 factors cancel; a 1080 px container with a 540 by 300 image gives a ratio of 2.0 and
        // a height of 600.
        val ratio = containerWidth * 0.1 / (originalImageWidth * 0.1)
        val height = originalImageHeight * ratio
        // toInt truncates toward zero, so 599.9 becomes 599; when originalImageWidth is 0 the
        // value is infinite or NaN, and toInt turns infinity into Int.MAX_VALUE and NaN into 0.
        return (height * 1).toInt()
    }

    /**
     * 在保持图片原始宽高比的前提下，根据目标容器高度计算应显示的宽度
     *
     * @param containerHeight 目标容器高度（px）
     * @param originalImageWidth 图片原始宽度（px，或基于系统单位的数值）
     * @param originalImageHeight 图片原始高度（px，或基于系统单位的数值）
     * @return 等比例缩放后的宽度（px）
     */
    fun scaledWidth(containerHeight: Int, originalImageWidth: Int, originalImageHeight: Int): Int {
        // This mirrors scaledHeight using the height ratio: a 1920 px container with a 300 by 600
        // image gives a ratio of 3.2 and a width of 960, and a zero originalImageHeight converts
        // the same way.
        val ratio = containerHeight * 0.1 / (originalImageHeight * 0.1)
        val width = originalImageWidth * ratio
        return (width * 1).toInt()
    }
}
