/*
 * Adds extension helpers to AppCompatEditText that forward TextWatcher events to optional lambdas,
 * set numeric or decimal keyboard types, and install length and decimal-place input filters.
 * setDecimalFilter combines the decimal input type with a DecimalInputFilter and a length cap.
 */
package unnamed

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

/**
 * 监听文本改变
 */
fun AppCompatEditText.addTextChangedCallbacks(
    beforeCallback: ((protoName: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null,// 输入框内容改变前
    onCallback: ((protoName: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null,// 输入框内容改变时
    afterCallback: ((s: Editable?) -> Unit)? = null // 输入框内容改变后
) {
    // Each call attaches a new watcher while earlier ones stay attached, so repeated calls stack
    // callbacks, and any null callback is skipped.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(protoName: CharSequence?, start: Int, count: Int, after: Int) {
            beforeCallback?.invoke(protoName, start, count, after)
        }

        override fun onTextChanged(protoName: CharSequence?, start: Int, before: Int, count: Int) {
            onCallback?.invoke(protoName, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            afterCallback?.invoke(s)
        }
    })
}

/**
 * 设置输入框类型为数字
 */
fun AppCompatEditText.setNumericInputType() {
    this.inputType = InputType.TYPE_CLASS_NUMBER
}

/**
 * 设置输入框类型为小数
 */
fun AppCompatEditText.setDecimalInputType() {
    this.inputType =
        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL // 支持小数
}

/**
 * 设置最大输入长度
 * @param length 最大输入长度
 */
fun AppCompatEditText.setMaxLength(length: Int) {
    // Assigning filters replaces every existing filter, including those set by setDecimalFilter.
    this.filters = arrayOf(InputFilter.LengthFilter(length))
}

/**
 * 设置小数位数
 * @param xiaoShuDian 小数位数
 * @param maxLength 总长度
 */
fun AppCompatEditText.setDecimalFilter(
    xiaoShuDian: Int, maxLength: Int
) {
    // 设置键盘类型为数字键盘，支持小数
    this.setDecimalInputType()
    // Replaces all filters, with the decimal filter running before the length cap, so a later
    // setMaxLength call would drop the decimal filter.
    this.filters = arrayOf<InputFilter>(
        DecimalInputFilter(xiaoShuDian),
        InputFilter.LengthFilter(maxLength)
    )
}
