package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** FrameLayout with rounded corners. */
open class RoundFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun setRadius(radius: Int) {
        RoundOutline.apply(this, radius)
    }
}
