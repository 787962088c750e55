/*
 * Shows a two-option quiz card. setDataJson and setDataListJson parse Gson JSON into card styling
 * and a question list, and initView then wires the option taps and shows the first question, so
 * the data setters must run before initView. Tapping an option grades it against the current
 * question's ans by its text. A right answer advances through nextQuestion, while a wrong one
 * marks both options and waits for another tap. currentIndex is the position shared by grading,
 * advancing and display.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.QuizAnsData
import com.torrerix.education.data.QuizAnsViewData
import com.torrerix.education.databinding.EducationViewQuizAnsBinding

import java.util.ArrayList

import unnamed.StringCipher

class QuizAnsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    val binding = EducationViewQuizAnsBinding.inflate(LayoutInflater.from(context))
    private var quizList: List<QuizAnsData> = ArrayList()
    var data = QuizAnsViewData()
    private var currentIndex = 0

    private fun bindListeners() {
        binding.item1Text.setOnClickListener {
            checkAnswer(binding.item1Text)
        }
        binding.item2Text.setOnClickListener {
            checkAnswer(binding.item2Text)
        }
    }

    /**
     * Grading compares the tapped option's displayed text with ans, so the answer must match the
     * option text exactly. On a wrong pick the other option is marked correct, which holds because
     * there are exactly two options. A right pick advances at once, and nextQuestion resets both
     * options, so its green mark stays visible only on the last question.
     */
    private fun checkAnswer(textview: TextView) {
        val currentData = quizList[currentIndex]
        val ans = currentData.ans
        if (textview == binding.item1Text) {
            if (ans == textview.text.toString()) {
                binding.item1Text.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1JudgeImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item1JudgeImage.visibility = VISIBLE
                nextQuestion()
            } else {
                binding.item1Text.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item1JudgeImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                binding.item2Text.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2JudgeImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item1JudgeImage.visibility = VISIBLE
                binding.item2JudgeImage.visibility = VISIBLE
            }
        } else {
            if (ans == textview.text.toString()) {
                binding.item2Text.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2JudgeImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2JudgeImage.visibility = VISIBLE
                nextQuestion()
            } else {
                binding.item2Text.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item2JudgeImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                binding.item1Text.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1JudgeImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2JudgeImage.visibility = VISIBLE
                binding.item1JudgeImage.visibility = VISIBLE
            }
        }
    }

    private fun applyViewData() {
        data.also {
            if (it.cardTitle.isNotBlank()) {
                binding.topTitleText.text = it.cardTitle
            }
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
            // malformed themeColor or titleColor fails here.
            if (!it.themeColor.isNullOrBlank()) {
                binding.topTitleText.setTextColor(Color.parseColor(it.themeColor!!))
                binding.item1Text.setTextColor(Color.parseColor(it.themeColor!!))
                binding.item2Text.setTextColor(Color.parseColor(it.themeColor!!))
            }
            if (!it.titleColor.isNullOrBlank()) {
                binding.questionText.setTextColor(Color.parseColor(it.titleColor!!))
            }
        }
        // Each call restarts at the first question; with an empty list the question and options
        // keep their layout text.
        if (quizList.isNotEmpty()) {
            currentIndex = 0
            binding.questionText.text = quizList[0].question
            binding.item1Text.text = quizList[0].item1
            binding.item2Text.text = quizList[0].item2
        }
    }

    /**
     * Past the last question the index is stepped back, so it stays on the final question and a
     * later right answer shows the toast again instead of reading beyond the list.
     */
    private fun nextQuestion() {
        currentIndex++
        if (currentIndex >= quizList.size) {
            Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            currentIndex--
        } else {
            resetOptions()
            binding.questionText.text = quizList[currentIndex].question
            binding.item1Text.text = quizList[currentIndex].item1
            binding.item2Text.text = quizList[currentIndex].item2
        }
    }

    /**
     * Clears the grading marks from the previous question before the next one is shown.
     */
    private fun resetOptions() {
        binding.item1Text.setBackgroundResource(R.drawable.round100_3838_1)
        binding.item2Text.setBackgroundResource(R.drawable.round100_3838_1)
        binding.item1JudgeImage.visibility = GONE
        binding.item2JudgeImage.visibility = GONE
    }

    /**
     * Blank JSON keeps the current data, which starts as a default QuizAnsViewData.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, QuizAnsViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // A TypeToken carries the generic list type, since a plain class literal would lose
            // the QuizAnsData element type to erasure.
            val type = object : TypeToken<ArrayList<QuizAnsData>>() {}.type
            quizList = Gson().fromJson(dataListJson, type)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun initView() {
        bindListeners()
        applyViewData()
    }

    override fun initStatus() {

    }

    override fun initTask() {

    }

    override fun initExtra() {

    }

    /**
     * binding is inflated without a parent, so its root is attached here when the view is built.
     */
    init {
        addView(binding.root)
    }
}
