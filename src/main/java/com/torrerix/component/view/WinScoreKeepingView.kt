/*
 * Runs a two-team scoreboard view: setDataJson parses the configuration into viewData, and
 * initView then attaches the layout, applies the theme colour, shows the controls for keepingType
 * and binds the click handlers, so the JSON must be set before initView. The first valid press of
 * the start button locks both team names and starts one timer: a 24-minute countdown for type 2,
 * or a stopwatch for every other value, including a null viewData. Score and counter buttons
 * change shared fields only while a match is running. When the countdown ends, the match is marked
 * finished, and later start presses open an exit dialog that closes the host activity.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.SnackbarUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.WinScoreKeepingViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingViewBinding
import com.torrerix.component.dialog.WinScoreKeepingExistDialog
import unnamed.StringCipher
import unnamed.ThemeApplier2

/**
 * Built by JsonBaseView, whose overridden hooks here supply data, layout, timer cleanup and
 * visibility callbacks.
 */
class WinScoreKeepingView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated with no parent and attached later in initView through addView.
     */
    private val binding = ComponentWinScoreKeepingViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson runs. When it is null, applyTheme skips colouring,
     * updateLayoutForType matches no branch and the start button picks the stopwatch.
     */
    private var viewData: WinScoreKeepingViewData? = null

    /**
     * Both scores stay within 0..99 because of the plus and minus handlers, so a tens digit and a
     * ones digit are enough to show them.
     */
    private var homeScore = 0
    private var awayScore = 0
    /**
     * Group 1 mistakes update fouls, group 2 mistakes update penaltyCount, group 1 football point
     * updates warnings and group 2 football point updates timeoutCount.
     */
    private var fouls = 0
    private var penaltyCount = 0
    private var timeoutCount = 0
    private var warnings = 0
    /**
     * started is set by the first valid start press and cleared only when the countdown finishes.
     * finished is set only at that same moment, so a finished match has started false and finished
     * true.
     */
    private var started = false
    private var finished = false

    /**
     * Only one of the two timers is ever created per view, because the start branch that creates
     * it cannot run a second time.
     */
    private var stopwatchTimer: CountDownTimer? = null
    private var countdownTimer: CountDownTimer? = null
    /**
     * Shared by both timers as a count of ticks since the start. The countdown subtracts it from
     * 1440, and the stopwatch shows it directly.
     */
    private var elapsedSeconds = 0

    constructor(context: Context) : this(context, null)

    /**
     * Parsed with Gson on each call, replacing any earlier data. It must run before initView,
     * because theming and layout read viewData only once.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, WinScoreKeepingViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    /**
     * Theme and layout both read viewData, and the listeners depend on the state those steps set
     * up.
     */
    override fun initView() {
        addView(binding.root)
        applyTheme()
        updateLayoutForType()
        bindClickListeners()
    }

    /**
     * Safe-call cancels do nothing for a timer that was never started.
     */
    override fun releaseTimers() {
        stopwatchTimer?.cancel()
        countdownTimer?.cancel()
    }

    override fun onShow() {}
    override fun onHide() {}

    private fun applyTheme() {
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.topImage)
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.score)

        viewData?.let { ThemeApplier2.setBackgroundColor(it, binding.root) }

        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string. The parsed colour becomes the background of the inputs, the plus and minus
        // buttons and the start button, and the text colour of the vs label.
        viewData?.let {
            val i = Color.parseColor(it.themeColor)
            ThemeApplier2.setBackgroundColor(viewData!!, binding.root)
            binding.group1Input.setBackgroundColor(i)
            binding.group2Input.setBackgroundColor(i)
            binding.group1Minus.setBackgroundColor(i)
            binding.group2Minus.setBackgroundColor(i)
            binding.group1Plus.setBackgroundColor(i)
            binding.group2Plus.setBackgroundColor(i)
            binding.start.setBackgroundColor(i)
            binding.vs.setTextColor(i)
        }
    }

    private fun bindClickListeners() {
        // 用户点击开始后不允许修改团队名
        binding.start.setOnClickListener {
            // After the countdown has ended, the button only offers to leave. The dialog callback
            // dismisses any snackbar and finishes the hosting fragment's activity.
            if (finished) {
                WinScoreKeepingExistDialog(context) {
                    SnackbarUtils.dismiss()
                    hostFragment().requireActivity().finish()
                }.show()
                return@setOnClickListener
            }

            val text1 = binding.group1Input.text
            val text2 = binding.group2Input.text

            // Both team names must be non-blank and at most 5 characters long. For example,
            // "Lions" is accepted and "Tigers" (6 characters) is rejected with a toast.
            if (!text1?.isNotBlank()!! || !text2?.isNotBlank()!! || text1.length > 5 || text2.length > 5) {
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            // Only the first valid press starts the match. Disabling, unfocusing and making both
            // inputs unclickable keeps the team names fixed from then on, and every later press
            // goes to the exit dialog in the else branch.
            if (!started) {
                started = true
                binding.start.text = StringCipher.encrypt("")
                binding.group1Input.isEnabled = false
                binding.group1Input.isFocusable = false
                binding.group1Input.isClickable = false
                binding.group2Input.isEnabled = false
                binding.group2Input.isFocusable = false
                binding.group2Input.isClickable = false

                // 类型 2 倒计时，其余类型正计时
                if (viewData?.keepingType != 2) startStopwatch() else startCountdown()
            } else {
                WinScoreKeepingExistDialog(context) {
                    SnackbarUtils.dismiss()
                    hostFragment().requireActivity().finish()
                }.show()
            }
        }

        binding.group1Plus.setOnClickListener {
            if (!started) return@setOnClickListener
            if (finished) return@setOnClickListener
            // Stops at 99 so the score fits two digits. For example, a score of 47 shows 7 in the
            // ones view and 4 in the tens view.
            if (homeScore < 99) {
                homeScore++
                binding.group1OneScoreText.text = (homeScore % 10).toString()
                binding.group1TenScoreText.text = (homeScore / 10).toString()
            }
        }
        binding.group2Plus.setOnClickListener {
            if (!started) return@setOnClickListener
            if (finished) return@setOnClickListener
            if (awayScore < 99) {
                awayScore++
                binding.group2OneScoreText.text = (awayScore % 10).toString()
                binding.group2TenScoreText.text = (awayScore / 10).toString()
            }
        }
        binding.group1Minus.setOnClickListener {
            if (!started) return@setOnClickListener
            if (finished) return@setOnClickListener
            // Stops at 0, so a score never goes negative.
            if (homeScore > 0) {
                homeScore--
                binding.group1OneScoreText.text = (homeScore % 10).toString()
                binding.group1TenScoreText.text = (homeScore / 10).toString()
            }
        }
        binding.group2Minus.setOnClickListener {
            if (!started) return@setOnClickListener
            if (finished) return@setOnClickListener
            if (awayScore > 0) {
                awayScore--
                binding.group2OneScoreText.text = (awayScore % 10).toString()
                binding.group2TenScoreText.text = (awayScore / 10).toString()
            }
        }
        // The counter text is a fixed prefix followed by the count, and the counter has no upper
        // limit.
        binding.group1Mistakes.setOnClickListener {
            if (!started) return@setOnClickListener
            if (finished) return@setOnClickListener
            fouls++
            binding.group1MistakesText.text = StringCipher.encrypt("") + fouls
        }
        binding.group2Mistakes.setOnClickListener {
            if (!started) return@setOnClickListener
            if (finished) return@setOnClickListener
            penaltyCount++
            binding.group2MistakesText.text = StringCipher.encrypt("") + penaltyCount
        }
        // Checks only started. After the countdown ends, started is false, so this handler also
        // stops counting.
        binding.group1FootballPoint.setOnClickListener {
            if (!started) return@setOnClickListener
            warnings++
            binding.group1FootballPointText.text = StringCipher.encrypt("") + warnings
        }
        binding.group2FootballPoint.setOnClickListener {
            if (!started) return@setOnClickListener
            timeoutCount++
            binding.group2FootballPointText.text = StringCipher.encrypt("") + timeoutCount
        }
    }

    /**
     * Type 2 shows the mistakes controls and hides the football point controls, type 3 shows both,
     * and type 1 hides both. Any other value, or null, leaves the visibility set in the layout
     * file.
     */
    private fun updateLayoutForType() {
        when (viewData?.keepingType) {
            2 -> {
                binding.group1FootballPoint.visibility = View.GONE
                binding.group2FootballPoint.visibility = View.GONE
                binding.group1FootballPointText.visibility = View.GONE
                binding.group2FootballPointText.visibility = View.GONE
                binding.group1Mistakes.visibility = View.VISIBLE
                binding.group2Mistakes.visibility = View.VISIBLE
                binding.group1MistakesText.visibility = View.VISIBLE
                binding.group2MistakesText.visibility = View.VISIBLE
                binding.title.text = StringCipher.encrypt("")
                binding.timerText.text = StringCipher.encrypt("")
                Glide.with(context).load(StringCipher.encrypt("")).into(binding.group1Mistakes)
                Glide.with(context).load(StringCipher.encrypt("")).into(binding.group2Mistakes)
            }
            3 -> {
                binding.title.text = StringCipher.encrypt("")
                binding.timerText.text = StringCipher.encrypt("")
                Glide.with(context).load(StringCipher.encrypt("")).into(binding.group1Mistakes)
                Glide.with(context).load(StringCipher.encrypt("")).into(binding.group2Mistakes)
                Glide.with(context).load(StringCipher.encrypt("")).into(binding.group1FootballPoint)
                Glide.with(context).load(StringCipher.encrypt("")).into(binding.group2FootballPoint)
                binding.group1FootballPoint.visibility = View.VISIBLE
                binding.group2FootballPoint.visibility = View.VISIBLE
                binding.group1Mistakes.visibility = View.VISIBLE
                binding.group2Mistakes.visibility = View.VISIBLE
                binding.group1MistakesText.visibility = View.VISIBLE
                binding.group2MistakesText.visibility = View.VISIBLE
                binding.group1FootballPointText.visibility = View.VISIBLE
                binding.group2FootballPointText.visibility = View.VISIBLE
            }
            1 -> {
                binding.title.text = StringCipher.encrypt("")
                binding.timerText.text = StringCipher.encrypt("")
                binding.group1FootballPoint.visibility = View.GONE
                binding.group2FootballPoint.visibility = View.GONE
                binding.group1Mistakes.visibility = View.GONE
                binding.group2Mistakes.visibility = View.GONE
                binding.group1FootballPointText.visibility = View.GONE
                binding.group2FootballPointText.visibility = View.GONE
                binding.group1MistakesText.visibility = View.GONE
                binding.group2MistakesText.visibility = View.GONE
            }
        }
    }

    private fun startStopwatch() {
        // A duration of Long.MAX_VALUE means the timer never reaches onFinish, so it runs until
        // releaseTimers cancels it. Each 1000 ms tick shows hours, minutes and seconds; for
        // example, 3725 seconds shows as 1, 2, 5.
        stopwatchTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(ms: Long) {
                elapsedSeconds++
                binding.timerText.text = String.format(
                    StringCipher.encrypt(""),
                    elapsedSeconds / 3600,
                    (elapsedSeconds / 60) % 60,
                    elapsedSeconds % 60
                )
            }
            override fun onFinish() {}
        }.start()
    }

    private fun startCountdown() {
        // 1440_000 ms is 1440 seconds, or 24 minutes, ticked every second. After 90 ticks, 1350
        // seconds remain, which shows as 22 minutes and 30 seconds.
        countdownTimer = object : CountDownTimer(1440_000, 1000) {
            override fun onTick(ms: Long) {
                elapsedSeconds++
                binding.timerText.text = String.format(
                    StringCipher.encrypt(""),
                    (1440 - elapsedSeconds) / 60,
                    (1440 - elapsedSeconds) % 60
                )
            }
            // Clearing started makes every counter handler return, and setting finished sends
            // later start presses to the exit dialog. The fields and elapsedSeconds are reset to
            // zero here.
            override fun onFinish() {
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_LONG).show()
                started = false
                finished = true
                binding.timerText.text = StringCipher.encrypt("")
                elapsedSeconds = 0
                homeScore = 0
                awayScore = 0
                fouls = 0
                penaltyCount = 0
            }
        }.start()
    }
}
