/*
 * Draws evenly spaced horizontal dashed lines across the view's width, stacked upward from the
 * bottom edge. The line count, dash color, dash length and gap come from XML attributes read once
 * in init, with defaults of 10 lines, 10f and 5f. Setters change the color, count and stroke width
 * at runtime, then call invalidate so onDraw repaints with the shared paint.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.torrerix.traffic.R

import unnamed.StringCipher

class GridProgressView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet?=null) :View(context,attributeSet){
	private var dashCount=10
	private var dashColor= Color.parseColor(StringCipher.decode(""))
	private var strokeWidth=2f
	private var dashSpace=5f
	private var dashWidth=10f
	private val paint=Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color=dashColor
		strokeWidth=this@GridProgressView.strokeWidth
		style=Paint.Style.STROKE
	}
	init {
		initAttributes(context,attributeSet)
		// the paint was created before the attributes were read
		paint.color = dashColor
	}
	
	private fun initAttributes(
		context: Context,
		attrs: AttributeSet?
	) {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GridProgressView)
		val n = typedArray.indexCount
		// Only attributes actually set in XML are visited here, so any unset attribute keeps its
		// field default.
		for (i in 0 until n) {
			val attr = typedArray.getIndex(i)
			when (attr) {
				R.styleable.GridProgressView_line_count -> {
					dashCount=typedArray.getInt(attr, 10)
				}
				
				R.styleable.GridProgressView_dash_color -> {
					dashColor=typedArray.getColor(attr, Color.parseColor(StringCipher.decode("")))
				}
				
				R.styleable.GridProgressView_dash_width -> {
					dashWidth=typedArray.getDimension(attr, 10f)
				}
				
				R.styleable.GridProgressView_dash_space -> {
					dashSpace=typedArray.getDimension(attr, 5f)
				}
				
				else -> {}
			}
		}
		// Returns the TypedArray to the framework, so it must not be read after this point.
		typedArray.recycle()
	}
	
	private fun drawGridLines(canvas: Canvas) {
		
		// Built on every draw, so the dash length and gap read in init take effect. For example,
		// 10f and 5f give 10-pixel dashes separated by 5-pixel gaps.
		paint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashSpace), 0f)
		
		val step = height.toFloat() / dashCount
		
		for (i in 0 until dashCount) {
			// Because i starts at 0, the first line sits on the bottom edge and no line reaches
			// the top. Height 100 with 10 lines gives y = 100, 90, …, 10. A count of 0 or less
			// draws nothing.
			val y = height - step * i
			canvas.drawLine(0f, y, width.toFloat(), y, paint)
		}
	}
	
	
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		drawGridLines(canvas)
	}
	
	fun setDashColor(color: Int) {
		dashColor = color
		paint.color = dashColor
		invalidate()
	}
	
	fun setDashCount(count: Int) {
		dashCount = count
		invalidate()
	}
	
	fun setDashWidth(width: Float) {
		strokeWidth = width
		paint.strokeWidth = strokeWidth
		invalidate()
	}
}
