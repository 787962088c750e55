package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** LinearLayout with rounded corners. */
open class RoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun setRadius(radius: Int) {
        RoundOutline.apply(this, radius)
    }
}
