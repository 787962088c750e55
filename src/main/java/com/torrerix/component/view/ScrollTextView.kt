package com.torrerix.component.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

/** One line of text that scrolls by (marquee) when it is longer than the view. */
class ScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RoundFrameLayout(context, attrs) {
    val textView = TextView(context).apply {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSelected = true
    }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
