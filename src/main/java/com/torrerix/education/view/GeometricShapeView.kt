package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The geometry toolkit's drawing: the chosen shape's outline, fitted to the view, and its formula under it.
 * Until a shape is computed ([setInitialized] false) it is drawn in a standard proportion; once computed it
 * keeps the proportions of the given sizes.
 */
class GeometricShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class ShapeType { CIRCLE, SECTOR, TRIANGLE, ELLIPSE, CYLINDER, CONE }

    /** A shape's sizes; [area] is the area of a plane shape, the surface area of a solid one. */
    sealed class ShapeParams {
        abstract fun area(): Double

        data class Circle(val radius: Double) : ShapeParams() {
            override fun area() = PI * radius * radius
        }

        data class Sector(val radius: Double, val angle: Double) : ShapeParams() {
            override fun area() = PI * radius * radius * angle / 360
        }

        data class Triangle(val a: Double, val b: Double, val c: Double) : ShapeParams() {
            override fun area(): Double {
                val s = (a + b + c) / 2
                return sqrt(s * (s - a) * (s - b) * (s - c))
            }
        }

        data class Ellipse(val a: Double, val b: Double) : ShapeParams() {
            override fun area() = PI * a * b
        }

        data class Cylinder(val radius: Double, val height: Double) : ShapeParams() {
            override fun area() = 2 * PI * radius * (radius + height)
        }

        data class Cone(val radius: Double, val height: Double) : ShapeParams() {
            override fun area() = PI * radius * (radius + sqrt(radius * radius + height * height))
        }
    }

    data class ShapeState(val type: ShapeType, val params: ShapeParams, val formula: String)

    var state = ShapeState(ShapeType.CIRCLE, ShapeParams.Circle(0.0), "")
        private set
    var initialized = false
        private set

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.BLACK
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 14 * resources.displayMetrics.scaledDensity
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
    }

    fun setStrokeColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    fun setInitialized(value: Boolean) {
        initialized = value
        invalidate()
    }

    fun setShape(shape: ShapeState) {
        state = shape
        invalidate()
    }

    fun updateShape(shape: ShapeState, computed: Boolean) {
        state = shape
        setInitialized(computed)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textRoom = textPaint.textSize * 2
        val size = minOf(width.toFloat(), height - textRoom) * 0.8f
        if (size <= 0) return
        val cx = width / 2f
        val cy = (height - textRoom) / 2f
        val half = size / 2
        val box = RectF(cx - half, cy - half, cx + half, cy + half)
        when (val params = state.params) {
            is ShapeParams.Circle -> canvas.drawOval(box, strokePaint)
            is ShapeParams.Sector -> {
                val angle = if (initialized) params.angle.toFloat() else 90f
                canvas.drawArc(box, -angle, angle, true, strokePaint)
            }
            is ShapeParams.Triangle -> drawTriangle(canvas, params, box)
            is ShapeParams.Ellipse -> {
                val ratio = if (initialized) (params.b / max(params.a, params.b)).toFloat() else 0.6f
                val ratioA = if (initialized) (params.a / max(params.a, params.b)).toFloat() else 1f
                canvas.drawOval(RectF(cx - half * ratioA, cy - half * ratio, cx + half * ratioA, cy + half * ratio), strokePaint)
            }
            is ShapeParams.Cylinder -> {
                val (w, h) = fitted(params.radius * 2, params.height, half)
                val rim = w / 4
                canvas.drawOval(RectF(cx - w, cy - h - rim, cx + w, cy - h + rim), strokePaint)
                canvas.drawOval(RectF(cx - w, cy + h - rim, cx + w, cy + h + rim), strokePaint)
                canvas.drawLine(cx - w, cy - h, cx - w, cy + h, strokePaint)
                canvas.drawLine(cx + w, cy - h, cx + w, cy + h, strokePaint)
            }
            is ShapeParams.Cone -> {
                val (w, h) = fitted(params.radius * 2, params.height, half)
                val rim = w / 4
                canvas.drawOval(RectF(cx - w, cy + h - rim, cx + w, cy + h + rim), strokePaint)
                canvas.drawLine(cx, cy - h, cx - w, cy + h, strokePaint)
                canvas.drawLine(cx, cy - h, cx + w, cy + h, strokePaint)
            }
        }
        canvas.drawText(state.formula, cx, height - textRoom / 2, textPaint)
    }

    /** Half the width and half the height of a solid [across] wide and [tall] high, fitted within [half]. */
    private fun fitted(across: Double, tall: Double, half: Float): Pair<Float, Float> {
        if (!initialized || across <= 0 || tall <= 0) return half * 0.6f to half * 0.8f
        val scale = half / max(across, tall).toFloat()
        return (across.toFloat() * scale / 2) to (tall.toFloat() * scale * 0.8f)
    }

    private fun drawTriangle(canvas: Canvas, params: ShapeParams.Triangle, box: RectF) {
        val valid = initialized && params.a + params.b > params.c && params.a + params.c > params.b && params.b + params.c > params.a
        val (a, b, c) = if (valid) Triple(params.a, params.b, params.c) else Triple(1.0, 1.0, 1.0)
        // Side c lies along the base; the apex is where sides b and a meet (angle at the base's left end from the law of cosines)
        val atLeft = acos(((b * b + c * c - a * a) / (2 * b * c)).coerceIn(-1.0, 1.0))
        val apexX = b * cos(atLeft)
        val apexY = b * sin(atLeft)
        val minX = minOf(0.0, apexX)
        val spanX = maxOf(c, apexX) - minX
        val scale = (minOf(box.width() / spanX, box.height() / apexY)).toFloat()
        val left = box.centerX() - (spanX.toFloat() * scale) / 2 - minX.toFloat() * scale
        val bottom = box.centerY() + apexY.toFloat() * scale / 2
        val path = android.graphics.Path().apply {
            moveTo(left, bottom)
            lineTo(left + c.toFloat() * scale, bottom)
            lineTo(left + apexX.toFloat() * scale, bottom - apexY.toFloat() * scale)
            close()
        }
        canvas.drawPath(path, strokePaint)
    }
}
