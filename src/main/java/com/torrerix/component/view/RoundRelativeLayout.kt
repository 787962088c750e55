package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** RelativeLayout with rounded corners. */
open class RoundRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    fun setRadius(radius: Int) {
        RoundOutline.apply(this, radius)
    }
}
