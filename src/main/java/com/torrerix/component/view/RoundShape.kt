package com.torrerix.component.view

import android.graphics.drawable.GradientDrawable
import android.view.View

/** The rounded solid background of the Round* views. */
class RoundShape(private val view: View) {
    private val drawable = GradientDrawable().apply {
        cornerRadius = 12f * view.resources.displayMetrics.density
    }
    private var strokeColor = 0

    fun setSolidColor(color: Int) {
        drawable.setColor(color)
        view.background = drawable
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        drawable.setStroke((1 * view.resources.displayMetrics.density).toInt().coerceAtLeast(1), color)
        view.background = drawable
    }

    fun setCornerRadius(radius: Float) {
        drawable.cornerRadius = radius
        view.background = drawable
    }
}
