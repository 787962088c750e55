package com.torrerix.component.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText

/** A EditText drawn with rounded corners in one solid colour. */
open class RoundEditTextOld @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.EditText(context, attrs) {
    private val shape = RoundShape(this)

    /** The field itself, for callers that treat this view as a box around its field. */
    val editText: EditText get() = this

    /** The most characters the field takes. */
    var maxLength: Int = Int.MAX_VALUE
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    override fun setBackgroundColor(color: Int) {
        shape.setSolidColor(color)
    }

    fun setStrokeColor(color: Int) {
        shape.setStrokeColor(color)
    }

    fun setCornerRadius(radius: Float) {
        shape.setCornerRadius(radius)
    }
}
