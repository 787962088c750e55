/*
 * Sets a TextView's text, coloring and sizing in sp the run from the first startChar through the
 * first endChar, inclusive.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

fun TextView.applySpans(
    fullText: String,
    startChar: Char,
    endChar: Char,
    color: Int,
    sizeSp: Int
) {
    val span = SpannableStringBuilder(fullText)
    val startIndex = fullText.indexOf(startChar)
    val endIndex = fullText.indexOf(endChar)
    // 只在起止字符都存在且顺序正确时设置样式
    if (startIndex >= 0 && endIndex >= startIndex) {
        // endIndex + 1 includes endChar; e.g. "a[bc]d" with '[' and ']' styles indices 1 through
        // 4.
        span.setSpan(
            ForegroundColorSpan(color),
            startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            AbsoluteSizeSpan(sizeSp, true),
            startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Text is set even when no span applies, so the plain string still shows.
    this.text = span
}
