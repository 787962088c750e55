/*
 * Limits how many digits can follow the decimal separator in a text field. It finds the first '.'
 * or ',' in the current text; when there is none, any input is accepted.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter(
    private val maxDecimalDigits: Int
) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var dotPos = -1
        val len = dest.length

        // 找到第一个小数点位置
        for (i in 0 until len) {
            val c = dest[i]
            if (c == '.' || c == ',') {
                dotPos = i
                break
            }
        }

        // Rejects the source only when it matches this decoded string and is inserted at the very
        // start with nothing replaced.
        if (source == StringCipher.decode("") && dstart == 0 && dend == 0) {
            return ""
        }

        if (dotPos >= 0) {
            if (source != StringCipher.decode("") && source != StringCipher.decode("")) {
                // 小数点前的输入不受限制
                if (dend <= dotPos) {
                    return null
                }
                // 检查小数点后的位数
                if (len - dotPos <= maxDecimalDigits) {
                    return null
                }
            }
            return ""
        }

        // 没有小数点，允许输入（返回null表示接受）
        return null
    }
}
