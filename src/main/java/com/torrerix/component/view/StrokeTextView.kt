/*
 * Draws its text as a glyph outline, with a stroke of configurable colour and width under a fill
 * in the normal text colour. The stroke settings come from XML attributes or the setters. onDraw
 * re-syncs both paints from the TextView's current colour, size and typeface before each draw. The
 * text is placed as one line centred in the whole view, and super.onDraw is not called, so
 * gravity, padding and multi-line layout from the base TextView play no part.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torrerix.component.R

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            // Only a redraw is requested, because onDraw copies the new value into strokePaint
            // through applyPaintSettings.
            invalidate()
        }

    var strokeWidth: Float = 3f
        set(value) {
            field = value
            invalidate()
        }

    init {
        // 从xml属性中获取stroke相关设置
        val array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        // The current field values serve as defaults when the attributes are absent.
        strokeColor = array.getColor(R.styleable.StrokeTextView_strokeColor, strokeColor)
        strokeWidth = array.getDimension(R.styleable.StrokeTextView_strokeWidth, strokeWidth)
        array.recycle()

        // 同步文字绘制属性
        applyPaintSettings()
    }

    private fun applyPaintSettings() {
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth

        textPaint.color = currentTextColor
        textPaint.textSize = textSize
        textPaint.typeface = typeface
    }

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        if (text.isEmpty()) return

        applyPaintSettings()

        // 计算基线位置
        val fontMetrics = textPaint.fontMetrics
        // Moves the baseline so the glyph box is centred vertically. For example, height 100,
        // ascent -30 and descent 8 give y = 50 - (-22 / 2) = 61.
        val y = (height / 2).toFloat() - (fontMetrics.descent + fontMetrics.ascent) / 2f
        // Centres the measured width horizontally. For example, a width of 200 and text of 80 give
        // x = 60.
        val x = (width - textPaint.measureText(text)) / 2f

        // 使用 path 获取文字外轮廓
        path.reset()
        textPaint.getTextPath(text, 0, text.length, x, y, path)

        // 绘制描边和填充
        canvas.drawPath(path, strokePaint)
        canvas.drawPath(path, textPaint)
    }

}
