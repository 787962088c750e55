/*
 * Each method copies text into a new SpannableStringBuilder. It then styles only the first
 * occurrence of targetText, found by indexOf, with a color, a size in dp, or both.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * 小工具：给文本中的目标片段设置颜色或字号
 */
object SpanTextHelper {

    //给 targetText 上色
    fun applyColorSpan(
        text: String,
        targetText: String,
        textColor: Int
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        // When targetText is absent, indexOf returns -1 and the start becomes negative, so setSpan
        // throws an IndexOutOfBoundsException. With text "abcab" and target "ab", only range 0..2
        // is styled, and the second "ab" stays plain.
        spannable.setSpan(
            ForegroundColorSpan(textColor),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
    //给 targetText 加大小
    fun applySizeSpan(
        text: String,
        targetText: String,
        textSizeDp: Int
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        // The true flag makes the size count as dp, so it scales with screen density.
        spannable.setSpan(
            AbsoluteSizeSpan(textSizeDp, true),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    //给 targetText 上色且改字号
    fun applyColorAndSizeSpan(
        text: String,
        targetText: String,
        textColor: Int,
        textSizeDp: Int
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(
            ForegroundColorSpan(textColor),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both spans cover the same range. With exclusive bounds, text inserted later at either
        // edge takes neither style.
        spannable.setSpan(
            AbsoluteSizeSpan(textSizeDp, true),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
