/*
 * Runs a one-question-at-a-time practice screen. The view calls showQuestion to fill the question,
 * option and type LiveData, submitAnswer to grade a choice against answerTrue, and
 * startResultActivity to pass the tallies to a result screen. correctCount and wrongCount are the
 * shared state: submitAnswer raises them, loadProgress reloads them from KvStore, and showQuestion
 * and getRemaining compare them with a cap of 500. Every persisting method branches on
 * isRandomExam and isDriverOne to pick its KvStore keys, so a caller should pass the same flags to
 * every call in one session. submitAnswer also saves the question list and a per-index answer map,
 * which restoreQuestion reads back to show a past choice and its explanation.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.RoundImageView
import com.torrerix.traffic.activity.DriverTypeResultActivity
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import unnamed.KvStore
import unnamed.StringCipher

class PracticeViewModel : ViewModel() {

    /**
     * Each screen value is a private MutableLiveData with a read-only LiveData view. Only this
     * class posts values; observers can only read them.
     */
    private val questionData = MutableLiveData<String>()
    val question: LiveData<String> = questionData

    private val answer1Data = MutableLiveData<String>()
    val answer1: LiveData<String> = answer1Data

    private val answer2Data = MutableLiveData<String>()
    val answer2: LiveData<String> = answer2Data

    private val answer3Data = MutableLiveData<String>()
    val answer3: LiveData<String> = answer3Data

    private val answer4Data = MutableLiveData<String>()
    val answer4: LiveData<String> = answer4Data

    /**
     * Set to false when the question's type matches the code tested in showQuestion and
     * restoreQuestion. In that case the four answer LiveData are not updated and keep the previous
     * question's text.
     */
    private val hasOptionsData = MutableLiveData<Boolean>()
    val hasOptions: LiveData<Boolean> = hasOptionsData

    private val typeTextData = MutableLiveData<String>()
    val typeText: LiveData<String> = typeTextData

    private val typeColorData = MutableLiveData<Int>()
    val typeColor: LiveData<Int> = typeColorData

    private val explainVisibleData = MutableLiveData<Boolean>()
    val explainVisible: LiveData<Boolean> = explainVisibleData

    private val explainData = MutableLiveData<String>()
    val explain: LiveData<String> = explainData

    /**
     * Posted only by restoreQuestion, from the stored answer map. submitAnswer does not post the
     * choice here.
     */
    private val selectedAnswerData = MutableLiveData<String>()
    val selectedAnswer: LiveData<String> = selectedAnswerData

    /**
     * Set to true only by showQuestion, and only when 500 minus the answered count is zero or
     * less.
     */
    private val finishedData = MutableLiveData<Boolean>()
    val finished: LiveData<Boolean> = finishedData

    private val correctTextData = MutableLiveData<String>()
    val correctText: LiveData<String> = correctTextData

    private val wrongTextData = MutableLiveData<String>()
    val wrongText: LiveData<String> = wrongTextData

    /**
     * Holds correct plus wrong as a string. getTotalCount parses it back to a number.
     */
    private val totalTextData = MutableLiveData<String>()
    val totalText: LiveData<String> = totalTextData

    private val progressTextData = MutableLiveData<String>()
    val progressText: LiveData<String> = progressTextData

    /**
     * Running tallies for the session. submitAnswer increments them and loadProgress overwrites
     * them from storage.
     */
    var correctCount = 0
    var wrongCount = 0
    /**
     * Stays null unless setExamViewData is called. It is only forwarded as an extra by
     * startResultActivity.
     */
    private var examViewData: DriverTypeExamViewData? = null

    /**
     * Seeds the counters, progress text and type label before any question is shown, so observers
     * get a value as soon as they attach.
     */
    init {
        correctTextData.value = StringCipher.decrypt("")
        wrongTextData.value = StringCipher.decrypt("")
        progressTextData.value = StringCipher.decrypt("")
        typeTextData.value = StringCipher.decrypt("")
        typeColorData.value = Color.parseColor(StringCipher.decrypt(""))
    }

    /**
     * Returns 0 until submitAnswer first sets totalText. loadProgress never sets totalText, so
     * after a reload this stays 0 until the next answer.
     */
    fun getTotalCount() = totalText.value?.toInt() ?: 0

    // Questions left out of the 500 in a round
    private fun getRemaining(): String {
        // With 120 correct and 30 wrong this gives "350". Past 500 answers it turns negative, and
        // showQuestion treats any value at or below zero as finished.
        return (500 - correctCount - wrongCount).toString()
    }

    fun setExamViewData(data: DriverTypeExamViewData) {
        examViewData = data
    }

    /**
     * Reads the explanation from the list item at index, not from any stored history. Called by
     * submitAnswer on a wrong answer and by restoreQuestion for items whose result is 1.
     */
    private fun showExplain(index: Int, questionsList: List<DriverOneAndFourData>) {
        val question = questionsList[index]
        explainData.value = question.explain
        explainVisibleData.value = true
    }

    /**
     * Grades one answer, updates the tallies and texts, and marks the item in the caller's list.
     * It then writes the tallies, the furthest index, the whole list and the answer map to
     * storage. The index must be valid for questionsList.
     */
    fun submitAnswer(
        context: Context,
        questionIndex: Int,
        selected: String,
        isRandomExam: Boolean,
        isDriverOne: Boolean,
        questionsList: List<DriverOneAndFourData>
    ) {
        // Hides the explanation first, so a correct answer leaves it hidden. A wrong answer
        // reopens it through showExplain.
        explainVisibleData.value = false

        val currentQuestion = questionsList[questionIndex]
        // Grading is plain string equality with answerTrue. result 0 marks correct and 1 marks
        // wrong, and restoreQuestion later tests for 1.
        if (selected == currentQuestion.answerTrue) {
            correctCount++
            correctTextData.value = correctCount.toString()
            currentQuestion.result = 0
        } else {
            wrongCount++
            wrongTextData.value = wrongCount.toString()
            currentQuestion.result = 1
            showExplain(questionIndex, questionsList)
        }

        // Recording the choice on the item puts it into the JSON saved below. It also makes
        // showQuestion call restoreQuestion when the item is revisited.
        currentQuestion.selectAnswer = selected
        // With 7 correct and 3 wrong, totalText becomes "10" and the progress text is "10"
        // followed by a fixed suffix.
        totalTextData.value = (correctCount + wrongCount).toString()
        progressTextData.value = "${totalText.value}${StringCipher.decrypt("")}"

        // Tallies are stored as strings under keys picked by the two flags. loadProgress reads
        // them back with the same flags and parses them with toInt.
        if (!isRandomExam) {
            if (isDriverOne) {
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), correctCount.toString())
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), wrongCount.toString())
            } else {
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), correctCount.toString())
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), wrongCount.toString())
            }
        } else {
            if (isDriverOne) {
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), correctCount.toString())
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), wrongCount.toString())
            } else {
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), correctCount.toString())
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), wrongCount.toString())
            }
        }

        var responseHistoryString: String
        var responseHistoryMap: MutableMap<String, String> = mutableMapOf()
        if (!isRandomExam) {
            if (isDriverOne) {
                // The stored furthest index only grows. If it holds 40, answering index 12 leaves
                // it at 40, while answering 41 stores 41.
                val currentPage = KvStore.getInstance(context).getInt(StringCipher.decrypt(""), 0)
                if (questionIndex > currentPage) {
                    KvStore.getInstance(context).putInt(StringCipher.decrypt(""), questionIndex)
                }
                val gson = Gson()
                // The whole list is serialised after this answer, so each item's result and
                // selectAnswer are persisted with it.
                val jsonString = gson.toJson(questionsList)
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), jsonString)
                // Read-modify-write of the answer map, keyed by the question index as a string. An
                // empty stored string starts a fresh map, and answering an index again overwrites
                // its entry.
                responseHistoryString = KvStore.getInstance(context).getString(StringCipher.decrypt(""), "")
                if (responseHistoryString != "") {
                    responseHistoryMap = gson.fromJson<MutableMap<String, String>>(responseHistoryString, object : TypeToken<MutableMap<String, String>>() {}.type)
                }
                responseHistoryMap[questionIndex.toString()] = selected
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), gson.toJson(responseHistoryMap))
            } else {
                // Same steps as the branch above, on the keys for this flag combination.
                val currentPage = KvStore.getInstance(context).getInt(StringCipher.decrypt(""), 0)
                if (questionIndex > currentPage) {
                    KvStore.getInstance(context).putInt(StringCipher.decrypt(""), questionIndex)
                }
                val gson = Gson()
                val jsonString = gson.toJson(questionsList)
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), jsonString)
                responseHistoryString = KvStore.getInstance(context).getString(StringCipher.decrypt(""), "")
                if (responseHistoryString != "") {
                    responseHistoryMap = gson.fromJson<MutableMap<String, String>>(responseHistoryString, object : TypeToken<MutableMap<String, String>>() {}.type)
                }
                responseHistoryMap[questionIndex.toString()] = selected
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), gson.toJson(responseHistoryMap))
            }
        } else {
            if (isDriverOne) {
                // Same steps again, for the random-exam keys of this combination.
                val currentPage = KvStore.getInstance(context).getInt(StringCipher.decrypt(""), 0)
                if (questionIndex > currentPage) {
                    KvStore.getInstance(context).putInt(StringCipher.decrypt(""), questionIndex)
                }
                val gson = Gson()
                val jsonString = gson.toJson(questionsList)
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), jsonString)
                responseHistoryString = KvStore.getInstance(context).getString(StringCipher.decrypt(""), "")
                if (responseHistoryString != "") {
                    responseHistoryMap = gson.fromJson<MutableMap<String, String>>(responseHistoryString, object : TypeToken<MutableMap<String, String>>() {}.type)
                }
                responseHistoryMap[questionIndex.toString()] = selected
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), gson.toJson(responseHistoryMap))
            } else {
                // Same steps, for the last flag combination.
                val currentPage = KvStore.getInstance(context).getInt(StringCipher.decrypt(""), 0)
                if (questionIndex > currentPage) {
                    KvStore.getInstance(context).putInt(StringCipher.decrypt(""), questionIndex)
                }
                val gson = Gson()
                val jsonString = gson.toJson(questionsList)
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), jsonString)
                responseHistoryString = KvStore.getInstance(context).getString(StringCipher.decrypt(""), "")
                if (responseHistoryString != "") {
                    responseHistoryMap = gson.fromJson<MutableMap<String, String>>(responseHistoryString, object : TypeToken<MutableMap<String, String>>() {}.type)
                }
                responseHistoryMap[questionIndex.toString()] = selected
                KvStore.getInstance(context).putString(StringCipher.decrypt(""), gson.toJson(responseHistoryMap))
            }
        }
    }

    /**
     * Launches the result screen with the remaining count, both tallies, examViewData and both
     * flags as extras. Counts are sent as strings, and two extras are always true. The values are
     * captured at call time.
     */
    fun startResultActivity(
        context: Context,
        isRandomExam: Boolean,
        isDriverOne: Boolean
    ) {
        val remaining = getRemaining()
        val intent = Intent(context, DriverTypeResultActivity::class.java)
        intent.putExtra(StringCipher.decrypt(""), remaining)
        intent.putExtra(StringCipher.decrypt(""), correctCount.toString())
        intent.putExtra(StringCipher.decrypt(""), wrongCount.toString())
        intent.putExtra(StringCipher.decrypt(""), examViewData)
        intent.putExtra(StringCipher.decrypt(""), true)
        intent.putExtra(StringCipher.decrypt(""), true)
        intent.putExtra(StringCipher.decrypt(""), isRandomExam)
        intent.putExtra(StringCipher.decrypt(""), isDriverOne)
        context.startActivity(intent)
    }

    /**
     * Shows a previously answered question again, with the stored choice and, for wrong answers,
     * the explanation. The flags choose which stored answer map is read.
     */
    fun restoreQuestion(
        context: Context,
        quesImg: RoundImageView,
        questionIndex: Int,
        isRandomExam: Boolean,
        isDriverOne: Boolean,
        questionsList: List<DriverOneAndFourData>
    ) {
        var responseHistoryString = ""
        if (!isRandomExam) {
            if (isDriverOne) {
                responseHistoryString = KvStore.getInstance(context).getString(StringCipher.decrypt(""), "").toString()
            } else {
                responseHistoryString = KvStore.getInstance(context).getString(StringCipher.decrypt(""), "").toString()
            }
        } else {
            if (isDriverOne) {
                responseHistoryString = KvStore.getInstance(context).getString(StringCipher.decrypt(""), "").toString()
            } else {
                responseHistoryString = KvStore.getInstance(context).getString(StringCipher.decrypt(""), "").toString()
            }
        }
        val currentQuestion: DriverOneAndFourData
        // With no stored history at all, it only renders the question. The selected answer and
        // explanation visibility are left as they were.
        if (responseHistoryString == "") {
            currentQuestion = questionsList[questionIndex]
        } else {
            val gson = Gson()
            val responseHistoryMap = gson.fromJson<MutableMap<String, String>>(responseHistoryString, object : TypeToken<MutableMap<String, String>>() {}.type)
            // When history exists but has no entry for this index, or the index is negative, it
            // shows a toast and returns before any LiveData or image is touched.
            if (questionIndex < 0 || !responseHistoryMap.containsKey(questionIndex.toString())) {
                ToastUtils.showShort(StringCipher.decrypt(""))
                return
            }
            // getValue cannot throw here, because containsKey has just passed for the same key.
            val answer = responseHistoryMap.getValue(questionIndex.toString())
            currentQuestion = questionsList[questionIndex]
            selectedAnswerData.value = answer
            // Takes wrong or right from the in-memory list's result, not from the stored map. Only
            // result 1 shows the explanation.
            if (questionsList[questionIndex].result == 1) {
                showExplain(questionIndex, questionsList)
            } else {
                explainVisibleData.value = false
            }
        }
        questionData.value = currentQuestion.question

        // A matching type gets no options and its own label and colour. Any other type gets the
        // four answers, each with a fixed prefix.
        if (currentQuestion.type == StringCipher.decrypt("")) {
            hasOptionsData.value = false
            typeTextData.value = StringCipher.decrypt("")
            typeColorData.value = Color.parseColor(StringCipher.decrypt(""))
        } else {
            hasOptionsData.value = true
            typeTextData.value = StringCipher.decrypt("")
            typeColorData.value = Color.parseColor(StringCipher.decrypt(""))
            answer1Data.value = "${StringCipher.decrypt("")}${currentQuestion.an1}"
            answer2Data.value = "${StringCipher.decrypt("")}${currentQuestion.an2}"
            answer3Data.value = "${StringCipher.decrypt("")}${currentQuestion.an3}"
            answer4Data.value = "${StringCipher.decrypt("")}${currentQuestion.an4}"
        }

        // A blank imageUrl hides the view. Otherwise Glide loads the image into it and the view is
        // made visible.
        if (questionsList[questionIndex].imageUrl.isNotBlank()) {
            Glide.with(quesImg)
                .load(questionsList[questionIndex].imageUrl).into(quesImg)
            quesImg.visibility = View.VISIBLE
        } else {
            quesImg.visibility = View.GONE
        }
    }

    /**
     * Renders the question at position, or handles running out. Past the end of the list it either
     * shows a toast or marks the round finished, depending on how many of the 500 remain.
     */
    fun showQuestion(
        context: Context,
        qImg: RoundImageView,
        position: Int,
        isRandomExam: Boolean,
        isDriverOne: Boolean,
        questionsList: List<DriverOneAndFourData>
    ) {
        explainVisibleData.value = false
        // With a 100-item list, position 100 is past the end. If 60 have been answered, 440
        // remain, so only the toast is shown.
        if (position > questionsList.size - 1) {
            var remaining = 500 - correctCount - wrongCount
            if (remaining > 0) {
                ToastUtils.showShort(StringCipher.decrypt(""))
            } else {
                finishedData.value = true
            }
        } else {
            // The cap is checked before rendering. Once 500 have been answered, even a valid
            // position sets finished instead.
            var remaining = 500 - correctCount - wrongCount
            if (remaining > 0) {
                val question = questionsList[position]
                questionData.value = question.question

                if (question.type == StringCipher.decrypt("")) {
                    hasOptionsData.value = false
                    typeTextData.value = StringCipher.decrypt("")
                    typeColorData.value = Color.parseColor(StringCipher.decrypt(""))
                } else {
                    hasOptionsData.value = true
                    typeTextData.value = StringCipher.decrypt("")
                    typeColorData.value = Color.parseColor(StringCipher.decrypt(""))
                    answer1Data.value = "${StringCipher.decrypt("")}${question.an1}"
                    answer2Data.value = "${StringCipher.decrypt("")}${question.an2}"
                    answer3Data.value = "${StringCipher.decrypt("")}${question.an3}"
                    answer4Data.value = "${StringCipher.decrypt("")}${question.an4}"
                }

                if (questionsList[position].imageUrl.isNotBlank()) {
                    Glide.with(qImg)
                        .load(questionsList[position].imageUrl).into(qImg)
                    qImg.visibility = View.VISIBLE
                } else {
                    qImg.visibility = View.GONE
                }

                // An item with a recorded answer is handed to restoreQuestion, which renders the
                // same fields again and adds the selected answer. If the history lacks this index,
                // it returns early and the fields set here stay shown.
                if (questionsList[position].selectAnswer != StringCipher.decrypt("")) {
                    restoreQuestion(context, qImg, position, isRandomExam, isDriverOne, questionsList)
                }
            } else {
                finishedData.value = true
            }
        }
    }

    /**
     * Reloads the tallies saved by submitAnswer for this flag combination into the counters and
     * texts. A missing key or a null result falls back to a fixed default string.
     */
    fun loadProgress(
        context: Context,
        isRandomExam: Boolean,
        isDriverOne: Boolean
    ) {
        val correct: String
        val wrong: String
        if (!isRandomExam) {
            if (isDriverOne) {
                wrong = KvStore.getInstance(context).getString(StringCipher.decrypt(""), StringCipher.decrypt("")) ?: StringCipher.decrypt("")
                correct = KvStore.getInstance(context).getString(StringCipher.decrypt(""), StringCipher.decrypt("")) ?: StringCipher.decrypt("")
            } else {
                wrong = KvStore.getInstance(context).getString(StringCipher.decrypt(""), StringCipher.decrypt("")) ?: StringCipher.decrypt("")
                correct = KvStore.getInstance(context).getString(StringCipher.decrypt(""), StringCipher.decrypt("")) ?: StringCipher.decrypt("")
            }
        } else {
            if (isDriverOne) {
                wrong = KvStore.getInstance(context).getString(StringCipher.decrypt(""), StringCipher.decrypt("")) ?: StringCipher.decrypt("")
                correct = KvStore.getInstance(context).getString(StringCipher.decrypt(""), StringCipher.decrypt("")) ?: StringCipher.decrypt("")
            } else {
                wrong = KvStore.getInstance(context).getString(StringCipher.decrypt(""), StringCipher.decrypt("")) ?: StringCipher.decrypt("")
                correct = KvStore.getInstance(context).getString(StringCipher.decrypt(""), StringCipher.decrypt("")) ?: StringCipher.decrypt("")
            }
        }
        // toInt needs the stored text to be a plain integer, which is how submitAnswer writes it.
        // Other text throws NumberFormatException.
        wrongCount = wrong.toInt()
        correctCount = correct.toInt()
        wrongTextData.value = wrong
        correctTextData.value = correct
        // With 12 stored wrong and 30 correct, the progress text becomes "42" followed by the
        // fixed suffix. totalText is not updated here.
        progressTextData.value = "${wrongCount + correctCount}${StringCipher.decrypt("")}"
    }
}
