/*
 * Shows a scratch card. A bottom image is stretched over the view and covered by an off-screen
 * mask bitmap, filled with the top image or with gray. Touch moves stroke a CLEAR-mode path into
 * the mask, which leaves fully transparent holes. After each stroke the code counts the
 * transparent mask pixels, reports the fraction to onScratchListener, and clears the whole mask
 * once the fraction reaches clearThreshold. The mask exists only after the view has a nonzero
 * size, and the initialized flag records when it does.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.JvmOverloads

/**
 * 自定义刮刮卡视图
 * 支持图片URL加载、自定义刮除百分比和手势追踪
 */
class ScratchCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    // 底部展示图（不可刮除）
    private var bottomBitmap: Bitmap? = null

    // 顶部刮层图（可刮除）
    private var topBitmap: Bitmap? = null

    // 刮刮层画布与位图
    private lateinit var maskCanvas: Canvas
    /**
     * It matches the view size and is rebuilt on each resize or image change, which refills any
     * scratched areas.
     */
    private lateinit var maskBitmap: Bitmap

    // 刮刮画笔
    private val scratchPaint = Paint().apply {
        alpha = 0
        // CLEAR makes the stroked mask pixels fully transparent. The alpha and color have no
        // effect.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // The stroke is 60 px by default. setScratchWidth changes it.
        strokeWidth = 60f
    }

    // 手势路径
    private val scratchPath = Path()

    // 是否已初始化
    private var initialized = false

    /**
     * It gets the fraction 0..1 on every move and on lift, and 1f when the card is finished.
     */
    var onScratchListener: ((percent: Float) -> Unit)? = null

    // 当前刮除百分比（0~1）
    private var scratchedPercent = 0f

    // 清除阈值（0~1）
    private var clearThreshold = 0.7f
    /**
     * 创建遮罩层位图与画布
     */
    private fun createMaskBitmap() {
        val w = width
        val h = height
        // createBitmap fails on a zero size, so every caller checks width and height first.
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        maskCanvas = Canvas(maskBitmap)
        drawScratchLayer()
        initialized = true
    }


    /**
     * 绘制刮刮层（可刮除层）
     */
    private fun drawScratchLayer() {
        // The old content is wiped first so that earlier holes can't show through transparent
        // parts of the top image.
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        if (topBitmap == null) {
            maskCanvas.drawColor(Color.GRAY)
        } else {
            // The top image is stretched to the full view, ignoring its aspect ratio.
            val dst = Rect(0, 0, width, height)
            maskCanvas.drawBitmap(topBitmap!!, null, dst, null)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制底层展示图
        bottomBitmap?.let {
            canvas.drawBitmap(it, null, Rect(0, 0, width, height), null)
        }

        // 绘制可刮除遮罩层
        if (initialized) {
            // The mask is drawn 1:1, so its transparent pixels reveal the bottom image.
            canvas.drawBitmap(maskBitmap, 0f, 0f, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            createMaskBitmap()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Extra-finger pointer actions carry index bits, so they fall through to else.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                scratchPath.reset()
                // Each press starts a new path. The whole path is redrawn on every move, which
                // clears the same pixels again.
                scratchPath.moveTo(event.x, event.y)
            }

            MotionEvent.ACTION_MOVE -> {
                scratchPath.lineTo(event.x, event.y)
                maskCanvas.drawPath(scratchPath, scratchPaint)
                // Every move rescans the whole mask. A 1080×600 view means 648,000 pixels per
                // move.
                calculateScratchedPercent()
                invalidate()

                // 达到清空阈值，自动完成刮卡
                if (scratchedPercent >= clearThreshold) {
                    finishScratch()
                }
            }

            // Lifting the finger only recounts. It does not check the threshold.
            MotionEvent.ACTION_UP -> {
                calculateScratchedPercent()
            }

            else -> return super.onTouchEvent(event)
        }
        // Returning true keeps MOVE and UP events arriving after DOWN.
        return true
    }

    /**
     * 统计被刮除的比例
     */
    private fun calculateScratchedPercent() {
        if (!initialized) return
        val width = width
        val height = height
        val pixels = IntArray(width * height)
        maskBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        var clearCount = 0
        for (pixel in pixels) {
            // Only alpha 0 counts, so pixels already transparent in the top image count as
            // scratched.
            if (Color.alpha(pixel) == 0) clearCount++
        }

        // For example, a 200×100 view with 14,000 clear pixels gives 0.7, which reaches the
        // default threshold.
        scratchedPercent = clearCount.toFloat() / (width * height)
        onScratchListener?.invoke(scratchedPercent)
    }

    /**
     * 自动完成刮卡效果
     */
    private fun finishScratch() {
        // The entire mask is cleared, so the bottom image shows completely.
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        scratchedPercent = 1f
        onScratchListener?.invoke(1f)
        invalidate()
    }

    /**
     * 设置清除阈值（0~1）
     */
    fun setClearThreshold(percent: Float) {
        // A value of 1.5 becomes 1. A threshold of 0 finishes the card on the first move.
        clearThreshold = percent.coerceIn(0f, 1f)
    }

    /**
     * 设置刮动宽度（像素）
     */
    fun setScratchWidth(width: Float) {
        // The new width applies from the next move, and the whole current path is redrawn at that
        // width.
        scratchPaint.strokeWidth = width
    }

    /**
     * 设置顶层图片（URL）
     */
    fun setTopImage(imageUrl: String, imageRes: Int? = null) {
        // Loading is asynchronous. If the view isn't laid out yet, onSizeChanged builds the mask
        // later.
        loadImage(imageUrl, imageRes) { bitmap ->
            topBitmap = bitmap
            if (width > 0 && height > 0) createMaskBitmap()
        }
    }

    /**
     * 设置底层图片
     */
    fun setBottomImage(bitmap: Bitmap) {
        bottomBitmap = bitmap
        // The mask is rebuilt here as well, which discards any scratch progress.
        if (width > 0 && height > 0) createMaskBitmap()
    }

    /**
     * 加载图片，失败时使用占位资源
     */
    private fun loadImage(url: String, imageRes: Int? = null, callback: (Bitmap) -> Unit) {
        try {
            // The image is cached on disk in every form and kept in the memory cache.
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
            imageRes?.let {
                requestOptions.placeholder(it)
            }
            Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(
                    object : CustomTarget<Bitmap>() {

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            imageRes?.let {
                                // The fallback resource is decoded synchronously. With no
                                // imageRes, the callback never runs and the old image stays.
                                val placeHolderBitmap = BitmapFactory.decodeResource(resources, it)
                                callback.invoke(placeHolderBitmap)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // Optional cleanup
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // invalidate after the callback so the rebuilt mask is drawn.
                            callback.invoke(resource)
                            invalidate()
                        }
                    }
                )
        } catch (e: Exception) {
            // This catches exceptions thrown while starting the request, and falls back to the
            // resource the same way a failed load does.
            e.printStackTrace()
            imageRes?.let {
                val placeHolderBitmap = BitmapFactory.decodeResource(resources, it)
                callback.invoke(placeHolderBitmap)
            }
        }
    }

    /**
     * 重置刮刮卡
     */
    fun resetScratch() {
        // The mask must already exist. Refilling it restores the full cover.
        scratchPath.reset()
        scratchedPercent = 0f
        drawScratchLayer()
        invalidate()
    }
}
