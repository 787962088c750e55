/*
 * Builds a SpannableString and sets it as the TextView's text. Optional drawables replace the
 * first and last characters, one default color covers the whole string, and the first match of one
 * substring can get its own color, pixel size and bold style.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * 设置带左右图标的文字，并可单独修改其中一段文字的颜色、大小和粗细
 */
fun AppCompatTextView.setIconAndColorText(
    displayText: String,
    leftIconResId: Int? = null,
    rightIconResId: Int? = null,
    changeText: String? = null,
    changeTextColor: Int? = null,
    changeTextSize: Int? = null,
    changeTextStyleBold:Boolean=false,
    defaultTextColor: Int
) {
    val context = this.context
    val spannable = SpannableString(displayText)

    // The left icon takes the place of the first character, so displayText should start with a
    // placeholder and must not be empty when an icon is requested.
    leftIconResId?.let { resId ->
        val drawable = ContextCompat.getDrawable(context, resId)?.mutate()
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable?.let { spannable.setSpan(ImageSpan(it, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    rightIconResId?.let { resId ->
        val drawable = ContextCompat.getDrawable(context, resId)?.mutate()
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // The right icon covers only the last character, from length - 1 to length.
        drawable?.let { spannable.setSpan(ImageSpan(it, ImageSpan.ALIGN_BASELINE), displayText.length - 1, displayText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    // This span is set before the substring spans, so a changeTextColor span set later overrides
    // it on the matched range.
    spannable.setSpan(ForegroundColorSpan(defaultTextColor), 0, displayText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    changeText?.let { text ->
        val startIndex = displayText.indexOf(text)
        if (startIndex != -1) {
            val endIndex = startIndex + text.length
            changeTextColor?.let { color ->
                spannable.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            changeTextSize?.let { size ->
                spannable.setSpan(AbsoluteSizeSpan(size), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (changeTextStyleBold){
                spannable.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    this.text = spannable
}
