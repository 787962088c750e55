/*
 * Image view that draws only a bottom band of its picture, sized by a progress from 0 to 1, so the
 * image appears to fill upward.
 */
package com.torrerix.page_step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

class ChargeImageView(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    private val paint = Paint()
    private var progress = 0f

    override fun onDraw(canvas: Canvas) {
        val sc = canvas.save()
        // Progress 0.25 at height 200 clips from y=150, so only the bottom 50 px are drawn.
        canvas.clipRect(0f, (1 - progress) * height, width.toFloat(), height.toFloat())
        super.onDraw(canvas)
        canvas.restoreToCount(sc)
    }

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }
}
