/*
 * A pill-shaped horizontal progress bar drawn straight onto the canvas. It draws a filled rounded
 * background, then a 2px rounded outline over it, then, when currentValue is nonzero, a
 * gradient-filled rounded bar covering currentValue/maxValue of the width. setProgress stores both
 * values and invalidates. Each onDraw rebuilds the gradient shader through updateGradientColors
 * before drawing the bar.
 */
package com.ju.lang.web.page.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import unnamed.StringCipher

/**
 * 抽奖的进度条
 */
class TorreRixPacketLuckDrawProgress(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    /**
     * Both start at 0, so no bar is drawn until setProgress gives a nonzero current value.
     */
    private var currentValue: Int = 0
    private var maxValue: Int = 0

    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, attr: AttributeSet?) : this(ctx, attr, 0)

    private val mFilledPaint = Paint()
    private val mEmptyPaint = Paint()
    /**
     * Has no settings until updateGradientColors first configures it inside onDraw.
     */
    private val mGlowPaint = Paint()

    init {
        mEmptyPaint.apply {
            color = Color.parseColor(StringCipher.encrypt(""))
            // The stroke is centered on the view edge, so about half of its 2px width falls
            // outside the bounds and is clipped.
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = 2f
        }

        mFilledPaint.apply {
            color = Color.parseColor(StringCipher.encrypt(""))
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            // 绘制背景
            val r = it.height / 2f
            it.drawRoundRect(
                RectF(0f, 0f, it.width.toFloat(), it.height.toFloat()),
                r, r,
                mFilledPaint
            )
            // 绘制边框
            it.drawRoundRect(RectF(0f, 0f, it.width.toFloat(), (it.height).toFloat()), r, r, mEmptyPaint)
            // 绘制进度
            if (currentValue != 0) {
                updateGradientColors()
                // Example: current 3, max 4 and width 200 give a bar 150px wide with the same
                // round ends as the background.
                val value = currentValue.toFloat() / maxValue
                it.drawRoundRect(
                    RectF(0f, 0f, it.width * value, it.height.toFloat().toFloat()),
                    r, r,
                    mGlowPaint
                )
            }
        }
    }

    private fun updateGradientColors() {
        // The gradient runs from the top-left corner to the bar's bottom-right corner, so the full
        // colour range always spans the filled part whatever the progress.
        val percentage = currentValue.toFloat() / maxValue
        // 重新创建渐变Shader
        mGlowPaint.apply {
            shader = LinearGradient(
                0f, 0f, width * percentage, height.toFloat(),
                Color.parseColor(StringCipher.encrypt("")),
                Color.parseColor(StringCipher.encrypt("")), Shader.TileMode.CLAMP
            )
            style = Paint.Style.FILL
            isAntiAlias = true
        }

    }


    /**
     * Values are stored as given with no clamping; invalidate schedules the next onDraw.
     */
    fun setProgress(current: Int, max: Int) {
        currentValue = current
        maxValue = max
        invalidate()
    }
}
