/*
 * Holds an RGB color, prints it as six hex digits, and derives new colors by scaling HSB
 * brightness or inverting channels.
 */
package unnamed

import java.awt.Color

class HexColor(
    val red: Int = 0,
    val green: Int = 0,
    val blue: Int = 0
) {

    /**
     * 获得Hex形式的颜色
     *
     */
    override fun toString(): String {
        // Each channel is masked to one byte and shifted into place; red 255, green 128 and blue 0
        // give "FF8000".
        return String.format("%06X", red and 0xFF shl 16 or (green and 0xFF shl 8) or (blue and 0xFF))
    }

    /**
     * 缩放颜色亮度
     *
     */
    fun scaleBrightness(percentage: Float): HexColor {
        val hsb = Color.RGBtoHSB(red, green, blue, FloatArray(3))
        val hue = hsb[0]
        val saturation = hsb[1]
        val brightness = hsb[2] * percentage
        return fromRgb(Color.HSBtoRGB(hue, saturation, brightness))
    }

    /**
     * 颜色取反
     *
     */
    fun invert(): HexColor {
        return HexColor(red.inv() and 0xFF, green.inv() and 0xFF, blue.inv() and 0xFF)
    }

    companion object {
        /**
         * Reads the low three bytes of a packed int and drops any alpha byte.
         */
        fun fromRgb(rgb: Int): HexColor {
            return HexColor(rgb shr 16 and 0xFF, rgb shr 8 and 0xFF, rgb and 0xFF)
        }
    }
}
