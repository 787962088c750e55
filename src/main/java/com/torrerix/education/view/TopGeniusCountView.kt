/*
 * Runs a timed memory-arithmetic game: five random two-digit addition pairs are generated, and
 * each screen shows the next pair while the typed answer is checked against the pair shown on the
 * screen before. A 31-second CountDownTimer drives the on-screen countdown, and its remaining
 * seconds are passed to every result dialog. init starts the game and then applies colours and
 * images from data, so setDataJson must run before init for the theme to take effect. A correct
 * final answer posts gamePassed, and any wrong answer or timeout shows the failure dialog, whose
 * retry path calls reset. onPause adds elapsed minutes to a per-day total in KvStore.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.TopGeniusCountViewData
import com.torrerix.education.databinding.EducationActivityCountTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog

import unnamed.GameEventHolder
import unnamed.KvStore
import unnamed.StringCipher

class TopGeniusCountView : JsonBaseView {
    constructor(context: Context) : this(context, null)
    /**
     * Both constructors end here, and the inflated binding root becomes this view's only added
     * child.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = EducationActivityCountTopGeniusBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    val binding: EducationActivityCountTopGeniusBinding
    /**
     * Ranges from 0 to 5: 0 is the intro screen, 1 to 4 answer the previous pair while showing the
     * next, and 5 answers the last pair with no new one shown.
     */
    private var questionIndex = 0
    data class Question(val num1: Int, val num2: Int, val ans: Int)

    var data = TopGeniusCountViewData()
    private val questions = mutableListOf<Question>()
    private var secondsLeft = 0L
    /**
     * Has a 31 000 ms total and ticks every 1000 ms, and reaching zero shows the failure dialog
     * (type 2).
     */
    private val timer = object : CountDownTimer(31 * 1000L, 1000L) {
        override fun onFinish() {
            TopGeniusGameDialog(context, 2, secondsLeft,
                { activity.finish() },
                { reset() }
            ).show()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, so 30 500 ms shows as 30.
            secondsLeft = millisUntilFinished / 1000
            binding.timerText.text = StringCipher.decode("") + secondsLeft + ""
        }
    }

    /**
     * Set once when the view is constructed, so each saveElapsedTime call measures from
     * construction and not from the last pause.
     */
    private val startTime = System.currentTimeMillis()

    private fun initClick() {
        binding.runIcon.setOnClickListener { onBackClick() }
        binding.submitButton.setOnClickListener { onSubmitClick() }
    }

    /**
     * Clears the list before regenerating so it stays at five entries, because updateQuestionView
     * indexes questions[0..4].
     */
    override fun reset() {
        questionIndex = 0
        questions.clear()
        generateQuestions()
        secondsLeft = 0
        updateQuestionView()
        // Cancelling first makes start begin a fresh full 31-second countdown instead of running
        // alongside the old one.
        timer.cancel()
        timer.start()
    }

    private fun saveElapsedTime() {
        val date = CalendarUtil.formatDayInt(System.currentTimeMillis())
        // Whole minutes since construction plus today's stored total; for example, 150 000 ms
        // gives 2, so with 3 already stored it writes 5.
        val time = System.currentTimeMillis().let { endTime ->
            val elapsed = (endTime - startTime) / 60000
            elapsed + getTime()
        }
        // 数据保存
        KvStore.getInstance(context).putInt(StringCipher.decode("") + date, time.toInt())
    }

    private fun checkAns() {
        // Only non-blank input reaches here, because onSubmitClick returns early on blank text.
        val answer = binding.answerInput.text.toString().toInt()
        // Checks the pair shown on the previous screen, not the one now displayed.
        val rightAnswer = questions[questionIndex - 1].ans
        if (answer == rightAnswer) {
            questionIndex++
            updateQuestionView()
        } else {
            TopGeniusGameDialog(
                context,
                2,
                secondsLeft,
                { activity.finish() },
                { reset() }
            ).show()
            // Stops the countdown so onFinish cannot show a second dialog over this one.
            timer.cancel()
        }
    }

    // 获取当前天的数据
    private fun getTime(): Int {
        // Uses the same day-based key as saveElapsedTime and returns 0 when nothing is stored yet.
        val date = CalendarUtil.formatDayInt(System.currentTimeMillis())
        return KvStore.getInstance(context).getInt(StringCipher.decode("") + date, 0)
    }

    private fun generateQuestions() {
        // Both bounds are inclusive, so each sum falls between 20 and 198.
        for (i in 0 until 5) {
            val firstNumber = (10..99).random()
            val secondNumber = (10..99).random()
            questions.add(Question(firstNumber, secondNumber, firstNumber + secondNumber))
        }
    }

    private fun startGame() {
        // Listeners are attached only here and are not attached again by reset, so they stay bound
        // for the view's lifetime.
        binding.runIcon.visibility = View.INVISIBLE
        generateQuestions()
        initClick()
        updateQuestionView()
        timer.start()
    }

    private fun updateQuestionView() {
        when (questionIndex) {
            0 -> {
                binding.tipText.visibility = View.VISIBLE
                binding.submitButton.text = StringCipher.decode("")
                binding.questionLayout.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.INVISIBLE
            }

            // Returns early because questions holds only indices 0 to 4, so the number assignment
            // below would go out of range at index 5.
            5 -> {
                binding.submitButton.text = StringCipher.decode("")
                binding.tipText.visibility = View.INVISIBLE
                binding.questionLayout.visibility = View.INVISIBLE
                binding.answerLayout.visibility = View.VISIBLE
                binding.answerInput.setText("")
                return
            }

            else -> {
                binding.tipText.visibility = View.INVISIBLE
                binding.submitButton.text = StringCipher.decode("")
                binding.questionLayout.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.VISIBLE
                binding.answerInput.setText("")
            }
        }
        // Runs for index 0 too, so the first pair is visible on the intro screen while the answer
        // field stays hidden.
        binding.number1Button.text = questions[questionIndex].num1.toString()
        binding.number2Button.text = questions[questionIndex].num2.toString()
    }

    private fun applyTheme() {
        Glide.with(this).load(StringCipher.decode("")).into(binding.runIcon)
        Glide.with(this).load(data.docImgUrl).into(binding.docImage)
        Glide.with(this).load(data.countContainerImgUrl).into(binding.containerImage)
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        val themeColor = Color.parseColor(data.themeColor)
        val countItemColor = Color.parseColor(data.countItemColor)
        binding.timerText.setTextColor(themeColor)
        binding.number1Button.setTextColor(themeColor)
        binding.number2Button.setTextColor(themeColor)
        binding.answerInput.setTextColor(themeColor)
        binding.firstText.setTextColor(themeColor)
        binding.number1Button.setBackgroundColor(countItemColor)
        binding.number2Button.setBackgroundColor(countItemColor)
        binding.number3Button.setBackgroundColor(countItemColor)
        binding.answerInput.setBackgroundColor(countItemColor)
    }

    /**
     * startGame runs before applyTheme, so the game starts first and the theme from data is
     * applied after it.
     */
    override fun init() {
        startGame()
        applyTheme()
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the current data unchanged.
        if (dataJson.isNotBlank()) {
            val gson = Gson()
            data = gson.fromJson(dataJson, TopGeniusCountViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Cancelling stops ticks and prevents onFinish from firing while the view is paused.
     */
    override fun onPause() {
        timer.cancel()
        saveElapsedTime()
    }

    private fun onBackClick() {
        activity.finish()
    }

    private fun onSubmitClick() {
        val answer = binding.answerInput.text.toString()
        when (questionIndex) {
            0 -> {
                questionIndex++
                updateQuestionView()
            }

            5 -> {
                // A blank answer leaves the screen unchanged without showing a dialog.
                if (answer.isBlank()) return
                val last = questions[4]
                val rightAnswer = last.ans
                if (answer.toInt() == rightAnswer) {
                    TopGeniusGameDialog(
                        context,
                        1,
                        secondsLeft,
                        {
                            // Both the close and retry buttons post the pass event before closing
                            // or restarting.
                            GameEventHolder.gamePassed.postValue(true)
                            activity.finish()
                        },
                        {
                            GameEventHolder.gamePassed.postValue(true)
                            reset()
                        }
                    ).show()
                    timer.cancel() // 成功关闭定时器
                } else {
                    TopGeniusGameDialog(
                        context,
                        2,
                        secondsLeft,
                        { activity.finish() },
                        { reset() }
                    ).show()
                    timer.cancel()
                }
            }

            else -> {
                if (answer.isBlank()) return
                checkAns()
            }
        }
    }

}
