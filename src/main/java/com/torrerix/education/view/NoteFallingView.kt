/*
 * A custom view that drops image sprites from just above its top edge and lights each one the user
 * taps. A main-looper handler runs two self-reposting messages. One moves every sprite by its
 * speed and redraws about every 16 ms. The other picks a random image pair, loads both bitmaps and
 * adds a sprite every spawnFrequency ms. Sprites whose bottom passes height plus bottomMargin are
 * dropped and their bitmaps recycled, and detaching stops both loops and frees everything. Nothing
 * spawns until addImagePair has been called and the view has a non-zero width.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.education.R
import unnamed.LampSprite
import unnamed.StringCipher

class NoteFallingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = StringCipher.encrypt("")
        private const val MSG_UPDATE = 1
        private const val MSG_SPAWN = 2
        /**
         * These dp sizes become pixels below, so at density 2 a sprite is 180 by 196 px.
         */
        private const val NOTE_WIDTH_DP = 90f
        private const val NOTE_HEIGHT_DP = 98f
    }

    interface OnNoteLitListener {
        fun onNoteLit(tag: Int)
    }

    private val density = context.resources.displayMetrics.density
    private val noteWidth = NOTE_WIDTH_DP * density
    private val noteHeight = NOTE_HEIGHT_DP * density
    /**
     * A sprite is removed once its bottom edge exceeds height plus this margin; at density 3 the
     * margin is 60 px.
     */
    private var bottomMargin = 20f * density

    private var listener: OnNoteLitListener? = null
    private val notes = mutableListOf<LampSprite>()
    /**
     * This is pixels per update tick, so 5 px every 16 ms is about 312 px per second.
     */
    private var fallSpeed = 5f
    private var spawnFrequency = 1000L // 生成频率（毫秒）
    /**
     * Only a tap that lights an unlit sprite increments this; no shown code resets it.
     */
    var checkedNumber = 0
        private set

    private var allLit = false
    val isAllLit: Boolean
        get() = allLit

    private val imagePairs = mutableListOf<Pair<String, String>>()

    private val random = kotlin.random.Random

    private val bitmapLoader = BitmapLoader(context)


    private val initialOffset = 20f



    /**
     * Because the handler uses the main looper, updates, spawns, touches and drawing all share one
     * thread, so notes is used without locking. Each branch reposts its own message, so each loop
     * runs until stopLoop removes it.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_UPDATE -> {
                    updateNotes()
                    invalidate()
                    sendEmptyMessageDelayed(MSG_UPDATE, 16) // 约60FPS
                }
                MSG_SPAWN -> {
                    spawnNote()
                    sendEmptyMessageDelayed(MSG_SPAWN, spawnFrequency)
                }
            }
        }
    }

    /**
     * Attributes are read before startLoop, so the first spawn delay already uses the configured
     * frequency.
     */
    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.NoteFallingView, 0, 0)
            fallSpeed = ta.getFloat(R.styleable.NoteFallingView_fallSpeed, 5f)
            spawnFrequency = ta.getInt(R.styleable.NoteFallingView_spawnFrequency, 1000).toLong()
            ta.recycle()
        }
        startLoop()
    }

    /**
     * Every current sprite is set to LIT whatever value is passed; value only decides whether
     * later spawns start lit.
     */
    fun setAllLit(value: Boolean) {
        allLit = value
        notes.forEach { it.state = ImageState.LIT }
        invalidate()
    }

    fun setFallSpeed(speed: Float) {
        // Speed is copied into each sprite at spawn, so this affects only sprites created
        // afterwards.
        fallSpeed = speed.coerceAtLeast(1f)
    }

    /**
     * 设置点亮监听器
     */
    fun setOnClickListener(listener: OnNoteLitListener) {
        this.listener = listener
    }

    /**
     * 设置生成频率（毫秒）
     */
    fun setSpawnFrequency(frequency: Long) {
        // The pending spawn message keeps its old delay, so the new frequency applies from the
        // next repost.
        spawnFrequency = frequency.coerceAtLeast(100)
    }

    fun addImagePair(unlitImgPath: String, litImgPath: String) {
        imagePairs.add(Pair(unlitImgPath, litImgPath))
        Log.d(TAG, "${StringCipher.encrypt("")}$unlitImgPath${StringCipher.encrypt("")}$litImgPath${StringCipher.encrypt("")}${imagePairs.size}")
    }

    /**
     * Clearing first leaves exactly one pending message of each kind, so repeated calls do not
     * double the tick or spawn rate.
     */
    fun startLoop() {
        handler.removeMessages(MSG_UPDATE)
        handler.removeMessages(MSG_SPAWN)

        handler.sendEmptyMessage(MSG_UPDATE)
        handler.sendEmptyMessage(MSG_SPAWN)
        Log.d(TAG, StringCipher.encrypt(""))
    }


    fun stopLoop() {

        handler.removeMessages(MSG_UPDATE)
        handler.removeMessages(MSG_SPAWN)
        Log.d(TAG, StringCipher.encrypt(""))

    }





    // 提供图片加载功能
    inner class BitmapLoader(private val context: Context) {
        /**
         * Returns null when the resource name resolves to id 0 or when any load throws. The path
         * prefix decides between a blocking Glide load and a resource lookup by name.
         */
        fun loadBitmap(path: String): Bitmap? {
            return try {
                if (path.startsWith(StringCipher.encrypt(""))) {
                    Glide.with(context)
                        .asBitmap()
                        .load(path)
                        .submit()
                        .get() as Bitmap
                } else {
                    // 本地资源加载
                    val resId = context.resources.getIdentifier(
                        path,
                        StringCipher.encrypt(""),
                        context.packageName
                    )
                    if (resId == 0) {
                        Log.e(StringCipher.encrypt(""), "${StringCipher.encrypt("")}$path")
                        null
                    } else {
                        BitmapFactory.decodeResource(context.resources, resId)
                    }
                }
            } catch (e: Exception) {
                Log.e(StringCipher.encrypt(""), "${StringCipher.encrypt("")}$path${StringCipher.encrypt("")}${e.message}")
                null
            }
        }
    }

    /**
     * Only ACTION_DOWN is handled here, and it returns true only when a sprite was hit.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            return handleTouch(event.x, event.y)
        }
        return super.onTouchEvent(event)
    }


    /**
     * 处理触摸事件
     */
    private fun handleTouch(touchX: Float, touchY: Float): Boolean {
        // Sprites are checked in spawn order and the first hit returns, so only the oldest
        // overlapping unlit sprite lights. The ranges are inclusive: with posX 100 and width 180,
        // touchX 100 to 280 hits.
        notes.forEach { note ->
            if (note.state == ImageState.UNLIT &&
                touchX in note.posX..(note.posX + note.width) &&
                touchY in note.posY..(note.posY + note.height)
            ) {
                note.state = ImageState.LIT
                checkedNumber++
                listener?.onNoteLit(note.tag)
                return true
            }
        }
        return false
    }

    /**
     * 更新方块位置
     */
    private fun updateNotes() {
        // An explicit iterator lets sprites be removed during the loop without a
        // ConcurrentModificationException.
        val iterator = notes.iterator()
        while (iterator.hasNext()) {
            val note = iterator.next()

            note.posY += note.speed // 直接累加 Float

            // With height 1000, margin 40 and note height 196, a sprite is removed once posY
            // exceeds 844.
            if (note.posY + note.height > height + bottomMargin) {
                iterator.remove()

                if (!note.unlitBitmap.isRecycled) {
                    note.unlitBitmap.recycle()
                    Log.d(TAG, "${StringCipher.encrypt("")}${note.tag}${StringCipher.encrypt("")}")
                }
                if (!note.litBitmap.isRecycled) {
                    note.litBitmap.recycle()
                    Log.d(TAG, "${StringCipher.encrypt("")}${note.tag}${StringCipher.encrypt("")}")
                }
            }
        }
    }


    /**
     * 生成新方块
     */
    private fun spawnNote() {
        if (imagePairs.isEmpty()) {
            Log.w(TAG, StringCipher.encrypt(""))
            return
        }

        // Width is 0 before the first layout, so spawning waits for the next tick.
        if (width == 0) {
            Log.w(TAG, StringCipher.encrypt(""))
            return
        }

        val (unlitPath, litPath) = imagePairs.random(random)

        // copy gives each sprite its own mutable ARGB_8888 bitmaps, which it can recycle without
        // touching the loaded originals.
        val unlitBitmap = bitmapLoader.loadBitmap(unlitPath)?.copy(Bitmap.Config.ARGB_8888, true)
        val litBitmap = bitmapLoader.loadBitmap(litPath)?.copy(Bitmap.Config.ARGB_8888, true)

        if (unlitBitmap == null || litBitmap == null) {
            Log.e(TAG, StringCipher.encrypt(""))
            return
        }

        val maxX = width - noteWidth
        // With width 1080 and note width 270, maxX is 810 and posX falls in 0 to 810. A view
        // narrower than a sprite puts it at 0.
        val posX = if (maxX > 0) random.nextFloat() * maxX else 0f
        // Starting at minus noteHeight places the sprite fully above the top edge, so it slides
        // into view.
        val posY = -noteHeight
        val state = if (allLit) ImageState.LIT else ImageState.UNLIT

        // The tag is a random 1 to 12, unrelated to the chosen image pair, and is what the
        // listener receives.
        val note = LampSprite(
            posX = posX,
            posY = posY,
            width = noteWidth,
            height = noteHeight,
            state = state,
            speed = fallSpeed,
            tag = (1..12).random(),
            unlitBitmap = unlitBitmap,
            litBitmap = litBitmap
        )

        notes.add(note)
        Log.d(TAG, "${StringCipher.encrypt("")}${note.tag}${StringCipher.encrypt("")}${notes.size}")
    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The loops stop before the bitmaps are recycled, so no later tick moves or draws freed
        // sprites.
        stopLoop()

        notes.forEach { note ->
            if (!note.unlitBitmap.isRecycled) note.unlitBitmap.recycle()
            if (!note.litBitmap.isRecycled) note.litBitmap.recycle()
        }
        notes.clear()
        imagePairs.clear()
        Log.d(TAG, StringCipher.encrypt(""))
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        notes.forEach { note ->
            val bmp = if (note.state == ImageState.UNLIT) note.unlitBitmap else note.litBitmap
            // A recycled bitmap is skipped rather than drawn.
            if (!bmp.isRecycled) {
                canvas.drawBitmap(bmp, note.posX, note.posY, null)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Size is logged only when the bounds actually changed.
        if (changed) {
            Log.d(TAG, "${StringCipher.encrypt("")}$width${StringCipher.encrypt("")}$height")
        }
    }

}
