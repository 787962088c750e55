/*
 * Runs a rhythm practice screen. It builds a random pattern of 1 to 4 beats per cell and shows it
 * as a square grid. A highlight stroke then walks the cells one at a time. "Listen" plays a demo
 * pass (playing is true) that animates and sounds every beat by itself. "Start" runs a
 * three-second countdown and then a practice pass: taps on the click button are timed against each
 * highlighted cell's beats, and fill reports from the adapters are totalled into a finish rate for
 * the end screen. The walk is a chain: adapter reportStayTime, then this listener's onStayTime,
 * then a delayed report for the next cell. Its callbacks live on mainHandler and
 * ThreadHelper2.mainHandler, so clearing both stops a run.
 */
package com.torrerix.education.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.RhythmPracticeAdapter1
import com.torrerix.education.adapter.RhythmPracticeAdapter2
import com.torrerix.education.adapter.RhythmPracticeAdapter3
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationActivityPhythmPracticeBinding
import com.torrerix.education.dialog.RhythmPracticeDialog

import java.io.File
import java.io.FileOutputStream
import java.net.URL

import unnamed.StringCipher
import unnamed.ThreadHelper2

/**
 * All setup hangs off readIntentExtras, so the adapters, sound pool and pattern exist only after
 * it has run.
 */
class RhythmPracticeActivity : BaseActivity<EducationActivityPhythmPracticeBinding>() {

    /**
     * Supplies the background image URL and theme color, and is handed to every adapter, the speed
     * dialog and the end screen.
     */
    private lateinit var viewData: RhythmPracticeViewData
    /**
     * All three adapters are built and wired with fill callbacks, but only the one matching mode
     * is attached to the recycler and given the pattern.
     */
    private lateinit var level1Adapter: RhythmPracticeAdapter1
    private lateinit var level2Adapter: RhythmPracticeAdapter2
    private lateinit var level3Adapter: RhythmPracticeAdapter3

    /**
     * Download source for the feedback sound, used only when the cached file is missing or empty.
     */
    private val audioUrl = StringCipher.decode("")
    /**
     * Lazy, so cacheDir is read only on first use, after the activity has a context, not during
     * construction.
     */
    private val localAudioFile by lazy { File(cacheDir, StringCipher.decode("")) }

    /**
     * Selects the level (1, 2 or 3); any other value leaves the recycler without an adapter and
     * the pattern empty.
     */
    private var mode: Int = 0
    /**
     * Holds the demo's per-beat callbacks and the end-of-demo reset; the cell-advance callbacks go
     * to ThreadHelper2.mainHandler instead, which is why resetPractice and onDestroy clear both.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * One entry per grid cell, each the number of beats (1 to 4) inside that cell; kept across
     * resets so a replay uses the same pattern.
     */
    private var beatPattern = mutableListOf<Int>()
    /**
     * True only during a demo pass; it makes cells play their beats automatically, and it blocks
     * the start and click buttons.
     */
    private var playing = false
    /**
     * Set when the countdown begins, cleared by resetPractice; while set, the listen button does
     * nothing.
     */
    private var countdownStarted = false
    /**
     * Set once the countdown finishes and the practice walk starts; a speed change while it is set
     * resets the run first.
     */
    private var practiceActive = false
    /**
     * True only while the countdown dialog animates; the speed button is ignored during that time.
     */
    private var countdownRunning = false

    // 🔊 SoundPool
    private lateinit var soundPool: SoundPool
    /**
     * Set only by the load-complete listener on success; until then playFeedbackSound plays
     * nothing.
     */
    private var soundLoaded = false
    /**
     * -1 means no sample id has been assigned yet.
     */
    private var soundId: Int = -1

    // 全局节拍间隔（默认 1000ms）
    private var beatInterval: Long = 1000L

    // ✅ 节奏点数统计：总共多少节奏，拖上去多少
    private var totalBeats = 0
    /**
     * Sum of the increases reported through recordFilled, divided by totalBeats at the end to give
     * the finish rate.
     */
    private var filledCount = 0
    /**
     * Highest fill reported per cell, so a repeated or lower report for the same cell is not
     * counted twice.
     */
    private val filledByPosition = mutableMapOf<Int, Int>()  // position -> filled count

    override fun inflateBinding(): EducationActivityPhythmPracticeBinding {
        return EducationActivityPhythmPracticeBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: viewData and mode must be read before initContentView, because the adapters
     * take viewData and the layout depends on mode. The sound pool must exist before prepareAudio,
     * whose cached path calls soundPool.load at once.
     */
    override fun readIntentExtras() {
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as RhythmPracticeViewData
        mode = intent.getIntExtra(StringCipher.decode(""), 1)

        initContentView()

        // ✅ 初始化 SoundPool + 准备短音效文件
        initSoundPool()
        prepareAudio()
        initScreenData()
    }

    /**
     * The theme color must be a string Color.parseColor accepts, such as "#RRGGBB"; anything else
     * makes it throw.
     */
    private fun initScreenData(){
        // 背景图

        GlideUtils.loadBackground( viewData.bgImgUrl,binding.root)

        // 主题色
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.listen.setStrokeColor(themeColor)
        binding.listenText.setTextColor(themeColor)
        binding.start.setBackgroundColor(themeColor)
        binding.click.setTextColor(themeColor)
    }

    // 🔥 设置刺激音播放器 + 监听加载
    // 使用 SoundPool 播放本地短音效（重击 feedback）
    private fun initSoundPool() {
        // Sonification content type marks these as short UI-like cues rather than music.
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // Both branches allow up to 3 overlapping streams, so rapid taps can stack sounds; below
        // API 21 the deprecated constructor routes to the music stream.
        soundPool = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder()
                .setMaxStreams(3)          // 可以重叠播放几次也行
                .setAudioAttributes(audioAttributes)
                .build()
        } else {
            @Suppress("DEPRECATION")
            SoundPool(3, android.media.AudioManager.STREAM_MUSIC, 0)
        }

        // Loading is asynchronous, and a status of 0 means success; only then are soundLoaded and
        // soundId set, so a failed load leaves playback disabled.
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            if (status == 0) {
                soundLoaded = true
                soundId = sampleId
            } else {
                // runOnUiThread keeps the Toast on the main thread, whatever thread the listener
                // is called on.
                runOnUiThread {
                    Toast.makeText(
                        this,
                        StringCipher.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * autoPause pauses every active stream until autoResume in onResume; scheduled beat and cell
     * callbacks are not paused.
     */
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool.autoPause()
        } else {
            soundPool.pause(0)
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool.autoResume()
        } else {
            soundPool.resume(0)
        }
    }

    /**
     * Posted beat and cell callbacks would otherwise keep firing after destruction and touch
     * released sound and detached views.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPool.release()
        mainHandler.removeCallbacksAndMessages(null)
        ThreadHelper2.mainHandler.removeCallbacksAndMessages(null)
    }



    /**
     * The column count per mode gives a square grid. Mode 1 has 2 columns and 4 cells (2×2), mode
     * 2 has 3 columns and 9 cells (3×3), and mode 3 has 4 columns and 16 cells (4×4).
     */
    private fun initContentView() {
        level1Adapter = RhythmPracticeAdapter1(viewData)
        level2Adapter = RhythmPracticeAdapter2(viewData)
        level3Adapter = RhythmPracticeAdapter3(viewData)

        // ✅ 告诉 adapter：命中了一个点/格子，就增加一次成功点数
        level1Adapter.filledCallback = { pos, filled -> recordFilled(pos, filled) }
        level2Adapter.filledCallback = { pos, filled -> recordFilled(pos, filled) }
        level3Adapter.filledCallback = { pos, filled -> recordFilled(pos, filled) }

        when (mode) {
            1 -> {
                binding.title.text = StringCipher.decode("")
                binding.recycler.layoutManager =
                    GridLayoutManager(this, 2) //   2列
                binding.recycler.adapter = level1Adapter
            }
            2 -> {
                binding.title.text = StringCipher.decode("")
                binding.recycler.layoutManager =
                    GridLayoutManager(this, 3) //  三列
                binding.recycler.adapter = level2Adapter
            }
            3 -> {
                binding.title.text = StringCipher.decode("")
                binding.recycler.layoutManager =
                    GridLayoutManager(this, 4) // 四列
                binding.recycler.adapter = level3Adapter
            }
        }

        // 生成节奏（同时清零点数）
        generateBeats()

        // 点击事件
        initClick()
    }

    // 初始化点击事件
    private fun initClick() {
        // Leaving drops any run in progress; onDestroy clears the callbacks still pending.
        binding.back.setOnClickListener {
            finish()
        }

        // Changing the speed mid-run resets first, so the new interval applies only to a fresh
        // run. The dialog callback sets beatInterval, which seeds the first cell of the next walk.
        binding.stroke1.setOnClickListener {

            if (countdownRunning) return@setOnClickListener
            if (practiceActive || playing) {
                resetPractice()
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            }

            val dialog = RhythmPracticeDialog(
                dialogContext = this,
                speed = beatInterval,
                viewData = viewData,
            ) { newInterval ->
                beatInterval = newInterval
            }
            dialog.show()
        }

        // startPractice resets itself, so listen can restart a demo at any time except after a
        // countdown has begun.
        binding.listen.setOnClickListener {
            if (!countdownStarted) {
                startPractice()
            }
        }

        // The countdown is started only when no demo is playing.
        binding.start.setOnClickListener {
            if (!playing) {
                startCountdown()
            }
        }

        // Judges taps only outside a demo. The timestamp is taken once, so every visible cell is
        // measured against the same instant. The sound plays on every tap, hit or not. Cells never
        // highlighted have no start tag, so checkHit returns early for them.
        binding.click.setOnClickListener {
            if (!playing) {
                val now = System.currentTimeMillis()
                val lm = binding.recycler.layoutManager as GridLayoutManager
                val firstVisible = lm.findFirstVisibleItemPosition()
                val lastVisible = lm.findLastVisibleItemPosition()
                playFeedbackSound()
                for (i in firstVisible..lastVisible) {
                    val vh = binding.recycler.findViewHolderForAdapterPosition(i)
                    // Both the mode and the holder type must match, so each holder is judged with
                    // the adapter that owns its data.
                    when {
                        mode == 1 && vh is RhythmPracticeAdapter1.ViewHolder ->
                            checkHit(vh, i, now, level1Adapter, beatInterval)

                        mode == 2 && vh is RhythmPracticeAdapter2.ViewHolder ->
                            checkHit(vh, i, now, level2Adapter, beatInterval)

                        mode == 3 && vh is RhythmPracticeAdapter3.ViewHolder ->
                            checkHit(vh, i, now, level3Adapter, beatInterval)
                    }
                }
            }
        }
    }

    /**
     * The flags are set before the dialog appears, so the listen and speed buttons are blocked for
     * the whole countdown.
     */
    private fun startCountdown() {
        countdownStarted = true
        countdownRunning = true
        binding.container2.visibility = View.INVISIBLE

        val countdownDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.education_dialog_rhythm_countdown)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val countdownText = countdownDialog.findViewById<TextView>(R.id.countdown_text)

        // Shows 3 down to 0 over 3000 ms at constant speed, one keyframe segment per 1000 ms.
        ValueAnimator.ofInt(3, 2, 1, 0).apply {
            duration = 3000L
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val num = animator.animatedValue as Int
                countdownText.text = num.toString()
                // The end handling is attached from the update callback when a frame yields 0.
                if (num == 0) {
                    animator.addListener(object : Animator.AnimatorListener {
                        // The walk starts with playing still false, so cells do not sound on their
                        // own and the user's taps are judged instead.
                        override fun onAnimationEnd(a: Animator) {
                            countdownDialog.dismiss()
                            binding.container2.visibility = View.INVISIBLE
                            binding.click.visibility = View.VISIBLE
                            countdownRunning = false
                            setupList()
                            practiceActive = true
                        }

                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
            }
            start()
        }

        // The dialog is shown in the same main-thread pass that started the animator, so the first
        // visible number is the initial value.
        countdownDialog.show()
    }


    /**
     * Posting to the recycler defers the lookup until after its pending layout, so the holder at
     * position 0 can be found by the setup method.
     */
    private fun setupList() {
        binding.recycler.post {
            when (mode) {
                1 -> setupLevel1Recycler(binding.recycler)
                2 -> setupLevel2Recycler(binding.recycler)
                3 -> setupLevel3Recycler(binding.recycler)
            }
        }
    }

    // ✅ 生成节奏：同时计算总点数；并清零“拖上去了多少”
    private fun generateBeats() {
        // Clears the fill tallies together with the pattern, so fill counts never mix across
        // patterns. For example, mode 1 rolling [2,4,1,3] gives totalBeats 10.
        filledCount = 0
        totalBeats = 0
        beatPattern.clear()
        filledByPosition.clear()

        when (mode) {
            1 -> {
                repeat(4) {
                    val beat = (1..4).random()
                    beatPattern.add(beat)
                    totalBeats += beat
                }
                level1Adapter.setList(beatPattern)
            }

            2 -> {
                repeat(9) {
                    val beat = (1..4).random()
                    beatPattern.add(beat)
                    totalBeats += beat
                }
                level2Adapter.setList(beatPattern)
            }

            3 -> {
                repeat(16) {
                    val beat = (1..4).random()
                    beatPattern.add(beat)
                    totalBeats += beat
                }
                level3Adapter.setList(beatPattern)
            }
        }
    }

    // -------------------- Level1 --------------------
    private fun setupLevel1Recycler(recycler: RecyclerView) {
        // Each report shows the stroke on one cell and stamps its start time. In a demo, beats are
        // spread evenly inside stayTime. With stayTime 1000 and beatCount 3, step is 250, so beats
        // land at 250, 500 and 750 ms, never at a cell's edges.
        level1Adapter.setOnStayTimeRecordedListener(object : RhythmPracticeAdapter1.OnStayTimeRecordedListener {
            override fun onStayTime(
                holder: RhythmPracticeAdapter1.ViewHolder,
                position: Int,
                stayTime: Long
            ) {
                Log.d(StringCipher.decode(""), StringCipher.decode("") + position)
                holder.binding.stroke.visibility = View.VISIBLE

                // This tag is the zero point checkHit measures tap delays from.
                holder.itemView.setTag(R.id.tag_stroke_start_time, System.currentTimeMillis())

                if (playing) {
                    val beatCount = level1Adapter.data[position] as Int
                    val step = stayTime / (beatCount + 1.0)

                    for (i in 1..beatCount) {
                        val delay = (i * step).toLong()
                        mainHandler.postDelayed({
                            // Re-checked when the beat fires, so a reset that clears playing also
                            // silences beats already queued.
                            if (playing) {
                                Log.d(StringCipher.decode(""), StringCipher.decode("") + position + StringCipher.decode("") + i + StringCipher.decode(""))
                                holder.binding.dice.playAnimation()
                                playFeedbackSound()
                            }
                        }, delay)
                    }
                }

                // After stayTime the stroke hides and the next cell is reported 100 ms later,
                // passing the same stayTime along. A next holder that cannot be found ends the
                // chain at that cell.
                ThreadHelper2.mainHandler.postDelayed({
                    holder.binding.stroke.visibility = View.INVISIBLE

                    val next = position + 1
                    if (next < level1Adapter.itemCount) {
                        recycler.postDelayed({
                            val nextHolder =
                                recycler.findViewHolderForAdapterPosition(next) as? RhythmPracticeAdapter1.ViewHolder
                            if (nextHolder != null) {
                                level1Adapter.reportStayTime(nextHolder, next, stayTime)
                            } else {
                                Log.e(StringCipher.decode(""), "${StringCipher.decode("")}$next")
                            }
                        }, 100)
                    } else {
                        // Past the last cell, a demo resets itself after 500 ms, while a practice
                        // pass goes to the end screen.
                        if (playing) {
                            mainHandler.postDelayed({
                                Log.d(StringCipher.decode(""), StringCipher.decode(""))
                                resetPractice()
                                Toast.makeText(this@RhythmPracticeActivity, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                            }, 500L)
                        } else {
                            // 最后一组结束后，打开结束页面
                            openEndActivity()
                        }
                    }
                }, stayTime)
            }
        })

        // The walk always begins at cell 0 with the current beatInterval.
        val firstHolder =
            recycler.findViewHolderForAdapterPosition(0) as RhythmPracticeAdapter1.ViewHolder
        level1Adapter.reportStayTime(firstHolder, 0, beatInterval)
    }

    // -------------------- Level2 --------------------
    private fun setupLevel2Recycler(recycler: RecyclerView) {
        // Same walk as level 1, driven by the level 2 adapter; a missing next holder stops the
        // chain without logging.
        level2Adapter.setOnStayTimeRecordedListener(object : RhythmPracticeAdapter2.OnStayTimeRecordedListener {
            override fun onStayTime(
                holder: RhythmPracticeAdapter2.ViewHolder,
                position: Int,
                stayTime: Long
            ) {
                Log.d(StringCipher.decode(""), StringCipher.decode("") + position)
                holder.binding.stroke.visibility = View.VISIBLE

                holder.itemView.setTag(R.id.tag_stroke_start_time, System.currentTimeMillis())

                if (playing) {
                    val beatCount = level2Adapter.data[position] as Int
                    val step = stayTime / (beatCount + 1.0)

                    for (i in 1..beatCount) {
                        val delay = (i * step).toLong()
                        mainHandler.postDelayed({
                            if (playing) {
                                Log.d(StringCipher.decode(""), StringCipher.decode("") + position + StringCipher.decode("") + i + StringCipher.decode(""))
                                holder.binding.dice.playAnimation()
                                playFeedbackSound()
                            }
                        }, delay)
                    }
                }

                ThreadHelper2.mainHandler.postDelayed({
                    holder.binding.stroke.visibility = View.INVISIBLE

                    val next = position + 1
                    if (next < level2Adapter.itemCount) {
                        recycler.postDelayed({
                            val nextHolder =
                                recycler.findViewHolderForAdapterPosition(next) as? RhythmPracticeAdapter2.ViewHolder
                            if (nextHolder != null) {
                                level2Adapter.reportStayTime(nextHolder, next, stayTime)
                            }
                        }, 100)
                    } else {
                        if (playing) {
                            mainHandler.postDelayed({
                                Log.d(StringCipher.decode(""), StringCipher.decode(""))
                                resetPractice()
                                Toast.makeText(this@RhythmPracticeActivity, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                            }, 500L)
                        } else {
                            // 最后一组结束后，打开结束页面
                            openEndActivity()
                        }
                    }
                }, stayTime)
            }
        })

        val firstHolder =
            recycler.findViewHolderForAdapterPosition(0) as RhythmPracticeAdapter2.ViewHolder
        level2Adapter.reportStayTime(firstHolder, 0, beatInterval)
    }

    // -------------------- Level3 --------------------
    private fun setupLevel3Recycler(recycler: RecyclerView) {
        // Same walk as level 1, driven by the level 3 adapter over 16 cells.
        level3Adapter.setOnStayTimeRecordedListener(object : RhythmPracticeAdapter3.OnStayTimeRecordedListener {
            override fun onStayTime(
                holder: RhythmPracticeAdapter3.ViewHolder,
                position: Int,
                stayTime: Long
            ) {
                Log.d(StringCipher.decode(""), StringCipher.decode("") + position)
                holder.binding.stroke.visibility = View.VISIBLE

                holder.itemView.setTag(R.id.tag_stroke_start_time, System.currentTimeMillis())

                if (playing) {
                    val beatCount = level3Adapter.data[position] as Int
                    val step = stayTime / (beatCount + 1.0)

                    for (i in 1..beatCount) {
                        val delay = (i * step).toLong()
                        mainHandler.postDelayed({
                            if (playing) {
                                Log.d(StringCipher.decode(""), StringCipher.decode("") + position + StringCipher.decode("") + i + StringCipher.decode(""))
                                holder.binding.dice.playAnimation()
                                playFeedbackSound()
                            }
                        }, delay)
                    }
                }

                ThreadHelper2.mainHandler.postDelayed({
                    holder.binding.stroke.visibility = View.INVISIBLE

                    val next = position + 1
                    if (next < level3Adapter.itemCount) {
                        recycler.postDelayed({
                            val nextHolder =
                                recycler.findViewHolderForAdapterPosition(next) as? RhythmPracticeAdapter3.ViewHolder
                            if (nextHolder != null) {
                                level3Adapter.reportStayTime(nextHolder, next, stayTime)
                            }
                        }, 100)
                    } else {
                        if (playing) {
                            mainHandler.postDelayed({
                                Log.d(StringCipher.decode(""), StringCipher.decode(""))
                                resetPractice()
                                Toast.makeText(this@RhythmPracticeActivity, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                            }, 500L)
                        } else {
                            // 最后一组结束后，打开结束页面
                            openEndActivity()
                        }
                    }
                }, stayTime)
            }
        })

        val firstHolder =
            recycler.findViewHolderForAdapterPosition(0) as RhythmPracticeAdapter3.ViewHolder
        level3Adapter.reportStayTime(firstHolder, 0, beatInterval)
    }

    // -------------------- 播放/重置流程 --------------------

    /** 开始全套播放（从第一项开始）*/
    private fun startPractice() {
        // The reset clears callbacks left from any earlier run before playing is set. The 300 ms
        // delay lets the rebound list settle before the walk starts.
        resetPractice()
        playing = true
        binding.click.visibility = View.INVISIBLE
        binding.container2.visibility = View.INVISIBLE

        // 延迟 300ms 后开始播放列表
        mainHandler.postDelayed({
            Log.d(StringCipher.decode(""), StringCipher.decode(""))
            setupList()
        }, 300L)

        Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
    }

    /**
     * Both handlers are cleared, because beat callbacks and cell advances are split between them.
     */
    private fun resetPractice() {
        ThreadHelper2.mainHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)

        filledCount = 0
        filledByPosition.clear()

        when (mode) {
            // Re-submits the unchanged pattern so every cell is rebound; totalBeats stays valid
            // because the pattern is the same.
            1 -> level1Adapter.setList(beatPattern)
            2 -> level2Adapter.setList(beatPattern)
            3 -> level3Adapter.setList(beatPattern)
        }

        playing = false
        countdownStarted = false
        practiceActive = false

        binding.container2.visibility = View.VISIBLE
        binding.click.visibility = View.INVISIBLE
    }

    // -------------------- 音频准备：短音效，用于重击反馈 --------------------
    private fun prepareAudio() {

        // A non-empty cached file is reused without downloading again.
        if (localAudioFile.exists() && localAudioFile.length() > 0) {
            loadSound()
            return
        }
        // 本地没缓存 → 后台下载文件，然后 loadSound
        Thread {
            try {
                val connection = URL(audioUrl).openConnection()
                connection.connect()
                val input = connection.getInputStream()
                val output = FileOutputStream(localAudioFile)
                val buffer = ByteArray(1024)
                var count: Int
                while (input.read(buffer).also { count = it } != -1) {
                    output.write(buffer, 0, count)
                }
                output.close()
                input.close()

                Handler(Looper.getMainLooper()).post {
                    loadSound()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Handler(Looper.getMainLooper()).post {

                    Toast.makeText(
                        this@RhythmPracticeActivity,
                        StringCipher.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }.start()
    }

    // 从本地文件读到 SoundPool 里
    private fun loadSound() {
        // load returns an id at once, but soundLoaded stays false until the load-complete listener
        // confirms success.
        if (!localAudioFile.exists()) return
        soundId = soundPool.load(localAudioFile.absolutePath, 1)
    }


    // 播放「重击」反馈音，用 SoundPool（可以重叠多次）
    private fun playFeedbackSound() {
        // Full volume on both channels, no loop, normal rate; overlapping plays share the pool's
        // three streams.
        if (soundLoaded && soundId != -1) {
            soundPool.play(
                soundId,
                1f, 1f,
                0, // priority
                0, // loop
                1f // rate
            )
        } else {
            // The Toast appears only while the sample is not yet loaded.
            if (!soundLoaded) {
                 Toast.makeText(
                     this,
                     StringCipher.decode(""),
                     Toast.LENGTH_SHORT
                 ).show()
            }
        }
    }

    // -------------------- 判定逻辑 --------------------

    private fun <T : BaseQuickAdapter<Any, *>> checkHit(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        currentTime: Long,
        adapter: T,
        sendTime: Long
    ) {
        // Reuses the demo's spacing: with sendTime 1000 and beatCount 3, the expected beats are at
        // 250, 500 and 750 ms after the cell's stroke start. A tap 530 ms in hits (500 ± 50); one
        // 560 ms in misses.
        val beatCount = adapter.getItem(position) as Int
        val step = sendTime / (beatCount + 1.0) // 每个分割点间隔

        // A cell that has never been highlighted has no tag and is skipped.
        val start = viewHolder.itemView
            .getTag(R.id.tag_stroke_start_time) as? Long ?: return
        val delta = currentTime - start

        val hit = (1..beatCount).any { i ->
            val expected = step * i
            delta.toDouble() in (expected - 50)..(expected + 50)
        }

        // A hit only plays the cell's animation; the fill tally is driven separately by the
        // adapters' callbacks.
        if (hit) {
            when (viewHolder) {
                is RhythmPracticeAdapter1.ViewHolder -> viewHolder.binding.dice.playAnimation()
                is RhythmPracticeAdapter2.ViewHolder -> viewHolder.binding.dice.playAnimation()
                is RhythmPracticeAdapter3.ViewHolder -> viewHolder.binding.dice.playAnimation()
            }
        }
    }

    // ✅ 记录“拖上去多少”
    private fun recordFilled(position: Int, currentFilled: Int) {
        // Only increases count. If a cell reported 1 and now reports 3, filledCount grows by 2; a
        // later report of 2 is ignored.
        val prev = filledByPosition[position] ?: 0
        if (currentFilled > prev) {
            filledCount += (currentFilled - prev)
            filledByPosition[position] = currentFilled
        }
    }

    // ✅ 跳转结束页：传 sendTime + finishRate + 等级 + viewData
    private fun openEndActivity() {
        Log.d(StringCipher.decode(""), "${StringCipher.decode("")}$filledCount${StringCipher.decode("")}$totalBeats")

        // For example, 7 filled of 10 total beats gives 0.7.
        val finishRate = filledCount.toFloat() / totalBeats

        // Passes the interval (Long), rate (Float), level (Int) and viewData (Serializable) under
        // keys the end screen must read the same way.
        val intent = Intent(this, RhythmPracticeEndActivity::class.java).apply {
            putExtra(StringCipher.decode(""), beatInterval)
            putExtra(StringCipher.decode(""), finishRate)
            putExtra(StringCipher.decode(""), mode)
            putExtra(StringCipher.decode(""), viewData) // 需要 viewData 实现 Serializable
        }
        startActivity(intent)
        // Finishing removes this screen, so going back from the end screen does not return to a
        // completed run.
        finish()
    }

}
