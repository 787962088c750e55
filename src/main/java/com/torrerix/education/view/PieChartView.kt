/*
 * Draws a pie chart that fills the view, one slice per PieChartData entry, with each entry's text
 * label placed inside its slice. setPieChartList and setTextColor store the new value and call
 * invalidate, so onDraw repaints through drawPie using the stored list and color.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.torrerix.education.data.PieChartData

import java.util.ArrayList

import kotlin.math.cos
import kotlin.math.sin

import unnamed.DimenUtil
import unnamed.StringCipher

@Suppress("MemberVisibilityCanBePrivate")
class PieChartView: View {
    private var pieChartList: List<PieChartData> = ArrayList()
    private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decode(""))
        textSize = DimenUtil.spToPx(context, 14).toFloat()
        textAlign = Paint.Align.CENTER
    }
    private var textColor = Color.parseColor(StringCipher.decode(""))

    constructor(context: Context): super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {

    }

    /**
     * Slices start at angle 0, the right-hand side, and run clockwise in list order. Weight is a
     * fraction of the full circle, so weight 0.25 spans 90 degrees, and only weights summing to 1
     * close the pie. Labels go at each slice's mid-angle at a quarter of the width from the
     * centre: with width 400 they sit 100 px out.
     */
    private fun drawPie(canvas: Canvas) {
        canvas.translate(width/2F, height/2F)
        val rect = RectF(-width/2F, -height/2F, width/2F, height/2F)
        var startAngle = 0F
        // labels sit halfway between the centre and the edge
        val radius = width/2F/2

        val rectList = ArrayList<Pair<Float, Float>>()

        // The color is reapplied on every draw so a value passed to setTextColor shows on the next
        // repaint.
        textPaint.color = textColor
        pieChartList.forEach {
            fillPaint.color = it.color
            canvas.drawArc(rect, startAngle, it.weight*360, true, fillPaint)
            val textAngle = startAngle + it.weight*360/2
            val x = radius * cos(textAngle * Math.PI/180)
            val y = radius * sin(textAngle * Math.PI/180)
            rectList.add(Pair(x.toFloat(), y.toFloat()))
            startAngle += it.weight*360
        }
        // Labels are drawn only after every slice, so later slices cannot paint over earlier
        // labels.
        pieChartList.forEachIndexed { index, data ->
            canvas.drawText(data.text, rectList[index].first, rectList[index].second, textPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPie(canvas)
    }

    fun setPieChartList(pieChartList: List<PieChartData>) {
        this.pieChartList = pieChartList
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }
}
