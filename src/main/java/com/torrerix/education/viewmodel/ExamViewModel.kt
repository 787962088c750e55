/*
 * Runs one exam session. startExam fixes the question order and option order once. nextQuestion
 * and previousQuestion move an index through that list, and saveAnswer records the selections
 * keyed by that index. submitExam returns the answers paired with the shuffled questions and
 * starts a scoped coroutine that grades each answered question, writes it to the exam and note
 * tables through ExamDao, and adds learning-report rows for some exam kinds. Favorites are kept
 * separately as a Gson-serialized map in a key-value store, and star lookups and inserts go
 * through ExamDao and are published on finished.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.activity.haveSameElementsIgnoringOrder
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.ReportData
import com.torrerix.education.data.TitleType
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.db.exam.ExamDao
import unnamed.KvStore as MmkvHolder
import unnamed.StringDecoder

class ExamViewModel(
    private val examDao: ExamDao,
    val context: Context
) : BaseViewModel() {

    /**
     * Holds the questions after shuffling. It stays null until startExam sets it, and that null
     * check is what stops a second initialization.
     */
    private val _questions = MutableLiveData<List<ExamQuestion>>()

    /**
     * -1 means no exam has started. The navigation methods return early on it because -1 lies
     * outside any indices range.
     */
    private val _currentIndex = MutableLiveData(-1)
    val currentIndex: LiveData<Int> = _currentIndex

    private val _currentQuestion = MutableLiveData<ExamQuestion>()
    val currentQuestion: LiveData<ExamQuestion> = _currentQuestion

    /**
     * Keys are positions in the shuffled _questions list, not in exam.questions.
     */
    private val _answers = MutableLiveData<Map<Int, List<String>>>() // index -> selected
    val answers: LiveData<Map<Int, List<String>>> = _answers

    private val _starred = MutableLiveData<Boolean>(false)
    val starred: LiveData<Boolean> = _starred

    private val _finished = MutableLiveData<Boolean>(false)
    val finished: LiveData<Boolean> = _finished

    /**
     * Publishes on finished, not on starred, whether at least one matching row exists. Loading and
     * success are signaled around the query.
     */
    fun isStar(type: ExamType, action: ExamAction, question: String) {
        launchScoped(StringDecoder.decode("")) {
            onLoading()
            val count = examDao.countExams(type, action, question)
            val isFinished = count >= 1L

            _finished.setValueSuspending(isFinished)
            onSuccess()
        }
    }


    /**
     * Reads the whole stored map, flips whether exam is in the list for titleType, then writes the
     * whole map back. contains and remove rely on ExamQuestion's equality.
     */
    fun toggleFavorite(context: Context, exam: ExamQuestion, titleType: TitleType) {

        // 读取本地存储的错题记录
        val questionMap = loadQuestionMap(context)

        // When titleType has no list yet, a new one is created here and stored below.
        val questionList = questionMap[titleType] ?: mutableListOf()

        // 添加或移除错题
        if (!questionList.contains(exam)) {
            questionList.add(exam)
        } else {
            questionList.remove(exam)
        }

        // 存储更新后的错题列表
        questionMap[titleType] = questionList
        MmkvHolder.getInstance2(context)
            .putString(StringDecoder.decode(""), Gson().toJson(questionMap))


        Log.d(StringDecoder.decode(""), questionMap.toString())
    }

    fun startExam(exam: Exam) {
        // Only the first call with a non-empty exam has any effect. An exam with no questions
        // leaves everything unset, so currentIndex stays -1 and navigation does nothing.
        if (_questions.value == null && exam.questions.isNotEmpty()) {
            // 初始化考试题
            val qs = exam.questions
            // Question order is shuffled only when exam.shuffle is set. The options of each
            // question are handled separately by shuffleOptions.
            val shuffledQuestions = if (exam.shuffle) qs.shuffled() else qs
            val processed = shuffledQuestions.map { shuffleOptions(it) }
            _questions.value = processed
            _answers.value = emptyMap()

            // 重置当前题索引
            _currentIndex.value = 0

            // 设置第一题
            _currentQuestion.value = processed[0]
        }
    }


    /**
     * At the last index it calls onLast instead of moving. For example, with 5 questions at index
     * 4, onLast runs and the index stays 4.
     */
    fun nextQuestion(onLast: () -> Unit = {}) {
        val questions = _questions.value ?: return
        val index = currentIndex.value ?: -1
        if (questions.isEmpty() || index !in questions.indices) return

        if (index == questions.size - 1) {
            onLast()
        } else {
            val nextIndex = index + 1
            _currentIndex.value = nextIndex
            _currentQuestion.value = questions[nextIndex]
        }
    }

    /**
     * Works like nextQuestion in reverse: at index 0 onFirst runs and nothing changes.
     */
    fun previousQuestion(onFirst: () -> Unit = {}) {
        val questions = _questions.value ?: return
        val index = currentIndex.value ?: -1
        if (questions.isEmpty() || index !in questions.indices) return

        if (index == 0) {
            onFirst()
        } else {
            val prevIndex = index - 1
            _currentIndex.value = prevIndex
            _currentQuestion.value = questions[prevIndex]
        }
    }

    /**
     * statistics launches the grading and storage without waiting for them. The returned exam
     * carries the shuffled questions, so the answer indices line up with them.
     */
    fun submitExam(exam: Exam): ExamResult {

        val result: Map<Int, List<String>> = _answers.value ?: emptyMap()

        statistics(exam, result)

        val examWith = exam.copy(
            questions = _questions.value ?: emptyList()
        )
        return ExamResult(examWith, result)
    }


    /**
     * 用户答题并保存结果
     */
    fun saveAnswer(position: Int, selectedList: List<String>) {
        // A new map is built on every call so that observers of answers receive a distinct value.
        // An earlier answer at the same position is replaced.
        val current = _answers.value ?: emptyMap()
        val newAnswers = current.toMutableMap()
        newAnswers[position] = selectedList
        _answers.value = newAnswers
    }


    /**
     * Inserts the question only if it is absent, and publishes the boolean returned by the DAO on
     * finished.
     */
    fun toggleStar(
        type: ExamType,
        action: ExamAction,
        question: ExamQuestion
    ) {
        launchScoped(StringDecoder.decode("")) {
            onLoading()
            val isFinished: Boolean = examDao.addExamIfAbsent(
                type,
                action,
                question.question,
                question.answers,
                question.options
            )


            _finished.setValueSuspending(isFinished)
            onSuccess()
        }
    }

    fun clearStarred() {
        _starred.value = false
    }

    /**
     * A null value counts as false, so the first toggle yields true.
     */
    fun toggleStarred() {
        val current = _starred.value ?: false
        _starred.value = !current
    }


    /**
     * 打乱题目选项
     * 如果题目需要打乱顺序则进行打乱
     */
    private fun shuffleOptions(question: ExamQuestion): ExamQuestion {
        // Only the order of the options changes. The answers list is copied unchanged, so grading
        // compares selections against the same answer strings.
        return if (question.shuffle) {
            question.copy(options = question.options.shuffled())
        } else {
            question
        }
    }

    /**
     * Only answered positions are graded, so an unanswered question produces no row in any table.
     */
    private fun statistics(
        exam: Exam,
        answers: Map<Int, List<String>>
    ) {
        launchScoped(StringDecoder.decode("")) {
            onLoading()

            val questions = _questions.value ?: emptyList()
            val results: List<ExamTableData> = answers.map { (index, selected) ->

                val question = questions[index]
                // A selection that does not match the answers is stored as Wrong, and a match is
                // stored as Note.
                val action = if (!selected.haveSameElementsIgnoringOrder(question.answers)) {
                    ExamAction.Wrong // 回答错误的题目
                } else {
                    ExamAction.Note // 回答正确的题目
                }

                ExamTableData.build(
                    exam.examType,
                    action,
                    question.question,
                    question.answers,
                    question.options,
                    question.imageUrl,
                    exam.title
                )
            }

            // 将结果保存到数据库
            val database = LearningReportDataBase(context)
            val db = database.writableDatabase

            // 如果是无法统计的题目直接不活动学习报告中
            if (exam.examAction == ExamAction.Answer && (exam.examType == ExamType.Teacher || exam.examType == ExamType.Computer)) {
                // Report rows are written only for Answer-mode exams of Teacher or Computer type.
                // Each graded question gets one row, stamped with the current time.
                val resultData = results.map { ReportData(it.question, System.currentTimeMillis()) }
                LearningReportDao.insertReportData(db, resultData.toMutableList())
            }

            // The graded rows replace existing ones in the main exam table. The same rows are then
            // copied field by field, id and createdAt included, into the note table.
            examDao.replaceExams(results)

            // 到子表
            val allNotes = results.map {
                ExamTableNoteData(
                    id = it.id,
                    type = it.type,
                    action = it.action,
                    question = it.question,
                    answer = it.answer,
                    option = it.option,
                    imageUrl = it.imageUrl,
                    createdAt = it.createdAt,
                    title = it.title
                )
            }
            examDao.insertNotes(allNotes)

            onSuccess()
        }


    }


    /**
     * Returns an empty map when nothing is stored or the stored string is blank. Otherwise Gson
     * rebuilds the map through a TypeToken, so the key type and the list element type are
     * restored.
     */
    private fun loadQuestionMap(context: Context): MutableMap<TitleType, MutableList<ExamQuestion>> {
        val json = MmkvHolder.getInstance2(context)
            .getString(StringDecoder.decode(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson<MutableMap<TitleType, MutableList<ExamQuestion>>>(json, object : TypeToken<MutableMap<TitleType, MutableList<ExamQuestion>>>() {}.type)
        } else {
            mutableMapOf()
        }
    }


}
