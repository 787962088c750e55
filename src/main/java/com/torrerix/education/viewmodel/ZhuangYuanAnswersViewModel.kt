/*
 * Runs a step-by-step quiz over one ZhuangYuanAnswersSet. initQuestions converts the set's
 * entries, chooses where to resume from the stored answer records, and publishes the question
 * list, the index and the current question. previousQuestion and nextQuestion then move the index
 * and the current question together, and they call the supplied callback instead of moving when
 * already at either end. Navigation does nothing until initQuestions has set the questions and a
 * valid index. insert and clean write to or delete from the DAO through launch, each returning a
 * Job.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.data.ZhuangYuanQuestion

import kotlinx.coroutines.Job

import unnamed.AnswerDao

class ZhuangYuanAnswersViewModel(
    private val answerDao: AnswerDao
) : BaseViewModel() {
    val examSets = MutableLiveData<List<ZhuangYuanAnswersSet>>()
    private val questions = MutableLiveData<List<ExamQuestion>>()

    /**
     * -1 means no question is selected, so navigation treats it as out of range and isLastQuestion
     * reports true until initQuestions sets a real index.
     */
    private val currentIndex = MutableLiveData(-1)
    val currentIndexView: LiveData<Int> = currentIndex

    private val currentQuestion = MutableLiveData<ExamQuestion>()
    val currentQuestionView :LiveData<ExamQuestion> = currentQuestion

    val answerRecords = answerDao.getAll()

    /**
     * Every option becomes a pair whose second element is null.
     */
    private fun convertQuestion(question: ZhuangYuanQuestion): ExamQuestion {
        return ExamQuestion(
            question.question,
            question.answers,
            question.options.map { Pair(it, null) }
        )
    }


    fun initQuestions(exam: ZhuangYuanAnswersSet): Job = launch({
        // Only the first call that finds questions unset loads anything, so a set passed in later
        // is ignored.
        if (this@ZhuangYuanAnswersViewModel.questions.value != null) {
            return@launch
        }
        if (exam.answers.isEmpty()) {
            return@launch
        }
        val questions = exam.answers.map(::convertQuestion)
        val answers = answerDao.fetchAll()
        // Resume at the first question that has no correct answer recorded yet
        val currentQuestionIndex = questions.indices.firstOrNull { index ->
            val question = questions[index]
            // Example: if records mark questions 0 and 1 correct but not 2, the index is 2.
            answers.find { a -> a.question == question.question }?.correct != true
        }

        this@ZhuangYuanAnswersViewModel.questions.setValueSuspending(questions)
        // A null result means every question already has a correct record, so the quiz restarts at
        // 0.
        val questionIndex = currentQuestionIndex ?: 0

        currentIndex.setValueSuspending(questionIndex)
        currentQuestion.setValueSuspending(questions[questionIndex])
    }, { })

    fun insert(table: ZhuangYuanAnswerTable): Job = launch({
        answerDao.insert(table)
    })

    fun clean(label: String): Job = launch({
        answerDao.deleteByLabel(label)
    })

    fun previousQuestion(onFirst: () -> Unit = {}) {
        val questions = questions.value
        val index = currentIndex.value ?: -1
        // Guards against an unloaded or empty list and an index outside 0 until size.
        if (questions?.isNotEmpty() != true || index <0  || index >= questions.size) {
            return
        }
        if (index == 0) {
            onFirst()
            return
        }
        val newIndex = index - 1
        currentIndex.value = newIndex
        currentQuestion.value = questions[newIndex]
    }

    fun nextQuestion(onLast: () -> Unit = {}) {
        val questions = questions.value
        val index = currentIndex.value ?: -1
        if (questions?.isNotEmpty() != true || index <0  || index >= questions.size) {
            return
        }
        if (index == questions.size - 1) {
            onLast()
            return
        }
        val newIndex = index + 1
        currentIndex.value = newIndex
        currentQuestion.value = questions[newIndex]
    }

    fun isLastQuestion(): Boolean {
        val questions = questions.value
        val index = currentIndex.value ?: -1
        // Also returns true when nothing is loaded or the index is out of range, for example -1
        // before initQuestions.
        return questions?.isEmpty() != false || (index < 0 || index >= questions.size) || index == questions.size - 1
    }
}
