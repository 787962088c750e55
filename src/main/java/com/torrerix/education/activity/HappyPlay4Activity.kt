/*
 * Runs a four-team scoreboard with a count-up stopwatch. The team list comes in as JSON on the
 * launching intent, is parsed into `teams` in initContentView, and is then shown in the name,
 * score and big labels before the click and touch listeners are wired. Tapping a team label adds a
 * point. A horizontal swipe on it, detected by handleTouchEvent, takes one away, and a
 * GestureDetector also receives the touch stream. `teams` is the shared state that every listener
 * mutates, and the save and edit buttons read it. The reset dialog clears the timer, the big
 * values or the scores.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.databinding.EducationViewHappyScore4Binding
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView.countData
import com.torrerix.education.view.HappyPlayScoreView.teamData
import com.torrerix.education.viewmodel.HappyPlayViewModel

import kotlin.math.abs

import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TimeUtils2

class HappyPlay4Activity : BaseActivity<EducationViewHappyScore4Binding>() {
    /**
     * Tracks whether `timer` is ticking. Only the image click toggles it and only the timer reset
     * clears it, so it must change together with every timer.start() and timer.cancel().
     */
    private var timerRunning = false
    /**
     * Starts at -1 because onTick increments before it formats, so the first tick shows zero
     * seconds.
     */
    private var elapsedSeconds = -1

    private fun initClick() {

        // Pausing cancels the timer but keeps elapsedSeconds, so starting again carries on from
        // the paused count instead of restarting at zero.
        binding.image.setOnClickListener {
            if (!timerRunning) {
                Glide.with(this)
                    .load(StringCipher.encrypt(""))
                    .into(binding.image)
                timer.start()
                timerRunning = true
            } else {
                Glide.with(this)
                    .load(StringCipher.encrypt(""))
                    .into(binding.image)
                timer.cancel()
                timerRunning = false
            }
        }

        // Each reset choice opens HappyScoreTo0Dialog with its own mode number (3 timer, 2 big
        // values, 1 scores) and a block that performs that reset.
        binding.refreshImage.setOnClickListener {
            HappyResetDialog(this, object : HappyResetDialog.ResetListener {
                override fun onReset() {
                    // Timer reset: elapsedSeconds goes back to -1 so the next start displays zero
                    // again, and timerRunning is cleared so the next image click starts rather
                    // than stops.
                    HappyScoreTo0Dialog(this@HappyPlay4Activity, 3) {
                        binding.timerView.text = StringCipher.encrypt("")
                        timer.cancel()
                        Glide.with(this@HappyPlay4Activity)
                            .load(StringCipher.encrypt(""))
                            .into(binding.image)
                        timerRunning = false
                        elapsedSeconds = -1
                    }.show()
                }

                override fun onRestart() {
                    // Zeroes only the big field and its label for all four teams and leaves scores
                    // untouched. The index order has no effect.
                    HappyScoreTo0Dialog(this@HappyPlay4Activity, 2) {
                        binding.big1Text.text = StringCipher.encrypt("dw==")
                        binding.big2Text.text = StringCipher.encrypt("dw==")
                        binding.big3Text.text = StringCipher.encrypt("dw==")
                        binding.big4Text.text = StringCipher.encrypt("dw==")
                        teams[0].big = 0
                        teams[2].big = 0
                        teams[3].big = 0
                        teams[1].big = 0
                    }.show()
                }

                override fun onClear() {
                    // Zeroes only the scores and their labels and keeps the big values.
                    HappyScoreTo0Dialog(this@HappyPlay4Activity, 1) {
                        binding.score1Text.text = StringCipher.encrypt("dw==")
                        binding.score2Text.text = StringCipher.encrypt("dw==")
                        binding.score3Text.text = StringCipher.encrypt("dw==")
                        binding.score4Text.text = StringCipher.encrypt("dw==")
                        teams[0].score = 0
                        teams[1].score = 0
                        teams[2].score = 0
                        teams[3].score = 0
                    }.show()

                }

            }).show()
        }

        // Saving reads a counter from KvStore with a default of 1 and writes back count + 1. The
        // first save names its record with 1, the next with 2, and so on. The record holds the
        // current `teams` list.
        binding.saveImage.setOnClickListener {
            HappySaveDialog(this) {
                val time = TimeUtils2
                    .formatDateLocalized(System.currentTimeMillis())
                val count = KvStore.getInstance2(this).getInt(StringCipher.encrypt(""), 1)
                KvStore.getInstance2(this).putInt(StringCipher.encrypt(""), count + 1)
                val name = StringCipher.encrypt("") + count
                val record = countData(name, time, teams)
                HappyPlayViewModel().addRecord(this@HappyPlay4Activity, record)
            }.show()
        }

        // Passes the teams as JSON to the edit screen and finishes this one. The stopwatch state
        // is not carried over; onDestroy cancels the timer.
        binding.editImage.setOnClickListener {
            val intent = Intent(this, HappyPlayEditActivity::class.java)
            val data = Gson().toJson(teams)
            intent.putExtra(StringCipher.encrypt(""), data)
            startActivity(intent)
            finish()
        }

    }

    /**
     * Serves as a count-up clock. The Long.MAX_VALUE duration with a 1000 ms interval means it
     * ticks once per second and onFinish is effectively never reached.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds++
            val minutes = elapsedSeconds / 60
            val seconds = elapsedSeconds % 60
            val displayMinutes =
                if (minutes > 10) minutes.toString() else StringCipher.encrypt("dw==") + minutes
            val displaySeconds =
                if (seconds > 10) seconds.toString() else StringCipher.encrypt("dw==") + seconds
            // The label shows the minutes and seconds parts separated by a colon.
            binding.timerView.text = "$displayMinutes:$displaySeconds"
        }

        override fun onFinish() {
        }
    }

    /**
     * Cancelling here stops the ticking from writing to the binding after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    /**
     * initContentView must run first because it fills `teams` from the intent. gestureDetector is
     * assigned afterwards, and handleTouchEvent reads it, so no touch on a team label may be
     * handled before this method returns.
     */
    override fun onViewReady() {
        initContentView()
        initScreenData()
        gestureDetector = GestureDetector(this, MyGestureListener())
    }

    /**
     * Replaced wholesale by initContentView. The listeners index it by 0..3, so it must hold at
     * least four teams.
     */
    private var teams: MutableList<teamData> = ArrayList()

    private fun initContentView() {
        // 获取传递过来的数据
        val teamJson = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        // A missing or blank extra yields an empty list, and the teams[0] lookups below then throw
        // IndexOutOfBoundsException. Callers must pass four or more teams.
        teams = if (teamJson.isNotBlank()) {
            val type = object : TypeToken<MutableList<teamData>>() {}.type
            Gson().fromJson(teamJson, type)
        } else {
            mutableListOf()
        }

        // 更新UI
        binding.name1Text.text = teams[0].name
        binding.score1Text.text = teams[0].score.toString()
        binding.big1Text.text = teams[0].big.toString()
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // team color must be in a form such as "#RRGGBB".
        binding.team1Text.setBackgroundColor(Color.parseColor(teams[0].color))

        binding.name2Text.text = teams[1].name
        binding.score2Text.text = teams[1].score.toString()
        binding.big2Text.text = teams[1].big.toString()
        binding.team2Text.setBackgroundColor(Color.parseColor(teams[1].color))

        binding.name3Text.text = teams[2].name
        binding.score3Text.text = teams[2].score.toString()
        binding.big3Text.text = teams[2].big.toString()
        binding.team3Text.setBackgroundColor(Color.parseColor(teams[2].color))

        binding.name4Text.text = teams[3].name
        binding.score4Text.text = teams[3].score.toString()
        binding.big4Text.text = teams[3].big.toString()
        binding.team4Text.setBackgroundColor(Color.parseColor(teams[3].color))

        // Wired only after `teams` is loaded, because every handler indexes into it.
        initClick()
        initTouchListeners()
    }

    /**
     * Loads the icons for the four action buttons and the four big-value images. Each source path
     * comes from StringCipher.encrypt.
     */
    private fun initScreenData() {
        Glide.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.image)

        Glide.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.refreshImage)

        Glide.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.saveImage)

        Glide.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.editImage)

        Glide.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.big1Image)


        Glide.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.big2Image)

        Glide.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.big3Image)

        Glide.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.big4Image)


    }

    /**
     * downX and downY hold the ACTION_DOWN position that handleTouchEvent later compares with the
     * ACTION_UP or ACTION_CANCEL position.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Minimum horizontal travel in pixels for handleTouchEvent to count a swipe.
     */
    private val swipeThreshold = 50 // 滑动阈值，可根据需求调整
    private val velocityThreshold = 50

    private lateinit var gestureDetector: GestureDetector

    // 内部类用于处理滑动事件
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Handles a fling that is more horizontal than vertical and exceeds 30 px of travel and 30
         * px/s of velocity. The team is chosen by currentFocus rather than by touchedView. For the
         * first two teams it takes a point only while the score is above zero.
         */
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            if (e1 != null && e2 != null) {
                try {
                    val diffX = e2.x - e1.x
                    val diffY = e2.y - e1.y
                    // Example: dx = -80 and dy = 20 passes, because |dx| beats |dy| and 30 in
                    // either direction, assuming velocityX is also past 30.
                    if (abs(diffX) > abs(diffY) && abs(diffX) > 30 && abs(velocityX) > 30) {
                        val currentView = currentFocus
                        when (currentView) {
                            binding.team1Text -> {
                                if (teams[0].score > 0) {
                                    teams[0].score--
                                    binding.score1Text.text = teams[0].score.toString()
                                }
                            }

                            binding.team2Text -> {
                                if (teams[1].score > 0) {
                                    teams[1].score--
                                    binding.score2Text.text = teams[1].score.toString()
                                }
                            }

                            binding.team3Text -> {
                                if (teams[2].score == -99) {
                                    teams[2].score--
                                    binding.score3Text.text = teams[2].score.toString()
                                }
                            }
                        }
                        // Reports the fling as handled whenever the direction test passes, even if
                        // no team branch changed a score.
                        return true
                    }
                } catch (exception: Exception) {
                    // An exception here is printed and the fling is reported as not handled.
                    exception.printStackTrace()
                }
            }
            return false
        }
    }

    /**
     * Holds the team label that last received a touch event. handleTouchEvent uses it to decide
     * which team loses a point.
     */
    private var touchedView: View? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListeners() {
        // A tap adds one point, capped at 99: once the score reaches 99, further taps return
        // early.
        binding.team1Text.setOnClickListener {
            if (teams[0].score == 99) {
                return@setOnClickListener
            }
            teams[0].score++
            binding.score1Text.text = teams[0].score.toString()
        }

        // Returning false from this listener lets the label's normal click handling run, so a
        // plain tap still reaches the click listener above.
        binding.team1Text.setOnTouchListener { v, event ->
            touchedView = v
            handleTouchEvent(event)
        }


        binding.team2Text.setOnClickListener {
            if (teams[1].score == 99) {
                return@setOnClickListener
            }
            teams[1].score++
            binding.score2Text.text = teams[1].score.toString()
        }
        binding.team2Text.setOnTouchListener { v, event ->
            touchedView = v
            handleTouchEvent(event)
        }

        binding.team3Text.setOnClickListener {
            if (teams[2].score == 99) {
                return@setOnClickListener
            }
            teams[2].score++
            binding.score3Text.text = teams[2].score.toString()
        }
        binding.team3Text.setOnTouchListener { v, event ->
            touchedView = v
            handleTouchEvent(event)
        }

        binding.team4Text.setOnClickListener {
            if (teams[3].score == 99) {
                return@setOnClickListener
            }
            teams[3].score++
            binding.score4Text.text = teams[3].score.toString()
        }
        binding.team4Text.setOnTouchListener { v, event ->
            touchedView = v
            handleTouchEvent(event)
        }

    }

    private fun handleTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Records the start point and feeds the detector, then returns false so the view can
            // still recognize the tap as a click.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                gestureDetector.onTouchEvent(event)
                return false
            }

            // Example: down at x = 100 and up at x = 30 gives |dx| = 70, which is over 50, so the
            // touched team loses one point unless it already sits at the -99 floor. Either
            // direction counts. This branch does not forward the event to gestureDetector.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 横向滑动超过阈值时，被触摸的队伍扣一分
                val upX = event.x
                val upY = event.y
                val diffX = upX - downX
                val diffY = upY - downY
                if (abs(diffX) > abs(diffY) && abs(diffX) > swipeThreshold) {
                    if (touchedView == binding.team1Text) {
                        if (teams[0].score != -99) {
                            teams[0].score--
                            binding.score1Text.text = teams[0].score.toString()
                        }
                    } else if (touchedView == binding.team2Text) {
                        if (teams[1].score != -99) {
                            teams[1].score--
                            binding.score2Text.text = teams[1].score.toString()
                        }
                    } else if (touchedView == binding.team3Text) {
                        if (teams[2].score != -99) {
                            teams[2].score--
                            binding.score3Text.text = teams[2].score.toString()
                        }
                    } else if (touchedView == binding.team4Text) {
                        if (teams[3].score != -99) {
                            teams[3].score--
                            binding.score4Text.text = teams[3].score.toString()
                        }
                    }
                    // Consuming the up event keeps the view from also firing its click, so a swipe
                    // subtracts a point without adding one back.
                    return true
                }
                // A short or mostly vertical gesture is left unconsumed, so the view treats it as
                // an ordinary tap.
                return false
            }

            // Move events go to the detector, and its result decides whether the view also sees
            // them.
            MotionEvent.ACTION_MOVE -> {
                // 继续处理 GestureDetector 的滑动响应
                return gestureDetector.onTouchEvent(event)
            }

            else -> {
                // 继续处理 GestureDetector 的滑动响应
                return gestureDetector.onTouchEvent(event)
            }
        }
    }

    /**
     * Supplies the view binding inflated from this screen's layout.
     */
    override fun createBinding(): EducationViewHappyScore4Binding {
        return EducationViewHappyScore4Binding.inflate(layoutInflater)
    }
}
