package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A rhythm beat shown as a dice face of [pointCount] dots in a row; each tap fills the next dot and tells the
 * listener how many are filled; a beat hit on time pulses it ([playAnimation]).
 */
class DiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnDotFilledListener {
        fun onDotFilled(currentFilledCount: Int)
    }

    var pointCount = 1
        set(value) {
            field = value
            filledCount = 0
            invalidate()
        }

    var filledCount = 0
        private set

    private var listener: OnDotFilledListener? = null

    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.DKGRAY
    }
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    fun setOnDotFilledListener(listener: OnDotFilledListener?) {
        this.listener = listener
    }

    /** A beat's pulse: the dice grows a little and settles back. */
    fun playAnimation() {
        animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }.start()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && filledCount < pointCount) {
            filledCount++
            invalidate()
            listener?.onDotFilled(filledCount)
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pointCount <= 0) return
        val cell = width.toFloat() / pointCount
        val radius = minOf(cell, height.toFloat()) / 3
        for (i in 0 until pointCount) {
            val paint = if (i < filledCount) filledPaint else emptyPaint
            canvas.drawCircle(cell * i + cell / 2, height / 2f, radius, paint)
        }
    }
}
