/*
 * Draws a selection-frame bitmap over one of eight cells set out as a ring around an empty centre
 * of a 3x3 grid, and animates that frame stepping around the ring until it stops on a target cell.
 * Indices run clockwise: 0 to 2 along the top row, 3 at middle right, 4 to 6 along the bottom from
 * right to left, and 7 at middle left. onDraw reads currentIndex on every frame, and
 * startTurnAnimation changes it. cellRects is rebuilt on each access, so new sizes apply at the
 * next draw.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.torrerix.page_step.R
import unnamed.DimenUtil

/**
 * @Description:
 * 转盘View
 */
class TurnWheelBgView : View {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    // 画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 格子宽度
    private var channelWidth = DimenUtil.instance.dpToPx(context, 80)

    // 格子高度
    private var cellHeight = DimenUtil.instance.dpToPx(context, 80)

    // 转盘上padding
    private val paddingTop = DimenUtil.instance.dpToPx(context, 6)

    // 转盘左padding，同时作为格子之间的水平间隔
    private var paddingLeft = DimenUtil.instance.dpToPx(context, 6)

    // 转盘中间间隔
    private var spacing = DimenUtil.instance.dpToPx(context, 6)

    // 转盘右padding
    private var padding = DimenUtil.instance.dpToPx(context, 6)

    // 当前位置 绘制区域
    private var currentIndex = 0

    // 目标所在位置
    private var targetIndex = 7

    // 转动格子总格数
    private var wheelCount = 8

    // 选中框背景图片
    private val wheelBitmap =
        BitmapFactory.decodeResource(resources, R.mipmap.wheel_select_bg)


    // 转盘各格子的绘制区域
    private val cellRects: Map<Int, Rect> get() = mapOf(
        0 to Rect(
            paddingLeft,
            paddingTop,
            channelWidth + paddingLeft,
            cellHeight + paddingTop
        ),
        1 to Rect(
            channelWidth + paddingLeft * 2,
            paddingTop,
            channelWidth * 2 + paddingLeft * 2,
            cellHeight + paddingTop
        ),
        2 to Rect(
            channelWidth * 2 + paddingLeft * 3,
            paddingTop,
            channelWidth * 3 + paddingLeft * 3,
            cellHeight + paddingTop
        ),
        7 to Rect(
            paddingLeft,
            cellHeight + paddingTop * 2,
            channelWidth + paddingLeft,
            cellHeight * 2 + paddingTop * 2
        ),
        3 to Rect(
            channelWidth * 2 + paddingLeft * 3,
            cellHeight + paddingTop * 2,
            channelWidth * 3 + paddingLeft * 3,
            cellHeight * 2 + paddingTop * 2
        ),
        6 to Rect(
            paddingLeft,
            cellHeight * 2 + paddingTop * 3,
            channelWidth + paddingLeft,
            cellHeight * 3 + paddingTop * 3
        ),
        5 to Rect(
            channelWidth + paddingLeft * 2,
            cellHeight * 2 + paddingTop * 3,
            channelWidth * 2 + paddingLeft * 2,
            cellHeight * 3 + paddingTop * 3,
        ),
        4 to Rect(
            channelWidth * 2 + paddingLeft * 3,
            cellHeight * 2 + paddingTop * 3,
            channelWidth * 3 + paddingLeft * 3,
            cellHeight * 3 + paddingTop * 3,
        ),
    )

    /******** 一、生命周期相关 *********/
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制独立区域
        val cellRect = cellRects[currentIndex] ?: return
        // 绘制位图
        val bw = wheelBitmap.width
        val bh = wheelBitmap.height
        // The whole bitmap is the source, so it is stretched to fill the cell's rect.
        val src = Rect(0, 0, bw, bh)

        canvas.drawBitmap(wheelBitmap, src, cellRect, paint)

    }

    /******** 二、其他相关 *********/

    /**
     * 设置布局宽度
     */
    fun setChannelWidth(mWidth: Int) {
        channelWidth = mWidth
        // Since cellRects is recomputed, the next onDraw lays out every cell with the new width.
        invalidate()
    }


    fun setCurrentIndex(index: Int) {
        // No invalidate here, so the frame moves only at the next redraw.
        currentIndex = index
    }

    /**
     * 开始转动的动画
     */
    fun startTurnAnimation(
        turnStartCallBack: () -> Unit,
        turnEndCallBack: () -> Unit
    ) {
        // Steps run from 0 to (8+1)*7+1 = 64 and each step maps to a cell by step % 8.
        val valueAnimator = ValueAnimator.ofInt(0, (wheelCount + 1) * 7 + 1)
        valueAnimator.duration = 5000L
        // With the default repeat count of zero, the animation plays once.
        valueAnimator.repeatMode = ValueAnimator.RESTART
        // Steps come slowly at the start and end and quickly in the middle, which looks like the
        // wheel spinning up and braking.
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.addUpdateListener {
            var step = it.animatedValue as Int
            currentIndex = step % 8
            // 转过足够的格数且到达目标位置时，结束动画
            if (step >= wheelCount * 6 + 1 && currentIndex == targetIndex) {
                // On Android, cancel() also calls onAnimationEnd, so turnEndCallBack runs whether
                // the animation stops early or finishes.
                valueAnimator.cancel()
            }
            // This still runs after cancel(), so the cell it stopped on is drawn.
            invalidate()
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                turnStartCallBack.invoke()
            }

            override fun onAnimationEnd(p0: Animator) {
                turnEndCallBack.invoke()
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })
        valueAnimator.start()
    }

    fun setTargetIndex(index: Int) {
        // Each animation frame reads this value, so it must be set before the step count reaches
        // 49. Values outside 0..7 never match.
        targetIndex = index
    }

}
