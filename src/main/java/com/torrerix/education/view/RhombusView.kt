package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** The learn plan's rhombus mark: a rhombus filling the view, corner to corner. */
class RhombusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF3D7BF7") }
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        path.reset()
        path.moveTo(w / 2, 0f)
        path.lineTo(w, h / 2)
        path.lineTo(w / 2, h)
        path.lineTo(0f, h / 2)
        path.close()
        canvas.drawPath(path, paint)
    }
}
