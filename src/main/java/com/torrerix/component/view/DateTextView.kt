package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A text widget that shows today's date. */
class DateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RoundTextView(context, attrs) {
    init {
        text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    }
}
