package com.torrerix.component.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips a view to a rounded rectangle of the given corner radius, or to a circle. */
class RoundOutline(private val radius: Int, private val circle: Boolean = false) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        if (circle) {
            outline.setOval(0, 0, view.width, view.height)
        } else {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }

    companion object {
        fun apply(view: View, radius: Int, circle: Boolean = false) {
            view.outlineProvider = RoundOutline(radius, circle)
            view.clipToOutline = circle || radius > 0
        }
    }
}
