package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The walk ring: an arc from [startAngle] over [sweepAngle] degrees in the back colour, and the share [progress] (0 to 1)
 * of it in the front colour. The colours are given as colour strings ("#RRGGBB").
 */
class WalkRoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 8f * resources.displayMetrics.density
        color = Color.LTGRAY
    }
    private val frontPaint = Paint(backPaint).apply { color = Color.rgb(0x43, 0xA0, 0x47) }
    private val bounds = RectF()

    var startAngle: Float = 0f
        set(value) { field = value; invalidate() }

    var sweepAngle: Float = 360f
        set(value) { field = value; invalidate() }

    var progress: Float = 0f
        set(value) { field = value.coerceIn(0f, 1f); invalidate() }

    var fgColor: String = ""
        set(value) { field = value; frontPaint.color = Color.parseColor(value); invalidate() }

    var bgColor: String = ""
        set(value) { field = value; backPaint.color = Color.parseColor(value); invalidate() }

    fun setmStrokeWidth(width: Int) {
        backPaint.strokeWidth = width.toFloat()
        frontPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = backPaint.strokeWidth / 2
        bounds.set(half, half, width - half, height - half)
        canvas.drawArc(bounds, startAngle, sweepAngle, false, backPaint)
        canvas.drawArc(bounds, startAngle, sweepAngle * progress, false, frontPaint)
    }
}
