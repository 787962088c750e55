package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * The coins that burst out of a centre and fly to the balance: [startDisperse] spreads them on a circle around the centre,
 * [startFlyAway] (or [flyTo]) flies them to the target, and the end callbacks run when a move ends.
 */
class RedPacketFlyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {
    private val coinCount = 8
    private val coinRadius = 12f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFFC107") }
    private val startX = FloatArray(coinCount)
    private val startY = FloatArray(coinCount)
    private val coinX = FloatArray(coinCount)
    private val coinY = FloatArray(coinCount)
    private var targetX = 0f
    private var targetY = 0f
    private var animationEnd: (() -> Unit)? = null
    private var flyFinished: (() -> Unit)? = null

    fun setTarget(x: Float, y: Float) {
        targetX = x
        targetY = y
    }

    fun setOnAnimationEnd(callback: () -> Unit) {
        animationEnd = callback
    }

    fun onFlyFinished(callback: () -> Unit) {
        flyFinished = callback
    }

    /** Spreads the coins from ([centerX], [centerY]) to a circle of [radius] pixels, then calls [onEnd]. */
    fun startDisperse(centerX: Float, centerY: Float, radius: Float, onEnd: () -> Unit) {
        for (i in 0 until coinCount) {
            startX[i] = centerX
            startY[i] = centerY
        }
        animate(onEnd) { i, fraction ->
            val angle = 2 * Math.PI * i / coinCount
            coinX[i] = centerX + (radius * cos(angle) * fraction).toFloat()
            coinY[i] = centerY + (radius * sin(angle) * fraction).toFloat()
        }
    }

    /** Flies the coins from where they are to the target set by [setTarget], then calls [onEnd]. */
    fun startFlyAway(onEnd: () -> Unit) {
        flyTo(targetX, targetY, onEnd)
    }

    /** Flies the coins to ([x], [y]); at the end runs the callbacks set by [setOnAnimationEnd] and [onFlyFinished]. */
    fun flyTo(x: Float, y: Float) {
        flyTo(x, y) {
            animationEnd?.invoke()
            flyFinished?.invoke()
        }
    }

    private fun flyTo(x: Float, y: Float, onEnd: () -> Unit) {
        for (i in 0 until coinCount) {
            startX[i] = coinX[i]
            startY[i] = coinY[i]
        }
        animate(onEnd) { i, fraction ->
            coinX[i] = startX[i] + (x - startX[i]) * fraction
            coinY[i] = startY[i] + (y - startY[i]) * fraction
        }
    }

    private fun animate(onEnd: () -> Unit, place: (Int, Float) -> Unit) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 500
        animator.addUpdateListener {
            val fraction = it.animatedValue as Float
            for (i in 0 until coinCount) place(i, fraction)
            invalidate()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until coinCount) canvas.drawCircle(coinX[i], coinY[i], coinRadius, paint)
    }
}
