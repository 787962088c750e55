/*
 * Shows StepMusic practice statistics and opens ExamActivity with question sets built from the
 * local exam database or from remotely loaded questions. setDataJson must run before createView,
 * because createView and every click handler read viewData. createView also starts the question
 * request, whose results reach the questions field asynchronously through an observer. refreshView
 * calls paintView, which counts notes on an IO coroutine and writes the counts and ratios to the
 * views on the main thread.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.data.StepMusicExmViewData
import com.torrerix.education.databinding.EducationViewStepMusicExmBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.ThemeApplier2

class StepMusicExmView(context: Context, attrs: AttributeSet? = null) :

	JsonBaseView(context, attrs) {

	private val binding =

		EducationViewStepMusicExmBinding.inflate(LayoutInflater.from(context))

	private val dao by lazy {

		ExamDatabase.getDatabase(context).getExamDao()

	}

	/**
	 * Starts empty and is replaced whenever stepMusicExmQues emits a non-null list, so tapping
	 * toExm before the data arrives builds an exam from zero questions.
	 */
	private var questions: List<StepMusicExmQueData> = ArrayList()

	/**
	 * Assigned only in setDataJson.
	 */
	private lateinit var viewData: StepMusicExmViewData

	override fun releaseView() {



	}

	constructor(context: Context) : this(context, null)

	override fun refreshView() {

		paintView()

	}

	override fun createView() {

		addView(binding.root)

		val viewModel = JsonEducationViewModel()

		// A null emission returns early and keeps the previous list.
		viewModel.stepMusicExmQues.observe(this) { questions = it ?: return@observe }

		val request = JsonEducationViewModel()

		// The result is posted into viewModel.stepMusicExmQues, which the observer above copies
		// into questions.
		request.requestSplitData(

			StringCipher.encrypt(""),

			1,

			1000,

			StepMusicExmQueData::class.java,

			viewModel.stepMusicExmQues

		)

		binding.history.setOnClickListener {

			lifecycleScope.launch {

				val notes = dao.getNotesByType(ExamType.StepMusic)

					.sortedByDescending { it.createdAt }

				// keep only the first note of each question
				val allQuestions = ArrayList<ExamTableNoteData>()

				// Because notes are sorted newest first, each question keeps only its most recent
				// note. For example, notes for A at 5, B at 4 and A at 3 become A(5) and B(4).
				notes.forEach { if (allQuestions.none { q -> q.question == it.question }) allQuestions.add(it) }

				val examQueData = allQuestions.map {

					ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)

				}

				val exam = Exam(StringCipher.encrypt(""), ExamType.StepMusic, ExamAction.Note,

					examQueData.map { d ->

						ExamQuestion(d.question, d.answers, d.options, d.imageUrl)

					}, true, true, true)

				ExamActivity.start(context, exam, viewData)

			}

		}

		binding.collect.setOnClickListener {

			lifecycleScope.launch {

				// Starred questions are passed as stored, with no deduplication or sorting.
				val allQuestions = dao.getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Star)

				val examQueData = allQuestions.map {

					ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)

				}

				val exam = Exam(StringCipher.encrypt(""), ExamType.StepMusic, ExamAction.Star,

					examQueData.map { d ->

						ExamQuestion(d.question, d.answers, d.options, d.imageUrl)

					}, true, true, true)

				ExamActivity.start(context, exam, viewData)

			}

		}

		binding.mistakes.setOnClickListener {

			lifecycleScope.launch {

				// Wrong-answer records come from the exam table, while the history button reads
				// the notes table.
				val allQuestions = dao.getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong)

				val examQueData = allQuestions.map {

					ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)

				}

				val exam = Exam(StringCipher.encrypt(""), ExamType.StepMusic, ExamAction.Wrong,

					examQueData.map { d ->

						ExamQuestion(d.question, d.answers, d.options, d.imageUrl)

					}, true, true, true)

				ExamActivity.start(context, exam, viewData)

			}

		}

		binding.toExm.setOnClickListener {

			// pick up to 50 distinct random questions, as many as have come
			val indexSet = mutableMapOf<Int, Int>()

			val indexData = ArrayList<StepMusicExmQueData>()

			// The target is min(50, size). With 30 loaded questions, all 30 are taken in random
			// order, and with none the loop ends at once. indexSet records drawn indices, so
			// repeated draws are skipped and drawn again.
			while (indexData.size != minOf(50, questions.size)) {

				val random = (0 until questions.size).random()

				if (!indexSet.containsKey(random)) {

					indexData.add(questions[random])

					indexSet[random] = 0

				}

			}

			Exam(StringCipher.encrypt(""), ExamType.StepMusic, ExamAction.Answer,

				indexData.map {

					// The single stored answer is wrapped in a list, and each option is paired
					// with null.
					ExamQuestion(it.question, mutableListOf(it.answer), it.options.map { o ->

						Pair(

							o, null

						)

					}, it.imgUrl, 2.0,true, OptionSerialType.Letter)

				}, true, true, true

			).apply {

				ExamActivity.start(context, this, viewData)

			}

		}

		// Icon sources come from the parsed view data, so they are loaded once at creation.
		Glide.with(context).load(viewData.history).into(binding.history)

		Glide.with(context).load(viewData.collect).into(binding.collect)

		Glide.with(context).load(viewData.mistakes).into(binding.mistakes)

		ThemeApplier2.apply(viewData, binding.topLayout)

	}

	private fun paintView(){

		lifecycleScope.launch(Dispatchers.IO) {

			val allNote = dao.getNotesByType(ExamType.StepMusic).toMutableList()

			val allWrongNote = dao.getNotesByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong)

			// A note counts as today's when CalendarUtil.getDay gives the same result for its
			// createdAt as for the current time.
			val todayNote = dao.getNotesByType(ExamType.StepMusic).filter {

				CalendarUtil.getDay(it.createdAt) == CalendarUtil.getDay(System.currentTimeMillis())

			}

			val todayWrongNote = dao.getNotesByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong).filter {

				CalendarUtil.getDay(it.createdAt) == CalendarUtil.getDay(System.currentTimeMillis())

			}

			val todayNoteNumber = todayNote.size

			// Today's correct count is today's notes minus today's wrong notes. For example, 12
			// notes with 3 wrong gives 9.
			val todayCorrectNoteNumber = todayNote.size - todayWrongNote.size

			// Fixed denominator for the coverage ratio. For example, 118 notes give 118/472 =
			// 0.25, shown as "25%".
			val total = 472

			val number = allNote.size

			val correct = allNote.size - allWrongNote.size

			withContext(Dispatchers.Main){

				binding.count.text = todayNoteNumber.toString()

				binding.correctCount.text = todayCorrectNoteNumber.toString()

				// With no notes today this is 0/0, which is NaN. Kotlin converts NaN to 0 in
				// toInt, so the text shows "0%".
				val todayPrecentage = todayCorrectNoteNumber.toFloat() / todayNoteNumber * 100

				binding.correctWeightCount.text = "${todayPrecentage.toInt()}%"

				val countPrecentage = number.toFloat() / total

				// NaN when there are no notes at all. The progress bars below substitute 0 for
				// NaN, while the text again shows "0%".
				val correctPrecentage = correct.toFloat() / number

				binding.numberWeight.text = "${(countPrecentage * 100).toInt()}%"

				binding.correctWeight.text = "${(correctPrecentage * 100).toInt()}%"

				// The progress bar receives a fraction between 0 and 1, not a percentage.
				binding.numberProgress.setProgress(if(countPrecentage.isNaN()) 0f else countPrecentage)

				binding.correctProgress.setProgress(if(correctPrecentage.isNaN()) 0f else correctPrecentage)

			}

		}

	}

	override fun setDataJson(dataJson: String) {

		// The whole view configuration comes from this JSON, which replaces any earlier value.
		viewData = Gson().fromJson(dataJson, StepMusicExmViewData::class.java)

	}

	override fun resetView() {



	}

	override fun setDataListJson(dataListJson: String) {



	}
	override fun setViewJson(viewJson: String) {



	}

}
