/*
 * Shows a music exam card whose text and button colour come from JSON data, and starts an exam
 * drawn at random from a loaded question list. setDataJson must run before initView, because
 * initView reads examData at once to fill the card. initView also subscribes to the question list.
 * Tapping the button makes startExam draw up to 50 distinct questions from the latest list, wrap
 * them in an Exam and pass it to ExamActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.MusicExamView2Data
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.databinding.EducationViewMusicExam2Binding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringCipher

class MusicExamView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewMusicExam2Binding.inflate(LayoutInflater.from(context))

    private lateinit var examData: MusicExamView2Data

    override fun initView() {
        addView(binding.root)

        binding.toExm.setOnClickListener {
            startExam()
        }

        bindWidgetData()

        loadQuestions()
    }

    private fun loadQuestions() {
        val viewModel = JsonEducationViewModel()
        viewModel.stepMusicExmQues.observe(this) {
            // A null delivery is ignored, so the previous list stays in use. The list starts
            // empty, so tapping before any data arrives gives an exam with no questions.
            questions = it ?: return@observe
        }
        // The request is issued on a fresh view model but delivers into the observed LiveData
        JsonEducationViewModel().requestSplitData(StringCipher.encrypt(""), 1, 1000, StepMusicExmQueData::class.java, viewModel.stepMusicExmQues)
    }

    private var questions = listOf<StepMusicExmQueData>()

    private fun startExam() {
        //准备题目
        val map = mutableMapOf<Int, Int>()
        val examQuestions = mutableListOf<StepMusicExmQueData>()
        // The target is min(50, size). With 30 questions, all 30 are taken in random order. With
        // 80, exactly 50 distinct ones are taken. With an empty list, the loop never runs and
        // random() is never called on an empty range.
        while (examQuestions.size != minOf(50, questions.size)) {
            val selectedQuestionIndex = (questions.indices).random()
            if (!map.containsKey(selectedQuestionIndex)) {
                val selectedQuestion = questions[selectedQuestionIndex]
                examQuestions.add(selectedQuestion)
                map[selectedQuestionIndex] = 0
            }
        }

        //构造考试信息
        val exam = Exam(
            title = examData.str,
            examType = ExamType.StepMusic,
            examAction = ExamAction.Answer,
            questions = examQuestions.map {
                // Each question holds its single answer and its options paired with null, and is
                // worth 2.0, so a full 50-question exam totals 100.
                ExamQuestion(
                    question = it.question,
                    answers = mutableListOf(it.answer),
                    options = it.options.map { option -> option to null },
                    score = 2.0,
                    serialType = OptionSerialType.Letter,
                    imageUrl = it.imgUrl
                )
            }
        )
        //启动考试界面
        ExamActivity.start(context, exam, examData)
    }

    private fun bindWidgetData() {
        binding.container.text = examData.str
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // recognises.
        binding.toExm.setBackgroundColor(Color.parseColor(examData.themeColor))
    }

    override fun onViewResume() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        examData = Gson().fromJson(dataJson, MusicExamView2Data::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onViewDestroy() {
    }

    override fun onViewPause() {
    }
}
