/*
 * A custom View that draws one line of text three times, stacked downward one view height plus a
 * gap apart and all shifted up by a shared offset. initAttributes reads the colour and size from
 * styled attributes once and copies them into the Paint. Later changes to those fields do not
 * reach the paint. startScroll builds a linear one-second animator that moves offset from 0 to the
 * view height and redraws on each frame. At its end it resets offset to 0 and replaces the text.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.torrerix.page_step.R
import unnamed.DimenUtil
import unnamed.StringCipher

class TurnTextView : View {
    private val paint = Paint()
    private var text = StringCipher.decrypt("")
    private var textColor: Int = Color.parseColor(StringCipher.decrypt(""))
    /**
     * 56sp converted to pixels, used when the text_size attribute is absent.
     */
    private var textSize = DimenUtil.spToPx(context, 56).toFloat()
    private val lineGap = DimenUtil.dpToPx(context, 10).toFloat()
    /**
     * Upward shift in pixels applied to all three baselines in onDraw.
     */
    private var offset = 0f

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        initAttributes(context, attributeSet)
    }

    private fun startScroll() {
        // Reads height when called, so before layout it is 0 and the animator's range collapses to
        // 0..0.
        val valueAnimator = ValueAnimator.ofFloat(0f, height.toFloat())
        valueAnimator.duration = 1000
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            offset = it.animatedValue as Float
            invalidate()
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                // Resetting to 0 puts the copies back at their start positions for the next draw.
                offset = 0f
                text = StringCipher.decrypt("")
            }

            override fun onAnimationRepeat(p0: Animator) {

            }

            override fun onAnimationStart(p0: Animator) {

            }

        })

    }

    private fun initAttributes(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TurnTextView)
        val indexCount = typedArray.indexCount
        // Loops only over attributes actually set, so absent ones keep the field defaults.
        for (i in 0 until indexCount) {
            when (val index = typedArray.getIndex(i)) {
                R.styleable.TurnTextView_text_color -> {
                    textColor = typedArray.getColor(i, index)
                }
                R.styleable.TurnTextView_text_size -> {
                    textSize = typedArray.getDimension(
                        i, DimenUtil.spToPx(context, 56).toFloat()
                    )
                }
            }
        }
        // Must come after all reads, because the TypedArray cannot be used once recycled.
        typedArray.recycle()
        paint.isAntiAlias = true
        paint.color = textColor
        paint.textSize = textSize
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // y is the text baseline. For example, with height 100px, lineGap 30px and offset 50, the
        // baselines fall at -50, 80 and 210, so the second copy scrolls into view as offset grows.
        canvas.drawText(text, 0F, -offset, paint)
        canvas.drawText(text, 0F, -offset + lineGap + height, paint)
        canvas.drawText(text, 0F, -offset + (lineGap + height) * 2, paint)
    }


}
