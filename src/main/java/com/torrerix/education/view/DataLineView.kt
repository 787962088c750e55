/*
 * Draws a line chart with three series over a row of date labels. Two series are scaled on a left
 * axis from 0 to the value set by setMaxYData, and one series of minute values is converted to
 * hours on a right axis from 0 to 24. onDraw draws nothing until dates, times, idioms and poems
 * are all non-empty. It then places the left labels, right labels and date labels before the three
 * lines, because each line reads the label positions those steps record. A drag ending more than
 * 10 pixels right of where it started reports a right swipe, and any other touch reports a left
 * swipe.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.torrerix.education.data.PointData
import unnamed.AppContextInitializer
import unnamed.StringCipher
import unnamed.TextMeasurer

class DataLineView @JvmOverloads constructor(
     context: Context,
     attrs: AttributeSet? = null,
     defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Screen positions of each series' points, cleared and rebuilt on every draw.
     */
    private var poemPoints = mutableListOf<PointData>()
    private var idiomPoints = mutableListOf<PointData>()
    private var timePoints = mutableListOf<PointData>()
    private var dates = emptyList<String>()
    /**
     * Series values are numeric strings matched to dates by index, so no series may hold more
     * entries than dates, since each entry reads dates[index] and dateLabelPoints[index].
     */
    private var poems: List<String> = mutableListOf<String>()
    private var idioms: List<String> = mutableListOf<String>()
    private var times: List<String> = mutableListOf<String>()
    /**
     * Label positions written by the label-drawing methods and read by the line-drawing methods in
     * the same onDraw pass.
     */
    private var leftLabelPoints = mutableListOf<PointData>()
    private var rightLabelPoints =  mutableListOf<PointData>()
    private var dateLabelPoints =  mutableListOf<PointData>()
    /**
     * Height of the left axis's first label, used as a top offset when plotting the two left-axis
     * series.
     */
    private var maxLabelHeight = 0f
    private var yAxisLabelHeight = 0f
    private var touchStartX = 0f
    private var touchStartY = 0f
    /**
     * Top value of the left axis; it must stay above 0 or buildLabelValues throws on the next
     * draw.
     */
    private var maxYData = 100
    private var moveCallback: MoveCallback?=null
    /**
     * A color int of 0 is fully transparent, so a series whose color is never set draws invisibly.
     */
    private var poemPaintColor = 0
    private var timePaintColor = 0
    private var idiomPaintColor = 0
    /**
     * Used both to draw every label and to measure label bounds for layout.
     */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decrypt(""))
        textSize = 26f // 设置字体大小
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decrypt(""))
        strokeWidth = 20f
        style = Paint.Style.FILL
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decrypt(""))
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }


    /**
     * Returns numberOfLabels values starting at minValue with a floored step. For example, 0 to
     * 100 with 6 labels gives a step of 20: 0, 20, …, 100. 0 to 24 with 5 labels gives 0, 6, 12,
     * 18, 24. 0 to 99 with 6 labels gives a step of 19, so the last label is 95.
     */
    private fun buildLabelValues(
        minValue: Int,
        maxValue: Int,
        numberOfLabels: Int
    ): List<Int> {
        require(maxValue > minValue) { StringCipher.decrypt("") }
        // 计算标签之间的间隔
        val labelInterval = Math.floor((maxValue - minValue) / (numberOfLabels - 1).toDouble()).toInt()

        val labelList = mutableListOf<Int>()
        for (i in 0 until numberOfLabels) {
            val labelValue = minValue + i * labelInterval
             labelList.add(labelValue)
        }
        return labelList
    }


    /**
     * Draws six labels bottom-up, so leftLabelPoints[0] is the baseline for 0 and the last entry
     * is the top value. Each x is the last label's width minus this label's width, which
     * right-aligns the labels.
     */
    private fun drawLeftLabels(canvas: Canvas, viewHeight: Float) {
        val labels = buildLabelValues(0, maxYData, 6) // 左侧Y轴标签值

        val maxBounds: Rect = TextMeasurer.measure(textPaint, labels.first().toString())
        val maxLabelWidth: Float = maxBounds.width().toFloat()

        maxLabelHeight = maxBounds.height().toFloat()

        // 计算中间坐标点的位置
        val axisHeight: Float = viewHeight - maxBounds.height() - AppContextInitializer.dpToPx(value = 10f)
        val yStep: Float = axisHeight / 6

        // 计算X坐标
        val lastBounds: Rect = TextMeasurer.measure(textPaint, labels.last().toString())
        leftLabelPoints.clear()
        labels.forEachIndexed { index, label ->
            val textBounds: Rect = TextMeasurer.measure(textPaint, label.toString())
            val x = lastBounds.width() - textBounds.width()
            // For example, with axisHeight 600, yStep 100 and text height 20, label 0 sits at y
            // 580 and label 5 at y 80.
            val y: Float = axisHeight - (yStep * index + textBounds.height())
            leftLabelPoints.add(PointData(x.toFloat(), y))
            canvas.drawText(label.toString(), x.toFloat(), y, textPaint)
        }
    }

    /**
     * Places five labels from 0 to 24 at a single x near the right edge, inset by the first
     * label's width plus 10dp. The spacing is axisHeight/6, so the top label (24) is four steps
     * above the baseline.
     */
    private fun drawRightLabels(canvas: Canvas, viewHeight: Float, viewWidth: Float) {
        val labels = buildLabelValues(0, 24, 5)  // 右侧Y轴标签值

        val maxBounds: Rect = TextMeasurer.measure(textPaint, labels.first().toString())
        val maxLabelWidth: Float = maxBounds.width().toFloat()

        yAxisLabelHeight = maxBounds.height().toFloat()

        val screenRight = viewWidth - maxLabelWidth - AppContextInitializer.dpToPx(value = 10f)
        val axisHeight = viewHeight - maxBounds.height() - AppContextInitializer.dpToPx(value = 10f)
        val step = axisHeight / 6

        rightLabelPoints.clear()
        labels.forEachIndexed { index, label ->
            val y = axisHeight - (step * index + maxBounds.height())
            rightLabelPoints.add(PointData(screenRight, y))
            canvas.drawText(label.toString(), screenRight, y, textPaint)
        }
    }

    /**
     * Places date labels along the bottom, using the view height minus the first label's height as
     * the text baseline. The first x is two label widths in, and xStep is a seventh of the
     * remaining width. For example, with a width of 700, a label width of 80 and 10dp of 30, xStep
     * is about 84.3, x0 is 160 and x1 is about 244.3.
     */
    private fun drawDateLabels(canvas: Canvas, viewWidth: Float) {
        val firstLabelBounds: Rect = TextMeasurer.measure(textPaint, dates.first())
        val firstLabelWidth: Float = firstLabelBounds.width().toFloat()
        val screenBottom: Float = (height - firstLabelBounds.height()).toFloat()

        //总宽度
        val lastLabelBounds: Rect = TextMeasurer.measure(textPaint, dates.get(0))
        val xStep =
            (viewWidth - lastLabelBounds.width() - AppContextInitializer.dpToPx(value = 10f)) / 7

        dateLabelPoints.clear()
        // 计算X坐标
        dates.forEachIndexed { index, date ->
            val x = firstLabelWidth + (xStep * index + firstLabelBounds.width())
            val y = screenBottom
            dateLabelPoints.add(PointData(x, y))
            canvas.drawText(date, x, y, textPaint)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun drawPoemLine(canvas: Canvas) {
        poemPoints.clear()
        pointPaint.color = poemPaintColor

        // Pixel distance from the 0 label to the top label is the span that a value from 0 to
        // maxYData is scaled onto.
        val yMax = leftLabelPoints[0].yPointValue
        val yAxisHeight = yMax - leftLabelPoints[leftLabelPoints.size - 1].yPointValue

        poems.forEachIndexed { index, poem ->
            val textBounds: Rect = TextMeasurer.measure(textPaint, dates[index])
            val dateLabelOffset = textBounds.width() / 2f

            // Maps the value downward from the top. For example, with maxYData 100, a value of 50,
            // a span of 500, maxLabelHeight 20 and 12dp of 36, y is 250 + 20 + 36 = 306. A
            // non-numeric string throws NumberFormatException.
            var y = (maxYData - poem.toFloat()) / maxYData * yAxisHeight + maxLabelHeight + AppContextInitializer.dpToPx(
                value = 12f
            )
            // Centers the point horizontally on its date label.
            val x = dateLabelPoints[index].xPointValue + dateLabelOffset

            // A value far enough above maxYData gives a y at or above the top edge, so y is
            // replaced with a stored left-axis label position.
            if(y<=0){
                y = leftLabelPoints[rightLabelPoints.size-1].yPointValue
            }

            poemPoints.add(PointData(x, y))
            canvas.drawCircle(x, y, 6f, pointPaint)
        }

        // 绘制连接点的线
        val path = Path()
        linePaint.color = poemPaintColor

        if (poemPoints.isNotEmpty()) {
            // The path starts at the first point, and the loop then connects every point in date
            // order.
            path.moveTo(poemPoints[0].xPointValue, poemPoints[0].yPointValue)
        }

        for (point in poemPoints) {
            path.lineTo(point.xPointValue, point.yPointValue)
        }

        canvas.drawPath(path, linePaint)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun drawIdiomLine(canvas: Canvas) {
        idiomPoints.clear()
        pointPaint.color = idiomPaintColor

        val yMax = leftLabelPoints[0].yPointValue
        val yAxisHeight = yMax - leftLabelPoints[leftLabelPoints.size - 1].yPointValue

        idioms.forEachIndexed { index, idiom ->
            val textBounds: Rect = TextMeasurer.measure(textPaint, dates[index])
            val dateLabelOffset = textBounds.width() / 2f

            var y = (maxYData - idiom.toFloat()) / maxYData * yAxisHeight + maxLabelHeight + AppContextInitializer.dpToPx(
                value = 12f
            )
            val x = dateLabelPoints[index].xPointValue + dateLabelOffset

            if(y<=0){
                y = leftLabelPoints[rightLabelPoints.size-1].yPointValue
            }

            idiomPoints.add(PointData(x, y))
            canvas.drawCircle(x, y, 6f, pointPaint)
        }

        // 绘制连接点的线
        val path = Path()
        linePaint.color = idiomPaintColor

        if (idiomPoints.isNotEmpty()) {
            path.moveTo(idiomPoints[0].xPointValue, idiomPoints[0].yPointValue)
        }

        for (point in idiomPoints) {
            path.lineTo(point.xPointValue, point.yPointValue)
        }

        canvas.drawPath(path, linePaint)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun drawTimeLine(canvas: Canvas) {
        timePoints.clear()
        pointPaint.color = timePaintColor

        // The span is taken from the right-axis label positions, from the 0 label up to the 24
        // label.
        val yMax =rightLabelPoints[0].yPointValue
        val yAxisHeight = yMax - rightLabelPoints[rightLabelPoints.size - 1].yPointValue

        times.forEachIndexed { index, time ->
            val textBounds: Rect = TextMeasurer.measure(textPaint, dates[index])
            val dateLabelOffset = textBounds.width() / 2f

            // Values are minutes, so 720 becomes 12 hours.
            val timeInHours = time.toFloat() / 60
            // For example, with 12 hours, a span of 400, a top label y of 100 and 5dp of 15, y is
            // 200 + 100 - 15 = 285.
            var y = (24 - timeInHours) / 24 * yAxisHeight+rightLabelPoints[rightLabelPoints.size - 1].yPointValue-AppContextInitializer.dpToPx(value = 5f)
            val x = dateLabelPoints[index].xPointValue + dateLabelOffset
            // A y at or above the top edge is replaced with the top right-axis label's position.
            if(y<=0){
                y = rightLabelPoints[rightLabelPoints.size - 1].yPointValue
            }

            timePoints.add(PointData(x, y))
            canvas.drawCircle(x, y, 6f, pointPaint)
        }

        // 绘制连接点的线
        val path = Path()
        linePaint.color = timePaintColor

        if (timePoints.isNotEmpty()) {
            path.moveTo(timePoints[0].xPointValue, timePoints[0].yPointValue)
        }

        for (point in timePoints) {
            path.lineTo(point.xPointValue, point.yPointValue)
        }

        canvas.drawPath(path, linePaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dates.isNotEmpty()&&times.isNotEmpty()&& idioms.isNotEmpty()&& poems.isNotEmpty()) {
            // The order matters: the line methods index leftLabelPoints, rightLabelPoints and
            // dateLabelPoints, which only these label calls fill.
            drawLeftLabels(canvas, height.toFloat())
            drawRightLabels(canvas, height.toFloat(), width.toFloat())
            drawDateLabels(canvas, width.toFloat())
            drawPoemLine(canvas)
            drawIdiomLine(canvas)
            drawTimeLine(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true, here and below, keeps the view receiving the rest of the gesture after
        // ACTION_DOWN.
        if (event == null) return true
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchStartX = event.x
            touchStartY = event.y
        } else if (event.action == MotionEvent.ACTION_UP) {
            val deltaX = event.x - touchStartX
            // Only the horizontal distance decides the direction. Any rightward move of 10 pixels
            // or less, a plain tap, or any leftward move counts as a left swipe.
            if (deltaX > 10) {
                moveCallback?.onSwipeRight()
            } else  {
                moveCallback?.onSwipeLeft()
            }
            touchStartX = 0f
            touchStartY = 0f
        }
        return true
    }

    /**
     * Each data setter keeps the given list and schedules a redraw.
     */
    fun setDateData(data: List<String>) {
        this.dates = data
        invalidate()
    }

    fun setPoemData(data: List<String>) {
        this.poems = data
        invalidate()
    }

    fun setIdiomData(data: List<String>) {
        this.idioms = data
        invalidate()
    }

    fun setTimeData(data: List<String>) {
        this.times = data
        invalidate()
    }

    fun setMaxYData(data: Int) {
        // The points are rebuilt on the next draw; the new maximum rescales both left-axis series.
        poemPoints.clear()
        this.maxYData = data
        invalidate()
    }

    /**
     * The color setters do not redraw, so a new color shows on the next invalidate.
     */
    fun setPoemPaintColor(mPoemPaintColor: Int){
        poemPaintColor = mPoemPaintColor
    }

    fun setTimePaintColor(mTimePaintColor: Int){
        timePaintColor = mTimePaintColor
    }

    fun setIdiomPaintColor(mIdiomPaintColor: Int){
        idiomPaintColor = mIdiomPaintColor
    }

    fun setMoveCallback(mMoveCallback: MoveCallback){
        moveCallback = mMoveCallback
    }

    /**
     * Receives the swipe direction worked out in onTouchEvent when a touch ends.
     */
    interface MoveCallback {
        fun onSwipeRight()
        fun onSwipeLeft()
    }
}
