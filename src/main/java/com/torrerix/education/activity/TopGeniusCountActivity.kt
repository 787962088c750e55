/*
 * Runs a timed memory-addition round in which two-digit pairs are shown one at a time and the sum
 * of each pair must be typed while the next pair is already on screen. Five questions are
 * generated up front, and the step counter selects which pair is displayed and which earlier sum
 * is checked. The step runs from 0 to 5. A single 31-second countdown runs across the whole round
 * and supplies the remaining seconds to the result dialog. Every outcome stops the round through
 * the dialog, and its callbacks either leave for GenshinEntryActivity or call restart to
 * regenerate the questions and reset the timer.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View

import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationActivityCountTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog

import unnamed.StringCipher

class TopGeniusCountActivity: BaseActivity<EducationActivityCountTopGeniusBinding>() {

    /**
     * One generated item: two operands and their precomputed sum.
     */
    data class question(val num1: Int, val num2: Int, val ans: Int)

    private val questions = mutableListOf<question>()
    private var remainingSeconds = 0L
    /**
     * Step 0 only shows the first pair. Steps 1 to 4 show questions[step] and check the answer to
     * questions[step - 1]. Step 5 only checks questions[4].
     */
    private var step = 0

    private fun restart(){
        step = 0
        // The list must be cleared before regenerating, because generateQuestions appends.
        // Otherwise the list would grow to ten and indices 0 to 4 would still point at the old
        // pairs.
        questions.clear()
        generateQuestions()
        remainingSeconds = 0L
        updateView()
        // Cancelling first makes start begin a fresh 31-second countdown instead of overlapping a
        // running one.
        countDownTimer.cancel()
        countDownTimer.start()
    }

    private fun initScreenData() {
        val data = intent.getSerializableExtra(StringCipher.encrypt("")) as TopGeniusGameViewData
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.runIcon)
        Glide.with(this).load(data.docImgUrl).into(binding.docImage)
        Glide.with(this).load(data.countContainerImgUrl).into(binding.containerImage)
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)

        // Color.parseColor throws IllegalArgumentException if the colour string is not in a format
        // it recognises.
        val theme = Color.parseColor(data.themeColor)
        val item = Color.parseColor(data.countItemColor)

        binding.timerText.setTextColor(theme)
        binding.number1Button.setTextColor(theme)
        binding.number2Button.setTextColor(theme)
        binding.answerInput.setTextColor(theme)
        binding.secondText.setTextColor(theme)

        binding.number1Button.setBackgroundColor(item)
        binding.number2Button.setBackgroundColor(item)
        binding.number3Button.setBackgroundColor(item)
        binding.answerInput.setBackgroundColor(item)
    }

    private fun initContentView() {
        generateQuestions()
        initClick()
        updateView()
        countDownTimer.start()
    }

    private fun updateView() {
        // Step 5 returns early because there is no sixth question, so questions[5] would be out of
        // range.
        when (step) {
            5 -> {
                // Last step: only the answer for the final question is asked, no new numbers
                binding.submitButton.text = StringCipher.encrypt("")
                binding.tipText.visibility = View.INVISIBLE
                binding.questionLayout.visibility = View.INVISIBLE
                binding.answerLayout.visibility = View.VISIBLE
                binding.answerInput.setText("")
                return
            }
            0 -> {
                binding.submitButton.text = StringCipher.encrypt("")
                binding.tipText.visibility = View.VISIBLE
                binding.questionLayout.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.INVISIBLE
            }
            else -> {
                binding.submitButton.text = StringCipher.encrypt("")
                binding.tipText.visibility = View.INVISIBLE
                binding.questionLayout.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.VISIBLE
                binding.answerInput.setText("")
            }
        }
        // For example, at step 2 this shows questions[2], while the input is checked against
        // questions[1].
        binding.number1Button.text = questions[step].num1.toString()
        binding.number2Button.text = questions[step].num2.toString()
    }

    private fun initClick() {
        binding.submitButton.setOnClickListener {
            val input = binding.answerInput.text.toString()
            // At step 5, the answer is compared with questions[4].ans, the last pair shown. A
            // match opens the dialog with 1, and any mismatch opens it with 2.
            if (step == 5)
                if (input.isBlank()) {
                    return@setOnClickListener
                } else if (input.toInt() == questions[4].ans) {
                    TopGeniusGameDialog(
                        this,
                        1,
                        remainingSeconds,
                        {
                            val intent = Intent(this, GenshinEntryActivity::class.java)
                            startActivity(intent)
                            this.finish()
                        },
                        { restart() }
                    ).show()
                    // The timer is stopped once the dialog is up, so onFinish cannot raise a
                    // second dialog.
                    countDownTimer.cancel()
                } else {
                    TopGeniusGameDialog(
                        this,
                        2,
                        remainingSeconds,
                        {
                            val intent = Intent(this, GenshinEntryActivity::class.java)
                            startActivity(intent)
                            this.finish()
                        },
                        { restart() }
                    ).show()
                    countDownTimer.cancel()
                }
            else if (step == 0) {
                step += 1
                updateView()
            } else {
                if (input.isBlank()) {
                    return@setOnClickListener
                } else {
                    checkAnswer()
                }
            }
        }

        binding.runIcon.setOnClickListener { finish() }
    }

    private fun generateQuestions() {
        for (i in 0 until 5) {
            // Both operands fall in 10..99, so every sum is between 20 and 198.
            val firstNumber = (10..99).random()
            val secondNumber = (10..99).random()
            val answer = firstNumber + secondNumber
            questions.add(question(firstNumber, secondNumber, answer))
        }
    }

    private fun checkAnswer() {
        val userAnswer = binding.answerInput.text.toString().toInt()
        // The entered answer belongs to the previously shown question
        val correctAnswer = questions[step - 1].ans

        if (userAnswer == correctAnswer) {
            step += 1
            updateView()
        } else {
            TopGeniusGameDialog(this, 2, remainingSeconds, {
                val intent = Intent(this, GenshinEntryActivity::class.java)
                startActivity(intent)
                finish()
            }, { restart() }).show()
            countDownTimer.cancel()
        }
    }

    /**
     * The countdown lasts 31 000 ms, ticks every 1 000 ms and is shared by the whole round and by
     * restart.
     */
    private val countDownTimer = object : CountDownTimer(31_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 30 999 ms remaining displays as 30.
            remainingSeconds = millisUntilFinished / 1_000
            binding.timerText.text = StringCipher.encrypt("") + "$remainingSeconds"
        }

        override fun onFinish() {
            TopGeniusGameDialog(this@TopGeniusCountActivity, 2, remainingSeconds, {
                val intent = Intent(this@TopGeniusCountActivity, GenshinEntryActivity::class.java)
                // Only the timeout path passes the remaining seconds on to the next activity as an
                // extra.
                intent.putExtra(StringCipher.encrypt(""), remainingSeconds)
                startActivity(intent)
                finish()
            }, { restart() }).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this cancel, the timer would keep ticking after destruction and would still try
        // to update views and show a dialog.
        countDownTimer.cancel()
    }

    override fun initContent() {
        initContentView()
        initScreenData()
    }

    override fun createBinding(): EducationActivityCountTopGeniusBinding = EducationActivityCountTopGeniusBinding.inflate(layoutInflater)
}
