package com.torrerix.component.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The photo search's clip view: shows the picture taken, fitted to the view, with a frame over its middle part
 * (a tenth of each side left out); the part inside the frame is what is searched.
 */
class SearchPictureClipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var picture: Bitmap? = null
    private val shown = RectF()
    private val frame = RectF()
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }

    fun setPicture(bitmap: Bitmap) {
        picture = bitmap
        invalidate()
    }

    /** The part of the picture inside the frame; there is none before a picture is set. */
    fun getClipBitmap(): Bitmap {
        val bitmap = checkNotNull(picture) { "no picture to clip" }
        val left = (bitmap.width * INSET).toInt()
        val top = (bitmap.height * INSET).toInt()
        return Bitmap.createBitmap(bitmap, left, top, bitmap.width - 2 * left, bitmap.height - 2 * top)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = picture ?: return
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val w = bitmap.width * scale
        val h = bitmap.height * scale
        shown.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        canvas.drawBitmap(bitmap, null, shown, null)
        frame.set(shown.left + w * INSET, shown.top + h * INSET, shown.right - w * INSET, shown.bottom - h * INSET)
        canvas.drawRect(frame, framePaint)
    }

    private companion object {
        const val INSET = 0.1f
    }
}
