/*
 * Draws one straight line between two points in this view's own coordinates, using a 2 dp stroke.
 * setPoints and setColor store their values and call invalidate, and onDraw reads them on the next
 * draw pass.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.DimenUtil
import unnamed.StringCipher

class LineView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    //线的颜色
    private var color: String = StringCipher.decrypt("")

    //线的宽度
    private val strokeWidth: Float =
        DimenUtil.instance.dpToPx(context, 2).toFloat()

    //开始点
    private var startPoint: Pair<Float, Float> = Pair(0F, 0F)

    //结束点
    private var endPoint: Pair<Float, Float> = Pair(0F, 0F)

    //画笔
    private val paint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        // color and strokeWidth are declared above paint, so both are already set when this apply
        // block reads them.
        strokeWidth = this@LineView.strokeWidth
        color = Color.parseColor(this@LineView.color)
    }

    //设置起始点和结束点
    fun setPoints(startPoint: Pair<Float, Float>, endPoint: Pair<Float, Float>) {
        this.startPoint = startPoint
        this.endPoint = endPoint
        // Both points default to (0, 0), so nothing visible is drawn until this is called with two
        // distinct points.
        invalidate()
    }

    //设置颜色
    fun setColor(color: String) {
        this.color = color
        // An unrecognized string makes Color.parseColor throw after the field has already changed,
        // so the paint keeps its old color.
        paint.color = Color.parseColor(color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(startPoint.first, startPoint.second, endPoint.first, endPoint.second, paint)
    }
}
