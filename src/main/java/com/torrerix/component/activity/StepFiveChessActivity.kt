/*
 * Runs one board-game screen. It reads settings and a StepFiveChessViewData from the launching
 * intent, sizes and styles a ChessBoardView, loads button and side-panel images with Glide, and
 * keeps an elapsed-time clock. initComponents calls initBoard, then loadImages, then
 * setupListeners, so the board is configured and the clock is running before images are chosen
 * from the board's humanPlayer. The timer and elapsedSeconds are shared by startTimer, the board's
 * GameCallback and the new-game button. Each restart path cancels the running timer, zeroes the
 * count and starts a fresh one.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ActivityStepFiveChessBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.ChessBoardView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCipher

class StepFiveChessActivity : BaseActivity<ActivityStepFiveChessBinding>() {

    /**
     * Holds the running clock and stays null until initBoard first calls startTimer. startTimer
     * replaces it without stopping the old one, so callers must cancel it first or two timers
     * would both raise elapsedSeconds.
     */
    private var timer: CountDownTimer? = null
    /**
     * Seconds since the current game's clock started; each tick in startTimer adds one, and onQuit
     * and the new-game button set it back to zero.
     */
    var elapsedSeconds = 0

    override fun inflateBinding(): ActivityStepFiveChessBinding {
        return ActivityStepFiveChessBinding.inflate(LayoutInflater.from(this))
    }

    override fun initComponents() {
        initBoard()
        loadImages()
        setupListeners()
    }

    private fun loadImages() {
        // Here boardSize is compared only with 1: the side-panel images and colour labels below
        // load only when it equals 1, and the -1 default skips them.
        val boardSize = intent.getIntExtra(StringCipher.decrypt(""), -1)

        Glide.with(this)
            .load(StringCipher.decrypt(""))
            .into(binding.backImage)

        Glide.with(this)
            .load(StringCipher.decrypt(""))
            .into(binding.regretImage)

        Glide.with(this)
            .load(StringCipher.decrypt(""))
            .into(binding.newImage)

        Glide.with(this)
            .load(StringCipher.decrypt(""))
            .into(binding.loseImage)

        Glide.with(this)
            .load(StringCipher.decrypt(""))
            .into(binding.timerClockImage)

        if (boardSize == 1) {
            // 先手方决定两侧棋子图片与文字
            if (binding.chessBoard.humanPlayer == 1) {
                Glide.with(this)
                    .load(StringCipher.decrypt(""))
                    .into(binding.backPeopleChess1Image)
                Glide.with(this)
                    .load(StringCipher.decrypt(""))
                    .into(binding.backPeopleChess2Image)
                binding.backPeopleColor1Text.text = StringCipher.decrypt("")
                binding.backPeopleColor2Text.text = StringCipher.decrypt("")
            } else {
                Glide.with(this)
                    .load(StringCipher.decrypt(""))
                    .into(binding.backPeopleChess2Image)
                Glide.with(this)
                    .load(StringCipher.decrypt(""))
                    .into(binding.backPeopleChess1Image)
                binding.backPeopleColor1Text.text = StringCipher.decrypt("")
                binding.backPeopleColor2Text.text = StringCipher.decrypt("")
            }
            Glide.with(this)
                .load(StringCipher.decrypt(""))
                .into(binding.backPeopleImage)
            Glide.with(this)
                .load(StringCipher.decrypt(""))
                .into(binding.timerContainerImage)
        }
    }

    private fun initBoard() {
        val boardSize = intent.getIntExtra(StringCipher.decrypt(""), -1)
        val gameMode = intent.getIntExtra(StringCipher.decrypt(""), -1)
        // The cast needs this extra to be present and of this type; if it is missing, the cast
        // throws and the screen does not start.
        val data = intent.getSerializableExtra(StringCipher.decrypt("")) as StepFiveChessViewData

        // 设置背景图片
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        // parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts, such as #RRGGBB.
        binding.titleText.setTextColor(Color.parseColor(data.themeColor))
        binding.timerText.setTextColor(Color.parseColor(data.themeColor))

        // The clock starts here, before the board mode and size are set below.
        startTimer()

        binding.chessBoard.setGameCallback(object : ChessBoardView.GameCallback {
            override fun onQuit() {
                // The reset runs first, so getHumanPlayer below reads the board's state after the
                // reset.
                binding.chessBoard.reset()
                if (intent.getIntExtra(StringCipher.decrypt(""), -1) == 1) {
                    if (binding.chessBoard.getHumanPlayer() == 1) {
                        Glide.with(this@StepFiveChessActivity)
                            .load(StringCipher.decrypt(""))
                            .into(binding.backPeopleChess1Image)
                        Glide.with(this@StepFiveChessActivity)
                            .load(StringCipher.decrypt(""))
                            .into(binding.backPeopleChess2Image)
                        binding.backPeopleColor1Text.text = StringCipher.decrypt("")
                        binding.backPeopleColor2Text.text = StringCipher.decrypt("")
                    } else {
                        Glide.with(this@StepFiveChessActivity)
                            .load(StringCipher.decrypt(""))
                            .into(binding.backPeopleChess2Image)
                        Glide.with(this@StepFiveChessActivity)
                            .load(StringCipher.decrypt(""))
                            .into(binding.backPeopleChess1Image)
                        binding.backPeopleColor1Text.text = StringCipher.decrypt("")
                        binding.backPeopleColor2Text.text = StringCipher.decrypt("")
                    }
                }
                // The old timer is cancelled before the count is zeroed and a new one started;
                // without this it would keep ticking alongside the new timer.
                timer?.cancel()
                elapsedSeconds = 0
                binding.timerText.text = StringCipher.decrypt("")
                startTimer()
            }

            override fun onRestart() {
                finish()
            }

            override fun getMessage(): String {
                // Cancelling stops the clock so the reported time stays fixed. With elapsedSeconds
                // = 125, the format receives 2 and 5.
                timer?.cancel()
                return String.format(StringCipher.decrypt(""), elapsedSeconds / 60, elapsedSeconds % 60)
            }
        })

        // gameMode 1 calls setMode(true). Any other value, including the -1 default, hides the
        // four player labels and calls setMode(false).
        if (gameMode == 1) {
            binding.chessBoard.setMode(true)
            binding.titleText.text = StringCipher.decrypt("")
            // Rows and columns are set one above the requested size, so 15 gives 16 by 16. A value
            // other than 9, 13, 15 or 19 leaves rows and cols untouched.
            when (boardSize) {
                9 -> {
                    binding.chessBoard.setRows(10)
                    binding.chessBoard.setCols(10)
                }
                13 -> {
                    binding.chessBoard.setRows(14)
                    binding.chessBoard.setCols(14)
                }
                15 -> {
                    binding.chessBoard.setRows(16)
                    binding.chessBoard.setCols(16)
                }
                19 -> {
                    binding.chessBoard.setRows(20)
                    binding.chessBoard.setCols(20)
                }
            }
        } else {
            binding.titleText.text = StringCipher.decrypt("")
            binding.backPeopleText1.visibility = View.GONE
            binding.backPeopleText2.visibility = View.GONE
            binding.backPeopleColor1Text.visibility = View.GONE
            binding.backPeopleColor2Text.visibility = View.GONE
            binding.chessBoard.setMode(false)
            when (boardSize) {
                9 -> {
                    binding.chessBoard.setRows(10)
                    binding.chessBoard.setCols(10)
                }
                13 -> {
                    binding.chessBoard.setRows(14)
                    binding.chessBoard.setCols(14)
                }
                15 -> {
                    binding.chessBoard.setRows(16)
                    binding.chessBoard.setCols(16)
                }
                19 -> {
                    binding.chessBoard.setRows(20)
                    binding.chessBoard.setCols(20)
                }
            }
        }
    }

    private fun startTimer() {
        // 每秒累加一次已用时间
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes are the integer quotient and seconds the remainder, so 61 ticks give 1
                // and 1.
                elapsedSeconds++
                binding.timerText.text = String.format(StringCipher.decrypt(""), elapsedSeconds / 60, elapsedSeconds % 60)
            }

            override fun onFinish() {
            }
        }.start()
    }

    private fun setupListeners() {
        // Each click handler performs its action first and then reports the click to
        // SensorsDataAutoTrackHelper.
        binding.regretImage.setOnClickListener { v ->
            binding.chessBoard.undo()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        binding.backImage.setOnClickListener { v ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Repeats onQuit's steps: it resets the board, re-picks the side images when the extra
        // equals 1, and restarts the clock from zero.
        binding.newImage.setOnClickListener { v ->
            binding.chessBoard.reset()
            val boardSize = intent.getIntExtra(StringCipher.decrypt(""), -1)
            if (boardSize == 1) {
                if (binding.chessBoard.getHumanPlayer() == 1) {
                    Glide.with(this@StepFiveChessActivity)
                        .load(StringCipher.decrypt(""))
                        .into(binding.backPeopleChess1Image)
                    Glide.with(this@StepFiveChessActivity)
                        .load(StringCipher.decrypt(""))
                        .into(binding.backPeopleChess2Image)
                    binding.backPeopleColor1Text.text = StringCipher.decrypt("")
                    binding.backPeopleColor2Text.text = StringCipher.decrypt("")
                } else {
                    Glide.with(this@StepFiveChessActivity)
                        .load(StringCipher.decrypt(""))
                        .into(binding.backPeopleChess2Image)
                    Glide.with(this@StepFiveChessActivity)
                        .load(StringCipher.decrypt(""))
                        .into(binding.backPeopleChess1Image)
                    binding.backPeopleColor1Text.text = StringCipher.decrypt("")
                    binding.backPeopleColor2Text.text = StringCipher.decrypt("")
                }
            }
            timer?.cancel()
            elapsedSeconds = 0
            binding.timerText.text = StringCipher.decrypt("")
            startTimer()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        binding.loseImage.setOnClickListener { v ->
            val gameMode = intent.getIntExtra(StringCipher.decrypt(""), -1)
            // The loser display uses the same gameMode test as initBoard: 1 calls showPveLoser,
            // and anything else calls showPvpLoser.
            if (gameMode == 1) {
                binding.chessBoard.showPveLoser()
            } else {
                binding.chessBoard.showPvpLoser()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
