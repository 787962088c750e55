package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** ImageView with rounded corners, or cut to a circle. */
open class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var cornerRadius = 0

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
        RoundOutline.apply(this, radius)
    }

    fun setCircle(circle: Boolean) {
        RoundOutline.apply(this, cornerRadius, circle)
    }
}
