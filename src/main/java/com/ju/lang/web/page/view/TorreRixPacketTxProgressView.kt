/*
 * A progress bar drawn as two thick lines with round caps: a full-width background track and, on
 * top of it, a progress line whose length scales with progress. The stroke width equals the view
 * height, and both lines start half a height in from the left, so the round caps fill the ends
 * without leaving the view.
 */
package com.ju.lang.web.page.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.StringCipher

class TorreRixPacketTxProgressView  : View {
    private var progress = 0f
    /**
     * Both defaults are replaced with parsed colours in initPaint, which every constructor calls.
     */
    private var backgroundColor = Color.GRAY
    private var progressColor = Color.YELLOW
    private var paint = Paint()

    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    private fun initPaint() {
        backgroundColor = Color.parseColor(StringCipher.encrypt(""))
        progressColor = Color.parseColor(StringCipher.encrypt(""))
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()

        // 绘制背景
        paint.strokeWidth = height
        paint.color = backgroundColor
        canvas?.drawLine(height / 2, height / 2, width - height / 2, height / 2, paint)

        // 绘制进度
        paint.color = progressColor
        if (progress > 0) {
            // Example: with the sizes above and progress 0.5, progressWidth is 90, so the line
            // runs from 10 to 100 and appears from 0 to 110.
            val progressWidth = (width - height) * progress
            canvas?.drawLine(
                height / 2, height / 2, height/ 2 + progressWidth, height / 2, paint
            )
        }
    }

    /**
     * A progress of 1 fills the track exactly; values above 1 are not clamped and draw past it.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

}
