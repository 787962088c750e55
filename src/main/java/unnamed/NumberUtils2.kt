/*
 * Two stateless numeric helpers: one sums doubles as BigDecimal and rounds half-up to five
 * decimals, the other formats a double as text.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

object NumberUtils2 {

    /**
     * 用 BigDecimal 逐一相加以避免累计误差，并保留 5 位小数
     */
    fun sumScaled(numbers: List<Double>): BigDecimal =
        numbers
            .map { BigDecimal.valueOf(it) }
            .reduce { acc, bd -> acc.add(bd) }
            .setScale(5, RoundingMode.HALF_UP)


    /**
     * Uses the default-locale NumberFormat, so the decimal separator follows the device locale,
     * and fewer fraction digits than the maximum are not padded with zeros.
     */
    fun formatNumber(number: Double, xiaoShuDian: Int): String {
        // 获取数字格式化实例
        val nf = NumberFormat.getInstance()
        // 关闭千分位逗号
        nf.isGroupingUsed = false
        // 设置小数点后保留多少位
        nf.maximumFractionDigits = xiaoShuDian
        // 格式化，返回字符串结果
        return nf.format(number)
    }
}
