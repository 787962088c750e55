/*
 * Two EditText extensions, each replacing the field's input filters and adding a TextWatcher that
 * trims the text after every change: one caps digits after the decimal point, the other caps total
 * length with a toast.
 */
package unnamed

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

/**
 * 数字输入，可控制数字格式，如123.45（总共5位数，小数点后2位数）
 * [digitsBeforeZero]：整数位数
 * [decimalPlaces]：小数位数
 */
fun EditText.setDecimalLimit(digitsBeforeZero: Int, decimalPlaces: Int) {
    // Assigning filters drops any filters set earlier, and each call adds one more watcher.
    filters = arrayOf(DecimalInputFilter(decimalPlaces))
    val inputTextWatcher = object : TextWatcher {
        override fun afterTextChanged(edit: Editable?) {
            val temp = edit.toString()
            val posDot = temp.indexOf('.')
            // With decimalPlaces 2, "12.345" has its dot at 2 and three trailing digits, so index
            // 5 onward is deleted, giving "12.34"; that edit re-runs this watcher, which then
            // finds nothing to trim.
            if (posDot != -1 && temp.length - posDot - 1 > decimalPlaces) {
                edit?.delete(posDot + decimalPlaces + 1, temp.length)
                return
            }
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            return
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            return
        }
    }
    addTextChangedListener(inputTextWatcher)

}

/**
 * 限制最大输入长度
 */
fun EditText.setMaxLength(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(edit: Editable?) {
            val temp = edit.toString()
            // This is also true at exactly maxLength, so the toast shows even though delete
            // removes nothing.
            if (temp.length >= maxLength) { // 最大限制长度
                ToastUtils2.show3(context, "最大输入${maxLength}个字噢", 1000)
                edit?.delete(maxLength, temp.length)
                return
            }
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            return
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            return
        }
    }
    addTextChangedListener(textWatcher)
}
