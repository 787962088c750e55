package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** AppCompatEditText with rounded corners. */
open class RoundEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    fun setRadius(radius: Int) {
        RoundOutline.apply(this, radius)
    }
}
