package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A half-ring progress gauge: the track in [setBgColor], the share [setProgress] (0 to 1) in [setFgColor]. */
class Half2CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val strokeWidth = 12 * resources.displayMetrics.density
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.LTGRAY
        strokeWidth = this@Half2CircleProgressView.strokeWidth
    }
    private val fgPaint = Paint(bgPaint).apply { color = Color.BLUE }
    private val oval = RectF()
    private var progress = 0f

    fun setBgColor(color: Int) {
        bgPaint.color = color
        invalidate()
    }

    fun setFgColor(color: Int) {
        fgPaint.color = color
        invalidate()
    }

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    fun getProgress(): Float = progress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        val size = minOf(width.toFloat(), height * 2f)
        val left = (width - size) / 2
        oval.set(left + half, half, left + size - half, size - half)
        canvas.drawArc(oval, 180f, 180f, false, bgPaint)
        canvas.drawArc(oval, 180f, 180f * progress, false, fgPaint)
    }
}
