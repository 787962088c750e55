package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

/** The round "+" button of the list widgets: a rounded label whose fill is the widget's theme colour. */
class AddButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RoundTextView(context, attrs) {
    init {
        if (text.isNullOrEmpty()) text = "+"
        gravity = Gravity.CENTER
    }

    fun setBgColor(color: Int) {
        setBackgroundColor(color)
    }
}
