package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The walk graph's view: the day's walks as bars over the day's minutes. [Dot] is one bar of the walk calendar,
 * [GraphDot] one walk of the day's record: from minute [GraphDot.startX] to [GraphDot.endX], [GraphDot.value] high.
 */
class GraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    class Dot(val startX: Float, val endX: Float, val value: Int)

    class GraphDot(val startX: Float, val endX: Float, val value: Float)

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2196FF") }
    private var graphDots: List<GraphDot> = emptyList()

    fun setGraphDotsList(dots: List<GraphDot>) {
        graphDots = dots
        invalidate()
    }

    fun setGraphColor(color: String) {
        barPaint.color = Color.parseColor(color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val highest = graphDots.maxOfOrNull { it.value } ?: return
        if (highest <= 0f) return
        val minuteWidth = width / MINUTES_A_DAY
        for (dot in graphDots) {
            val top = height - height * (dot.value / highest)
            canvas.drawRect(dot.startX * minuteWidth, top, maxOf(dot.endX, dot.startX + 1) * minuteWidth, height.toFloat(), barPaint)
        }
    }

    private companion object {
        const val MINUTES_A_DAY = 24 * 60f
    }
}
