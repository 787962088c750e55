package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that shows a share (0 to 1) as an arc in the front colour over a full ring in the back colour. */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val ringWidth = 8f * resources.displayMetrics.density
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.LTGRAY
    }
    private val frontPaint = Paint(backPaint).apply { color = Color.BLUE }
    private val bounds = RectF()

    var progress: Float = 0f
        private set

    /** Where the arc starts, in degrees clockwise from three o'clock. */
    var startAngle: Float = -90f

    /** How far the full ring goes, in degrees. */
    var sweepAngle: Float = 360f

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    fun setFgColor(color: Int) {
        frontPaint.color = color
        invalidate()
    }

    fun setBgColor(color: Int) {
        backPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ringWidth / 2
        bounds.set(half, half, width - half, height - half)
        canvas.drawArc(bounds, startAngle, sweepAngle, false, backPaint)
        canvas.drawArc(bounds, startAngle, sweepAngle * progress, false, frontPaint)
    }
}
