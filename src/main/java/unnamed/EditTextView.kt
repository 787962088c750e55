/*
 * Extends BaseTextView with setters for colour, hint, alignment, font and size, ellipsizing, and
 * length, line and input-type limits, so callers can configure an editable text view through this
 * interface alone.
 */
package unnamed

import android.graphics.Typeface
import android.text.TextUtils

interface EditTextView : BaseTextView {
    fun setTextColor(color: Int)
    fun setHintTextColor(color: Int)
    fun setGravity(gravity: Int)
    fun setIncludeFontPadding(include: Boolean)
    fun setHint(hint: String)
    fun setEllipsize(ellipsis: TextUtils.TruncateAt)

    fun setTextSize(size: Float)
    fun setTypeface(typeface: Typeface)
    fun setMaxLength(maxLength: Int)
    fun setMaxLines(maxLines: Int)
    fun setInputType(inputType: Int)
}
