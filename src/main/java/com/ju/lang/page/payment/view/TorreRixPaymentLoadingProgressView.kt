/*
 * Draws a pill-shaped progress bar: a filled background track and, once progress is above zero, a
 * gradient fill whose width is progress out of 100. startAnimation builds a new AnimatorSet of
 * three linear ValueAnimators played in sequence: 0 to 50 and 50 to 90 in one second each, then 90
 * to 100 over ten seconds. Each animator reports through onAnimationUpdate, which stores the value
 * and invalidates so onDraw repaints. pauseAnimation, resumeAnimation and stopAnimation act on the
 * set held in loadingAnimatorSet, which stopAnimation cancels and clears.
 */
package com.ju.lang.page.payment.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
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
import android.view.animation.LinearInterpolator
import unnamed.StringCipher

class TorreRixPaymentLoadingProgressView : View, ValueAnimator.AnimatorUpdateListener {

    private lateinit var progressPaint: Paint

    /**
     * Kept in 0..max and written only by onAnimationUpdate.
     */
    private var progress: Int = 0
    private val max: Int = 100

    private val backgroundPaint = Paint()

    /**
     * Runs in both constructors after the View superclass constructor; backgroundPaint is declared
     * above, so it already exists when this block runs.
     */
    init {
        initBackgroundPaint()
    }

    private var loadingAnimatorSet: AnimatorSet? = null

    @SuppressLint("ObjectAnimatorBinding")
    private fun getLoadingAnimatorSet(): AnimatorSet {
        val loadingAnimatorSet = AnimatorSet()

        val loadingAnimator_0_50 = ValueAnimator.ofInt(0, 50)
        loadingAnimator_0_50.duration = 1000
        loadingAnimator_0_50.addUpdateListener(this)

        val loadingAnimator_50_90 = ValueAnimator.ofInt(50, 90)
        loadingAnimator_50_90.duration = 1000
        loadingAnimator_50_90.addUpdateListener(this)

        val loadingAnimator_90_100 = ValueAnimator.ofInt(90, 100)
        loadingAnimator_90_100.duration = 10_000
        loadingAnimator_90_100.addUpdateListener(this)

        // Set on the AnimatorSet, so every segment advances at a constant rate; the last one moves
        // one unit per second.
        loadingAnimatorSet.interpolator = LinearInterpolator()
        loadingAnimatorSet.playSequentially(
            loadingAnimator_0_50,
            loadingAnimator_50_90,
            loadingAnimator_90_100
        )
        return loadingAnimatorSet
    }

    private fun initBackgroundPaint() {
        backgroundPaint.isAntiAlias = true
        backgroundPaint.isDither = true
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = Color.parseColor(StringCipher.decrypt(""))
    }

    // Created lazily on first draw so the gradient spans the laid-out size
    private fun initProgressPaint() {
        // The gradient keeps the width and height from the first call, so later size changes do
        // not stretch it.
        if (this::progressPaint.isInitialized) {
            return
        }
        progressPaint = Paint()
        progressPaint.shader =
            LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(),
                Color.parseColor(StringCipher.decrypt("")),
                Color.parseColor(StringCipher.decrypt("")),
                Shader.TileMode.CLAMP
            )
        progressPaint.style = Paint.Style.FILL
        progressPaint.isAntiAlias = true
    }

    fun resumeAnimation() {
        // Acts only on a set paused by pauseAnimation; a stopped or never-started view does
        // nothing.
        if (loadingAnimatorSet != null && loadingAnimatorSet!!.isPaused) {
            loadingAnimatorSet!!.resume()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // The value is an Int because all three children are ofInt animators.
        this.progress = animation?.animatedValue as Int
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Half the height makes the ends semicircular; progress 10 on a 300px-wide view gives a
        // 30px fill.
        val radius = height / 2f
        val backgroundRect = RectF(
            0f, 0f, width.toFloat(), height.toFloat()
        )
        canvas?.drawRoundRect(backgroundRect, radius, radius, backgroundPaint)
        if (progress > 0) {
            initProgressPaint()
            // Float division, so progress 50 over max 100 gives 0.5 rather than 0.
            val progressRatio = progress.toFloat() / max
            val progressRight = progressRatio * width
            val progressRect =
                RectF(0f, 0f, progressRight, height.toFloat())
            canvas?.drawRoundRect(progressRect, radius, radius, progressPaint)
        }
    }

    fun startAnimation() {
        // Every call builds a fresh set, so the bar restarts from 0.
        loadingAnimatorSet = getLoadingAnimatorSet()
        loadingAnimatorSet?.start()
    }

    fun pauseAnimation() {
        if (loadingAnimatorSet?.isRunning == true) {
            loadingAnimatorSet?.pause()
        }
    }

    fun stopAnimation() {
        // Cancelling does not reset progress, so the last drawn fill stays on screen.
        loadingAnimatorSet?.cancel()
        loadingAnimatorSet = null
    }
}
