package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet

/** A AppCompatImageView drawn with rounded corners in one solid colour. */
open class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs) {
    private val shape = RoundShape(this)

    override fun setBackgroundColor(color: Int) {
        shape.setSolidColor(color)
    }

    fun setStrokeColor(color: Int) {
        shape.setStrokeColor(color)
    }

    fun setCornerRadius(radius: Float) {
        shape.setCornerRadius(radius)
    }

    fun setCornerRadius(radius: Int) {
        setCornerRadius(radius.toFloat())
    }

    fun setCircle(circle: Boolean) {
        RoundOutline.apply(this, 0, circle)
    }
}
