package com.torrerix.page_step.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A 3×3 sliding puzzle of the picture set by [setImgUrl]: a tap on a tile beside the gap slides it there, and once every
 * tile is back in place the callback set by [setFinishCallBack] runs. Until the picture loads, the tiles show their numbers.
 */
class PuzzleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {
    private val size = 3
    private val gap = size * size - 1
    private val tiles = IntArray(size * size) { it }
    private var picture: Bitmap? = null
    private var finishCallBack: (() -> Unit)? = null
    private val tilePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF7043") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 20f * resources.displayMetrics.density
    }

    init {
        shuffle()
    }

    fun setImgUrl(url: String) {
        shuffle()
        picture = null
        invalidate()
        Glide.with(context.applicationContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                picture = resource
                invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    fun setFinishCallBack(callback: () -> Unit) {
        finishCallBack = callback
    }

    /** The tile at each place, row by row; the gap is the number 8. */
    fun getTiles(): IntArray = tiles.copyOf()

    /** Slides the tile at [place] into the gap if they are neighbours; returns whether it moved. */
    fun moveTile(place: Int): Boolean {
        val gapPlace = tiles.indexOf(gap)
        val sameRow = place / size == gapPlace / size && kotlin.math.abs(place - gapPlace) == 1
        val sameColumn = kotlin.math.abs(place - gapPlace) == size
        if (!sameRow && !sameColumn) return false
        tiles[gapPlace] = tiles[place]
        tiles[place] = gap
        invalidate()
        if (tiles.withIndex().all { it.index == it.value }) finishCallBack?.invoke()
        return true
    }

    // Random moves from the solved order, so that the puzzle can always be solved.
    private fun shuffle() {
        for (i in tiles.indices) tiles[i] = i
        var moves = 0
        while (moves < 60 || tiles.withIndex().all { it.index == it.value }) {
            val gapPlace = tiles.indexOf(gap)
            val neighbours = listOf(gapPlace - size, gapPlace + size, gapPlace - 1, gapPlace + 1).filter {
                it in tiles.indices && (it / size == gapPlace / size || it % size == gapPlace % size)
            }
            val place = neighbours.random()
            tiles[gapPlace] = tiles[place]
            tiles[place] = gap
            moves++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && width > 0) {
            val cell = width / size
            val column = (event.x / cell).toInt().coerceIn(0, size - 1)
            val row = (event.y / cell).toInt().coerceIn(0, size - 1)
            moveTile(row * size + column)
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = width / size
        val bitmap = picture
        for (place in tiles.indices) {
            val tile = tiles[place]
            if (tile == gap) continue
            val destination = Rect(place % size * cell, place / size * cell, (place % size + 1) * cell - 2, (place / size + 1) * cell - 2)
            if (bitmap != null) {
                val w = bitmap.width / size
                val h = bitmap.height / size
                val source = Rect(tile % size * w, tile / size * h, (tile % size + 1) * w, (tile / size + 1) * h)
                canvas.drawBitmap(bitmap, source, destination, null)
            } else {
                canvas.drawRect(destination, tilePaint)
                canvas.drawText("${tile + 1}", destination.exactCenterX(), destination.exactCenterY() + textPaint.textSize / 3, textPaint)
            }
        }
    }
}
