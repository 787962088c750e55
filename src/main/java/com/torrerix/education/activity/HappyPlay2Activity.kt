/*
 * Runs a two-team scoreboard screen whose teams arrive as JSON in the launching intent and are
 * decoded into `teams`, which drives the name, score, big-count and color views. Tapping a team
 * panel adds a point and a horizontal swipe removes one; each change updates both the `teams`
 * entry and its text view, which must stay in step. A count-up timer, toggled from the image,
 * shows elapsed minutes and seconds. Dialogs reset the scores, the big counts or the timer, saving
 * stores a numbered record through the view model, and editing passes the teams as JSON to the
 * edit screen and closes this one.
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
import com.torrerix.education.databinding.EducationViewHappyScore2Binding
import com.torrerix.education.dialog.HappyEntryDialog
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView.countData
import com.torrerix.education.view.HappyPlayScoreView.teamData
import com.torrerix.education.viewmodel.HappyPlayViewModel
import kotlin.math.abs
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TimeUtils2 as TimeUtils

class HappyPlay2Activity : BaseActivity<EducationViewHappyScore2Binding>() {
    override fun setupContent() {
        initContentView()
        initScreenData()
        // `gestureDetector` is lateinit and used only from touch handlers, so assigning it after
        // `initContentView` has wired the listeners still happens before any touch event can reach
        // it.
        gestureDetector = GestureDetector(this, MyGestureListener())
    }

    override fun inflateBinding(): EducationViewHappyScore2Binding =
        EducationViewHappyScore2Binding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the ticks, which would otherwise keep writing to `binding.timer` after
        // the screen is gone.
        timer.cancel()
    }

    private fun initClick() {
        binding.image.setOnClickListener(this::onTimerClick)
        binding.refreshImage.setOnClickListener(this::onResetClick)
        binding.saveImage.setOnClickListener(this::onSaveClick)
        binding.editImage.setOnClickListener(this::onEditClick)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouch() {
        binding.team1Text.setOnClickListener(this::onTeam1AddClick)
        // A panel has both a click and a touch listener: `handleTouch` returns false for a tap so
        // the view still performs its click and adds a point, while a swipe's UP returns true and
        // is consumed, so no click fires.
        binding.team1Text.setOnTouchListener(this::onTeam1Touch)
        binding.team2Text.setOnClickListener(this::onTeam2AddClick)
        binding.team2Text.setOnTouchListener(this::onTeam2Touch)
    }

    private lateinit var gestureDetector: GestureDetector
    private fun onTeam1Touch(
        v: View, event: MotionEvent
    ): Boolean {
        // Records which panel is being touched so the shared `handleTouch` knows which team to
        // change.
        touchedView = v
        return handleTouch(event)
    }

    private var touchedView: View? = null
    private var running = false
    private var downX = 0f
    private var downY = 0f
    /**
     * Minimum horizontal travel, in pixels, between DOWN and UP for a swipe to count.
     */
    private val swipeThreshold = 50

    // A horizontal swipe on a team panel takes one point off that team.
    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                gestureDetector.onTouchEvent(event)
                // Returning false leaves DOWN to the view's own handling, which a tap needs in
                // order to end as a click.
                return false
            }

            MotionEvent.ACTION_MOVE -> return gestureDetector.onTouchEvent(event)

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val deltaX = event.x - downX
                val deltaY = event.y - downY

                // Example: DOWN at (100, 200) and UP at (40, 210) give deltaX -60 and deltaY 10;
                // 60 > 50 and 60 > 10, so it counts. Swipes left and right both subtract.
                if (abs(deltaX) > swipeThreshold && abs(deltaX) > abs(deltaY)) {
                    if (touchedView == binding.team1Text) {
                        // The floor here is -99, the counterpart of the 99 ceiling in the add
                        // handlers.
                        if (teams[0].score != -99) {
                            teams[0].score--
                            binding.score1Text.text = teams[0].score.toString()
                        }
                    } else if (touchedView == binding.team2Text) {
                        if (teams[1].score != -99) {
                            teams[1].score--
                            binding.score2Text.text = teams[1].score.toString()
                        }
                    }
                    // Consuming the UP keeps the click listener from adding the point straight
                    // back.
                    return true
                }
                return false
            }
            else -> return gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * On a fling that is mostly horizontal, longer than 30 pixels and faster than 30 pixels per
     * second, takes a point from the team whose panel holds focus. Unlike `handleTouch`, it stops
     * at 0 rather than -99.
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
        ): Boolean {
            try {
                if (e1 == null || e2 == null) return false
                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y
                if (abs(diffX) > abs(diffY) && abs(diffX) > 30 && abs(velocityX) > 30
                ) {
                    val focusedView = currentFocus
                    if (focusedView == binding.team1Text) {
                        if (teams[0].score > 0) {
                            teams[0].score--
                            binding.score1Text.text = teams[0].score.toString()
                        }
                    } else if (focusedView == binding.team2Text) {
                        if (teams[1].score > 0) {
                            teams[1].score--
                            binding.score2Text.text = teams[1].score.toString()
                        }
                    }
                    return true
                }
            } catch (e: Exception) {
                // Any exception is logged and the method falls through to return false.
                e.printStackTrace()
            }
            return false
        }
    }

    private fun onResetClick(view: View) {
        HappyResetDialog(this, object : HappyResetDialog.ResetListener {
            override fun onClear() {
                // Each option opens the confirm dialog with its own code; this lambda zeroes both
                // score views and both `teams` scores.
                HappyScoreTo0Dialog(this@HappyPlay2Activity, 1) {
                    binding.score1Text.text = StringCipher.decode("dw==")
                    binding.score2Text.text = StringCipher.decode("dw==")
                    teams[0].score = 0
                    teams[1].score = 0
                }.show()
            }

            override fun onRestart() {
                HappyScoreTo0Dialog(this@HappyPlay2Activity, 2) {
                    binding.big1Text.text = StringCipher.decode("dw==")
                    binding.big2Text.text = StringCipher.decode("dw==")
                    teams[0].big = 0
                    teams[1].big = 0
                }.show()
            }

            override fun onReset() {
                HappyScoreTo0Dialog(this@HappyPlay2Activity, 3) {
                    binding.timer.text = StringCipher.decode("")
                    timer.cancel()
                    Glide.with(this@HappyPlay2Activity)
                        .load(StringCipher.decode(""))
                        .into(binding.image)
                    running = false
                    // Setting `seconds` back to -1 makes the next start's first tick, which
                    // increments first, display zero.
                    seconds = -1
                }.show()
            }
        }).show()
    }

    private fun initScreenData() {
        Glide.with(this)
            .load(StringCipher.decode(""))
            .into(binding.image)
        Glide.with(this)
            .load(StringCipher.decode(""))
            .into(binding.refreshImage)
        Glide.with(this)
            .load(StringCipher.decode(""))
            .into(binding.saveImage)
        Glide.with(this)
            .load(StringCipher.decode(""))
            .into(binding.editImage)
        Glide.with(this)
            .load(StringCipher.decode(""))
            .into(binding.big1Image)
        Glide.with(this)
            .load(StringCipher.decode(""))
            .into(binding.big2Image)
        // The entry dialog opens unless the stored flag is true; with the default of false, it
        // shows until something stores true.
        if (!KvStore.getInstance(this)
                .getBoolean(StringCipher.decode(""), false)
        ) {
            HappyEntryDialog(this).show()
        }
    }

    /**
     * Index 0 is team 1 and index 1 is team 2; every handler reads these two positions directly.
     */
    private var teams: MutableList<teamData> = ArrayList()

    private fun initContentView() {
        val teamstr = intent.getStringExtra(StringCipher.decode("")) ?: ""
        // Requires at least two teams in the extra. A missing or blank extra yields an empty list,
        // and the reads of `teams[0]` below then throw.
        teams = if (teamstr.isNotBlank()) {
            Gson().fromJson(teamstr, object : TypeToken<MutableList<teamData>>() {}.type)
        } else {
            ArrayList()
        }

        binding.name1Text.text = teams[0].name
        binding.score1Text.text = teams[0].score.toString()
        binding.big1Text.text = teams[0].big.toString()
        // `Color.parseColor` throws on a color string it cannot parse.
        binding.team1Text.setBackgroundColor(Color.parseColor(teams[0].color))

        binding.name2Text.text = teams[1].name
        binding.score2Text.text = teams[1].score.toString()
        binding.big2Text.text = teams[1].big.toString()
        binding.team2Text.setBackgroundColor(Color.parseColor(teams[1].color))

        initClick()
        initTouch()
    }


    private fun onTeam1AddClick(v: View) {
        // Scores are capped at 99; further taps are ignored.
        if (teams[0].score == 99) {
            return
        }
        teams[0].score++
        binding.score1Text.text = teams[0].score.toString()
    }

    private fun onEditClick(view: View) {
        val intent = Intent(this, HappyPlayEditActivity::class.java)
        intent.putExtra(StringCipher.decode(""), Gson().toJson(teams))
        startActivity(intent)
        // The edit screen receives the current teams, and this screen finishes rather than staying
        // in the back stack.
        finish()
    }

    private fun onTeam2AddClick(view: View) {
        if (teams[1].score == 99) {
            return
        }
        teams[1].score++
        binding.score2Text.text = teams[1].score.toString()
    }

    private fun onTeam2Touch(v: View, event: MotionEvent): Boolean {
        touchedView = v
        return handleTouch(event)
    }

    private var seconds = -1
    /**
     * With a duration of `Long.MAX_VALUE`, the timer acts as a repeating one-second ticker that
     * only `cancel` stops, so `onFinish` is left empty.
     */
    private val timer: CountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // `seconds` counts elapsed ticks; for example, 125 gives minutes = 2 and secs = 5.
            seconds++
            val minutes = seconds / 60
            val secs = seconds % 60
            // Values above 10 are shown as they are; smaller ones get the decoded prefix.
            val minuteStr = if (minutes > 10) minutes.toString() else StringCipher.decode("dw==") + minutes
            val secStr = if (secs > 10) secs.toString() else StringCipher.decode("dw==") + secs
            binding.timer.text = "$minuteStr:$secStr"
        }

        override fun onFinish() {}
    }
    private fun onTimerClick(view: View) {
        // Toggles between start and pause. `cancel` leaves `seconds` untouched, so starting again
        // resumes the count instead of restarting it.
        if (!running) {
            Glide.with(this@HappyPlay2Activity)

                .load(StringCipher.decode("")).into(binding.image)
            timer.start()
            running = true
        } else {
            Glide.with(this@HappyPlay2Activity)

                .load(StringCipher.decode("")).into(binding.image)
            timer.cancel()
            running = false
        }
    }

    private fun onSaveClick(view: View) {
        HappySaveDialog(this) {
            val date = TimeUtils.formatDateLocalized(System.currentTimeMillis())
            // The save counter defaults to 1: the first save reads 1, stores 2 and titles the
            // record with the prefix followed by 1.
            val count = KvStore.getInstance(this)
                .getInt(StringCipher.decode(""), 1)
            KvStore.getInstance(this)
                .putInt(StringCipher.decode(""), count + 1)
            val title = StringCipher.decode("") + count
            val record = countData(title, date, teams)
            // The record holds the title, the localized date and the current `teams` list.
            HappyPlayViewModel().addRecord(this, record)
        }.show()
    }
}
