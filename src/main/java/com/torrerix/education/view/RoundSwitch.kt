package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A rounded on/off switch (the to-do's all-day switch): a track with a round thumb, at the right and in
 * [checkedThumbColor] on [checkedContainerColor] when [checked]. A tap turns it over and tells [onCheckedListener].
 */
class RoundSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The switch's size in pixels. */
    data class SwitchSize(val width: Int, val height: Int)

    var checkedThumbColor: Int = Color.WHITE
        set(value) { field = value; invalidate() }
    var checkedContainerColor: Int = Color.LTGRAY
        set(value) { field = value; invalidate() }
    var switchSize: SwitchSize? = null
        set(value) { field = value; requestLayout() }
    var onCheckedListener: ((Boolean) -> Unit)? = null
    var checked: Boolean = false
        set(value) { field = value; invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()

    init {
        isClickable = true
        setOnClickListener {
            checked = !checked
            onCheckedListener?.invoke(checked)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = switchSize
        if (size == null) super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        else setMeasuredDimension(size.width, size.height)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        track.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = if (checked) checkedContainerColor else Color.LTGRAY
        canvas.drawRoundRect(track, radius, radius, paint)
        paint.color = if (checked) checkedThumbColor else Color.WHITE
        canvas.drawCircle(if (checked) width - radius else radius, radius, radius * 0.8f, paint)
    }
}
