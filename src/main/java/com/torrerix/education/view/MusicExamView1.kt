/*
 * Shows three status images (history, collect, mistakes) whose sources come from step data parsed
 * from JSON. Tapping one opens ExamActivity with a StepMusic exam built from the local exam
 * database. setDataJson must run before initView, which loads the images from stepData and wires
 * the click handlers that pass stepData on. Each handler reads rows from the DAO in a coroutine,
 * copies them into ExamTableData, maps those to ExamQuestion and starts the activity with the
 * matching ExamAction.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.StepMusicExmViewData
import com.torrerix.education.databinding.EducationViewMusicExam1Binding
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.launch
import unnamed.StringCipher

class MusicExamView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so it shows only after initView adds binding.root to this view.
     */
    private val binding = EducationViewMusicExam1Binding.inflate(LayoutInflater.from(context))

    /**
     * Reading it before setDataJson has run throws UninitializedPropertyAccessException, which is
     * why the order of setDataJson and initView matters.
     */
    private lateinit var stepData: StepMusicExmViewData

    /**
     * Lazy, so the database is first opened on the first tap rather than when the view is built.
     */
    private val dao by lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }

    /**
     * Each of the three stepData values goes through Glide into its own image view.
     */
    private fun loadStatusImages() {
        Glide.with(context).load(stepData.history).into(binding.history)
        Glide.with(context).load(stepData.collect).into(binding.collect)
        Glide.with(context).load(stepData.mistakes).into(binding.mistakes)
    }

    private fun initClick() {
        binding.history.setOnClickListener {
            // Sorting newest first before distinctBy keeps the latest note per question: notes for
            // one question created at 5 and 9 sort as 9, 5, and only the one at 9 survives.
            lifecycleScope.launch {
                // keeps only the first note of each question after sorting
                val list = dao.getNotesByType(ExamType.StepMusic)
                    .sortedWith(compareByDescending<ExamTableNoteData> { it.createdAt })
                    .distinctBy { it.question }
                    .map {
                        ExamTableData(
                            it.id, it.type, it.action, it.question,
                            it.answer, it.option, it.imageUrl, it.createdAt
                        )
                    }
                // An exam is started even if the list is empty, giving it no questions.
                ExamActivity.start(
                    context,
                    Exam(
                        StringCipher.decode(""),
                        ExamType.StepMusic,
                        ExamAction.Note,
                        list.map { ExamQuestion(it.question, it.answers, it.options, it.imageUrl) },
                        true,
                        true,
                        true
                    ),
                    stepData
                )
            }
        }
        binding.collect.setOnClickListener {
            lifecycleScope.launch {
                // Unlike history, starred rows are neither sorted nor deduplicated, so their order
                // and any duplicates are exactly what the DAO returns.
                val list = dao.getExamsByTypeAndAction(
                    ExamType.StepMusic, ExamAction.Star
                ).map {
                    ExamTableData(
                        it.id, it.type, it.action, it.question,
                        it.answer, it.option, it.imageUrl, it.createdAt
                    )
                }
                ExamActivity.start(
                    context,
                    Exam(
                        StringCipher.decode(""),
                        ExamType.StepMusic,
                        ExamAction.Star,
                        list.map { ExamQuestion(it.question, it.answers, it.options, it.imageUrl) },
                        true,
                        true,
                        true
                    ),
                    stepData
                )
            }
        }
        binding.mistakes.setOnClickListener {
            lifecycleScope.launch {
                // Wrong rows are likewise passed on in DAO order with no deduplication.
                val list = dao.getExamsByTypeAndAction(
                    ExamType.StepMusic,
                    ExamAction.Wrong
                ).map {
                    ExamTableData(
                        it.id, it.type, it.action, it.question,
                        it.answer, it.option, it.imageUrl, it.createdAt
                    )
                }
                ExamActivity.start(
                    context,
                    Exam(
                        StringCipher.decode(""),
                        ExamType.StepMusic,
                        ExamAction.Wrong,
                        list.map { ExamQuestion(it.question, it.answers, it.options, it.imageUrl) },
                        true,
                        true,
                        true
                    ),
                    stepData
                )
            }
        }
    }

    /**
     * Views are attached first, then handlers, then images, and the image step reads stepData.
     */
    override fun initView() {
        addView(binding.root)
        initClick()
        loadStatusImages()
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces stepData, and later taps pass the new value. The images are only
        // reloaded when loadStatusImages runs, which happens only from initView.
        stepData = Gson().fromJson(dataJson, StepMusicExmViewData::class.java)
    }

    /**
     * Left empty, so list JSON is ignored by this view.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun release() {
    }
}
