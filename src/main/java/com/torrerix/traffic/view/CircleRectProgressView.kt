/*
 * Draws a vertical progress bar as three rounded-rectangle paths: a background, a fill that rises
 * from the bottom in proportion to `progress`, and a border stroke. Colours, sizes, corner radii,
 * inset and the starting progress come from XML attributes in `initAttrs`, which then configures
 * the three paints and the shared `radii` array. Assigning `progress` or calling `setPgColor`
 * triggers `invalidate()`, and `onDraw` repaints all three layers in order.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torrerix.traffic.R
import unnamed.DimenUtil
import unnamed.StringCipher

class CircleRectProgressView : View {

    //进度背景颜色
    private var bgColor: Int = Color.parseColor(StringCipher.encrypt(""))

    //进度颜色
    private var progressColor: Int = Color.parseColor(StringCipher.encrypt(""))

    //进度宽度
    private var progressWidth = DimenUtil.dpToPx(context, 20).toFloat()

    //矩形左上和右上圆角
    private var topRadius = DimenUtil.dpToPx(context, 0).toFloat()

    //矩形左下和右下圆角
    private var bottomRadius = DimenUtil.dpToPx(context, 0).toFloat()

    private var bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)


    private var borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var borderColor: Int = Color.parseColor(StringCipher.encrypt(""))
    private var borderWidth = DimenUtil.dpToPx(context, 1).toFloat()
    private var space = DimenUtil.dpToPx(context, 0).toFloat()
    /**
     * `addRoundRect` reads eight values as x/y radius pairs for top-left, top-right, bottom-right
     * and bottom-left, so the first four are top corners and the last four bottom corners.
     * Changing `topRadius` later does not update this array, which is why `initAttrs` rebuilds it.
     */
    private var radii = floatArrayOf(topRadius, topRadius, topRadius, topRadius,
            bottomRadius, bottomRadius, bottomRadius, bottomRadius)

     /**
      * Treated as the filled fraction of the height; XML values are clamped to 0..1, values
      * assigned in code are used as given.
      */
     var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    //绘制背景
    private fun drawBackground(canvas: Canvas) {
        val path = Path()
        // Built from the current radius fields on each draw rather than from the shared `radii`
        // array.
        val radii = floatArrayOf(topRadius, topRadius, topRadius, topRadius,
                bottomRadius, bottomRadius, bottomRadius, bottomRadius)

        // Inset by `space` on the left, right and top (plus one pixel at the top), with the bottom
        // at the full height.
        path.addRoundRect(RectF(space, 1 + space, width - space, height.toFloat()), radii, Path.Direction.CW)
        canvas.drawPath(path, bgPaint)
    }

    //绘制进度
    private fun drawProgress(canvas: Canvas) {
        // Reapplied on each draw so a colour stored by `setPgColor` shows on the next frame.
        progressPaint.color = progressColor

        val progressPath = Path()
        // The top edge is `height * (1 - progress)`: with height 200 and progress 0.25 it starts
        // at 150 + 1 + space, so the lower quarter is filled.
        progressPath.addRoundRect(RectF(space, height * (1 - progress) + 1 + space, width - space, height.toFloat()), radii, Path.Direction.CW)
        canvas.drawPath(progressPath, progressPaint)
    }

    //边框
    private fun drawBorder(canvas: Canvas) {
        val path = Path()
        // Uses the full view bounds and ignores `space`; the stroke is centred on this path.
        path.addRoundRect(RectF(0f, 1f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        canvas.drawPath(path, borderPaint)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // `indexCount` covers only attributes actually set, so any attribute left out keeps its
        // field default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleRectProgressView)
        val indexCount = typedArray.indexCount
        if (indexCount > 0) {
            for (i in 0 until indexCount) {
                val attr = typedArray.getIndex(i)
                if (attr == R.styleable.CircleRectProgressView_bg_color) {
                    bgColor = typedArray.getColor(attr, Color.parseColor(StringCipher.encrypt("")))

                } else if (attr == R.styleable.CircleRectProgressView_progress_color) {
                    progressColor = typedArray.getColor(attr, Color.parseColor(StringCipher.encrypt("")))

                } else if (attr == R.styleable.CircleRectProgressView_progress_width) {
                    progressWidth = typedArray.getDimension(attr, DimenUtil.dpToPx(context, 20).toFloat())

                } else if (attr == R.styleable.CircleRectProgressView_top_radius) {
                    topRadius = typedArray.getDimension(attr, DimenUtil.dpToPx(context, 0).toFloat())

                } else if (attr == R.styleable.CircleRectProgressView_bo_radius) {
                    bottomRadius = typedArray.getDimension(attr, DimenUtil.dpToPx(context, 0).toFloat())

                } else if (attr == R.styleable.CircleRectProgressView_border_color) {
                    borderColor = typedArray.getColor(attr, Color.parseColor(StringCipher.encrypt("")))

                } else if (attr == R.styleable.CircleRectProgressView_border_width) {
                    borderWidth = typedArray.getDimension(attr, DimenUtil.dpToPx(context, 1).toFloat())

                } else if (attr == R.styleable.CircleRectProgressView_progress) {
                    // Assigning through the property setter also calls `invalidate()`.
                    progress = typedArray.getFloat(attr, 0f).coerceIn(0f, 1f)

                } else if (attr == R.styleable.CircleRectProgressView_space) {
                    space = typedArray.getDimension(attr, DimenUtil.dpToPx(context, 0).toFloat())
                }
            }
        }
        // The TypedArray must be recycled once it has been read.
        typedArray.recycle()


        bgPaint.color = bgColor
        progressPaint.color = progressColor
        progressPaint.strokeWidth = progressWidth
        progressPaint.style = Paint.Style.FILL

        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
        borderPaint.style = Paint.Style.STROKE

        // Rebuilt after the radii attributes have been read, because the field initializer ran
        // with the defaults.
        radii = floatArrayOf(topRadius, topRadius, topRadius, topRadius,
                bottomRadius, bottomRadius, bottomRadius, bottomRadius)
    }

    /**
     * The order matters: the fill paints over the background, and the border is drawn last on top
     * of both.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawProgress(canvas)
        drawBorder(canvas)
    }

    fun  setPgColor(color:Int) {
        progressColor = color
        invalidate()
    }

}
