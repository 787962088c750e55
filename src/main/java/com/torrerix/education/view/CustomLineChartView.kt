/*
 * Draws a line chart of integer values against date labels and lets the user select a point by
 * tapping near it. setData stores the series and a Y-axis maximum of at least 10, then asks for a
 * redraw. onDraw recomputes the plot area from the view size and runs the draw helpers in a fixed
 * order: grid and line go under the points, and the selected-value box is painted last so it sits
 * on top. onTouchEvent reuses the plot size saved by the previous onDraw to find the nearest
 * point, then stores it, notifies the listener and redraws. The color setters copy their colors
 * into the shared Paint objects through updatePaintColors.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.min
import unnamed.StringCipher

class CustomLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 数据属性
    private var dates: List<String> = emptyList()
    /**
     * Values pair with dates by index, because every x position is spaced by dates.size, so the
     * value at index i lands on the i-th date column.
     */
    private var values: List<Int> = emptyList()
    private var label: String = ""
    private var fillColor: Int = 0
    /**
     * Set only by setData and never below 10, so the divisions by it in the draw and touch code
     * never divide by zero once data exists.
     */
    private var maxValue: Int = 0

    // 配置属性
    private var axisColor: Int = Color.parseColor(StringCipher.encrypt(""))
    /**
     * Like axisColor above, each color field only seeds its paint at construction; later changes
     * reach the paints only through updatePaintColors.
     */
    private var lineColor: Int = Color.parseColor(StringCipher.encrypt(""))
    private var pointColor: Int = Color.parseColor(StringCipher.encrypt(""))
    private var highlightColor: Int = Color.parseColor(StringCipher.encrypt(""))
    private var textColor: Int = Color.parseColor(StringCipher.encrypt(""))

    // 回调
    private var onPointClickListener: ((position: Int) -> Unit)? = null

    // 绘制工具
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        textSize = 30f
        color = axisColor
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        color = axisColor
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2f
        style = Paint.Style.STROKE
        color = lineColor
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = pointColor
    }
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = highlightColor
    }
    private val tooltipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 24f
        color = Color.BLACK
    }

    // 计算
    private var chartWidth = 0f
    /**
     * chartWidth and chartHeight hold the plot area inside the fixed paddings, set on each onDraw;
     * onTouchEvent reads the values from the last draw, and they stay 0 until a draw with data has
     * run.
     */
    private var chartHeight = 0f
    private val paddingLeft = 80f
    private val paddingRight = 60f
    private val paddingTop = 40f
    private val paddingBottom = 80f
    /**
     * -1 matches no index, so nothing is highlighted until a tap selects a point.
     */
    private var selectedIndex = -1

    private fun updatePaintColors() {
        labelPaint.color = axisColor
        gridPaint.color = axisColor
        linePaint.color = lineColor
        pointPaint.color = pointColor
        highlightPaint.color = highlightColor
        // This runs after the axisColor assignment above, so labelPaint ends up with textColor,
        // and labelPaint draws the axes as well as both label rows; gridPaint is the only paint
        // that keeps axisColor.
        labelPaint.color = textColor
        invalidate()
    }

    private fun drawAxes(canvas: Canvas) {
        // 绘制X轴
        canvas.drawLine(paddingLeft, paddingTop + chartHeight,
            paddingLeft + chartWidth, paddingTop + chartHeight, labelPaint)

        // 绘制Y轴
        canvas.drawLine(paddingLeft, paddingTop,
            paddingLeft, paddingTop + chartHeight, labelPaint)
    }

    private fun drawXLabels(canvas: Canvas) {
        // Dates are spread evenly across the plot: 5 dates on a 400 px plot give a step of 100,
        // placing them at 80, 180, 280, 380 and 480. A single date uses the full width as step,
        // but only index 0 exists, so its point sits on the Y axis.
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth

        dates.forEachIndexed { index, date ->
            val x = paddingLeft + index * xStep

            // 计算文字宽度以适应边界
            val textBounds = Rect()
            labelPaint.getTextBounds(date, 0, date.length, textBounds)

            // 特殊处理：如果是最后一个标签，确保完整显示
            val textX = if (index == dates.size - 1) {
                width - paddingRight - textBounds.width() / 2
            } else {
                x - textBounds.width() / 2
            }

            // The baseline sits the text height plus 10 px below the X axis, inside the 80 px
            // bottom padding.
            canvas.drawText(
                date,
                textX,
                paddingTop + chartHeight + textBounds.height() + 10,
                labelPaint
            )
        }
    }

    private fun drawLineSeries(canvas: Canvas) {
        val path = Path()
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth

        values.forEachIndexed { index, value ->
            val x = paddingLeft + index * xStep
            // Values scale linearly from the X axis (0) to the plot top (maxValue): with maxValue
            // 50 and chartHeight 300, value 20 lands 120 px above the axis.
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue * chartHeight)

            // The first point starts the path and each later one extends it, giving one connected
            // polyline in index order.
            if (index == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
        }

        // 绘制线条
        canvas.drawPath(path, linePaint)
    }


    private fun drawYLabels(canvas: Canvas) {
        // Five equal bands give six labels from 0 to maxValue: maxValue 50 yields 0, 10, 20, 30,
        // 40, 50, and maxValue 12 truncates to 0, 2, 4, 7, 9, 12.
        val step = chartHeight / 5
        repeat(6) { i ->
            val value = (maxValue / 5f) * i
            val y = paddingTop + chartHeight - i * step
            val valueText = value.toInt().toString()
            val textBounds = Rect()
            labelPaint.getTextBounds(valueText, 0, valueText.length, textBounds)
            // The label is right-aligned 10 px left of the Y axis and moved down by half its
            // height so it centers on its grid line.
            canvas.drawText(
                valueText,
                paddingLeft - textBounds.width() - 10,
                y + textBounds.height() / 2,
                labelPaint
            )
        }
    }

    private fun drawGrid(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth

        // 垂直网格线
        for (i in 0 until dates.size) {
            // There is one vertical line per date, at the same x as that date's label and point;
            // the first one overlaps the Y axis.
            val x = paddingLeft + i * xStep
            canvas.drawLine(x, paddingTop, x, paddingTop + chartHeight, gridPaint)
        }

        // 水平网格线
        val yStep = chartHeight / 5
        // These are the six lines that drawYLabels labels, including the X axis at i = 0 and the
        // plot top at i = 5.
        for (i in 0..5) {
            val y = paddingTop + chartHeight - i * yStep
            canvas.drawLine(paddingLeft, y, paddingLeft + chartWidth, y, gridPaint)
        }
    }

    private fun drawPoints(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth

        values.forEachIndexed { index, value ->
            val x = paddingLeft + index * xStep
            // The selected point gets radius 8 in highlightPaint; all others get radius 6 in
            // pointPaint.
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue * chartHeight)
            // 绘制当前点
            if (index == selectedIndex) {
                // 选中点
                canvas.drawCircle(x, y, 8f, highlightPaint)
            } else {
                //非选中
                canvas.drawCircle(x, y, 6f, pointPaint)
            }
        }
    }

    private fun drawSelectedValue(canvas: Canvas) {
        val xStep = if (dates.size > 1) chartWidth / (dates.size - 1) else chartWidth

        values.forEachIndexed { index, value ->
            val x = paddingLeft + index * xStep
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue * chartHeight)
            // 绘制当前点的值
            val valueText = value.toString()
            val textBounds = android.graphics.Rect()
            valuePaint.getTextBounds(valueText, 0, valueText.length, textBounds)

            val textX = x - textBounds.width() / 2
            // textY is the top of the text; the drawText below adds the height back, so the
            // baseline ends up 10 px above the point.
            val textY = y - textBounds.height() - 10

            // The box pads the text bounds by 5 px left and right and 3 px top and bottom, and is
            // drawn before the text so the white fill sits behind it.
            if (index == selectedIndex) {
                // 绘制值的背景框
                val boxWidth = textBounds.width() + 10
                val boxHeight = textBounds.height() + 6
                canvas.drawRoundRect(
                    textX - 5,
                    textY - 3,
                    boxWidth + textX - 5,
                    boxHeight + textY - 3,
                    4f,
                    4f,
                    tooltipPaint
                )
                // 绘制选中点的值
                canvas.drawText(valueText, textX, textY + textBounds.height(), valuePaint)
            }
            // 非选中的点不绘制值
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Returning here leaves chartWidth and chartHeight at their last drawn values, or 0 if
        // nothing has been drawn yet.
        if (dates.isEmpty() || values.isEmpty()) {
            return
        }

        // 计算实际绘制区域大小
        chartWidth = width - paddingLeft - paddingRight
        // The plot area is recomputed on every draw so size changes take effect; a 560 x 420 view
        // gives a 420 x 300 plot.
        chartHeight = height - paddingTop - paddingBottom

        // 绘制坐标轴
        drawAxes(canvas)

        // 绘制网格
        drawGrid(canvas)

        // 绘制折线
        drawLineSeries(canvas)

        // 绘制数据点
        drawPoints(canvas)

        // 绘制X轴标签
        drawXLabels(canvas)

        // 绘制Y轴标签
        drawYLabels(canvas)

        // 绘制当前值
        drawSelectedValue(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 自定义宽高
        val desiredWidth = (420 + paddingLeft + paddingRight).toInt()
        // The preferred size is a 420 x 300 plot plus padding, which is 560 x 420 px.
        val desiredHeight = (300 + paddingTop + paddingBottom).toInt()
        // 测量模式
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // 根据测量模式和测量大小，调整控件宽高
        val width: Int
        val height: Int
        // EXACTLY takes the given size, AT_MOST caps the preferred size at the limit (560 against
        // a limit of 500 gives 500), and UNSPECIFIED uses the preferred size; height follows the
        // same rules.
        when (widthMode) {
            MeasureSpec.EXACTLY -> {
                // 如果布局指定了具体尺寸或match_parent
                width = widthSize
            }
            MeasureSpec.AT_MOST -> {
                // 如果布局指定wrap_content
                width = min(desiredWidth, widthSize)
            }
            else -> {
                // 如果view没有指定大小
                width = desiredWidth
            }
        }
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
                // 如果布局指定了具体尺寸或match_parent
                height = heightSize
            }
            MeasureSpec.AT_MOST -> {
                // 如果布局指定wrap_content
                height = min(desiredHeight, heightSize)
            }
            else -> {
                // 如果view没有指定大小
                height = desiredHeight
            }
        }
        // 调整后的控件宽高
        setMeasuredDimension(width, height)
    }

    // 处理点击事件
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN selects a point; returning true for every event keeps the rest of the
        // gesture coming to this view.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val touchX = event.x
            val touchY = event.y

            // 图表内容区域（取上次绘制时的尺寸）
            val contentLeft = paddingLeft
            val contentTop = paddingTop
            val contentWidth = chartWidth
            val contentHeight = chartHeight

            // 查找最近的数据点
            val xStep = if (dates.size > 1) contentWidth / (dates.size - 1) else contentWidth
            var minDistance = Float.MAX_VALUE
            var closestIndex = -1

            // The nearest point is found by Manhattan distance, using the same coordinates that
            // drawPoints uses: a point at (180, 200) and a touch at (200, 215) give 20 + 15 = 35.
            values.forEachIndexed { index, value ->
                val x = contentLeft + index * xStep
                val y = contentTop + contentHeight - (value.toFloat() / maxValue * contentHeight)

                // 计算点击位置与节点的距离
                val distance = abs(touchX - x) + abs(touchY - y)

                if (distance < minDistance) {
                    minDistance = distance
                    closestIndex = index
                }
            }

            // 如果找到最近的点且在阈值内
            if (closestIndex != -1 && minDistance < 50f) {
                // A tap whose distance is 50 or more from every point leaves the selection
                // unchanged; tapping the already selected point still calls the listener and
                // redraws.
                selectedIndex = closestIndex
                onPointClickListener?.invoke(closestIndex)
                invalidate()
            }
        }

        return true
    }

    fun setAxisColor(color: Int) {
        this.axisColor = color
        updatePaintColors()
    }

    fun setFillColor(color: Int) {
        this.fillColor = color
        updatePaintColors()
    }

    fun setHighlightColor(color: Int) {
        this.highlightColor = color
        updatePaintColors()
    }

    fun setLineColor(color: Int) {
        this.lineColor = color
        updatePaintColors()
    }

    /**
     * The listener receives the index into values of the tapped point, and only on ACTION_DOWN
     * hits.
     */
    fun setOnPointClickListener(listener: (position: Int) -> Unit) {
        this.onPointClickListener = listener
    }

    fun setPointColor(color: Int) {
        this.pointColor = color
        updatePaintColors()
    }

    fun setTextColor(color: Int) {
        this.textColor = color
        updatePaintColors()
    }

    /**
     * This replaces the whole series but does not reset selectedIndex, so a previous selection
     * stays on the same index in the new data.
     */
    fun setData(dates: List<String>, values: List<Int>, label: String = "") {
        this.dates = dates
        this.values = values
        this.label = label
        // [3, 7] gives 10, [25, 40] gives 40, and an empty list gives 10.
        this.maxValue = Math.max(values.maxOrNull() ?: 10, 10)  // 确保至少有最小值10
        invalidate()
    }
}
