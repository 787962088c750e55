/*
 * Runs one exam session. startExam fixes the question order once, nextQuestion and
 * previousQuestion then move the index and the current question together, selectAnswer records the
 * choices for each position, and buildResult packs the session's questions and answers into an
 * ExamResult. Until startExam succeeds, the index is -1 and navigation does nothing. All state is
 * written with setValue, so these calls belong on the main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.JsonExamQuestion

internal class AnswerScaffoldViewModel: BaseViewModel() {

    private val questionsData = MutableLiveData<List<ExamQuestion>>()

    private val indexData = MutableLiveData(-1)
    val index: LiveData<Int> = indexData

    private val currentQuestionData = MutableLiveData<ExamQuestion>()
    val currentQuestion: LiveData<ExamQuestion> = currentQuestionData

    private val answersData = MutableLiveData<Map<Int, List<String>>>()
    val answers: LiveData<Map<Int, List<String>>> = answersData

    private val expandedData = MutableLiveData(false)
    val expanded: LiveData<Boolean> = expandedData

    private val submittedData = MutableLiveData(false)
    val submitted: LiveData<Boolean> = submittedData

    val jsonQuestionsData = MutableLiveData<List<JsonExamQuestion>>()

    fun startExam(exam: Exam) {
        // Only the first call with a non-empty exam takes effect, so a later call keeps the
        // existing order and answers; an empty exam leaves the index at -1.
        if (questionsData.value == null && exam.questions.isNotEmpty()) {
            val questions = if (exam.shuffle) exam.questions.shuffled() else exam.questions
            questionsData.value = questions.map { shuffleOptions(it) }
            answersData.value = emptyMap()
            indexData.value = 0
            currentQuestionData.value = questionsData.value!![0]
        }
    }

    /**
     * 切换到下一题，已是最后一题时回调 onLast
     */
    fun nextQuestion(
        onLast: () -> Unit = {}
    ) {
        val questions = questionsData.value
        val idx = indexData.value ?: -1
        val nextIdx = idx + 1
        // Returns early for an exam that has not started (index -1) or an index outside the list.
        if (questions == null || questions.isEmpty() || idx < 0 || idx >= questions.size) {
            return
        }
        // With 3 questions at index 2, onLast fires and the index stays at 2.
        if (idx == questions.size - 1) {
            onLast.invoke()
            return
        }
        indexData.value = nextIdx
        currentQuestionData.value = questions[nextIdx]
    }

    /**
     * 切换到上一题，已是第一题时回调 onFirst
     */
    fun previousQuestion(
        onFirst: () -> Unit = {}
    ) {
        val questions = questionsData.value
        val idx = indexData.value ?: -1
        val previousIdx = idx - 1
        if (questions == null || questions.isEmpty() || idx < 0 || idx >= questions.size) {
            return
        }
        // At index 0, onFirst fires and the index stays at 0.
        if (idx == 0) {
            onFirst()
            return
        }
        indexData.value = previousIdx
        currentQuestionData.value = questions[previousIdx]
    }

    private fun shuffleOptions(question: ExamQuestion): ExamQuestion {
        return if (question.shuffle) question.copy(options = question.options.shuffled())
        else question
    }

    fun selectAnswer(position: Int, selectedList: List<String>) {
        // Builds a new map instead of changing the old one, so observers receive a new Map
        // instance; selecting again at the same position overwrites the earlier choice.
        val newAnswers = mutableMapOf<Int, List<String>>()
        newAnswers.putAll(answersData.value ?: emptyMap())
        newAnswers[position] = selectedList
        answersData.value = newAnswers
    }

    fun reset() {
        // Clears answers and moves the index to 0 but leaves currentQuestion and the shuffled
        // question order unchanged.
        answersData.value = emptyMap()
        indexData.value = 0
    }

    fun toggleExpanded() {
        expandedData.value = !(expandedData.value ?: false)
    }

    fun collapse() {
        expandedData.value = false
    }

    fun buildResult(exam: Exam): ExamResult {
        val answered = answersData.value ?: emptyMap()
        return ExamResult(
            exam = exam.copy(questions = questionsData.value ?: emptyList()),
            answered = answered
        )
    }
}
