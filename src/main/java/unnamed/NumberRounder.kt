/*
 * Rounds Double and Float half-up via BigDecimal; the Double version uses the exact binary value,
 * so 2.675 becomes 2.67.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

object NumberRounder {

    /**
     * 四舍五入
     */
    fun Double.round(decimalPlaces: Int): Double = BigDecimal(this).setScale(decimalPlaces, RoundingMode.HALF_UP).toDouble()

    /**
     * 四舍五入
     */
    fun Float.round(decimalPlaces: Int): Float = BigDecimal(this.toString()).setScale(decimalPlaces, RoundingMode.HALF_UP).toFloat()
}
