package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet

/** A AppCompatTextView drawn with rounded corners in one solid colour. */
open class RoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs) {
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

    fun setRadius(radius: Int) {
        setCornerRadius(radius.toFloat())
    }
}
