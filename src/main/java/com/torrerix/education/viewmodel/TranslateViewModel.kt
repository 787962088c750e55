/*
 * Drives a sentence-translation exercise. loadQuestions fills the model from a JSON asset.
 * showNextSentence publishes the sentence at currentIndex, or opens the finish screen once the
 * index passes the last sentence. checkAnswer compares the typed text with the stored translation
 * and publishes feedback, color, hint, result and state for observers. nextSentence only advances
 * the index, so callers must follow it with showNextSentence.
 */
package com.torrerix.education.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import unnamed.StringCipher
import unnamed.TextJsonUtil

class TranslateViewModel : ViewModel() {
    private val sentenceData = MutableLiveData<String>()
    val sentence: LiveData<String> = sentenceData

    private val feedbackData = MutableLiveData<String>()
    val feedback: LiveData<String> = feedbackData

    private val hintData = MutableLiveData<String>()

    val hint: LiveData<String> = hintData

    private val colorData = MutableLiveData<Int>()
    val color: LiveData<Int> = colorData

    private val resultData = MutableLiveData<Boolean>()

    val result: LiveData<Boolean> = resultData

    private val stateData = MutableLiveData<String>()

    val state: LiveData<String> = stateData

    /**
     * Stays null until loadQuestions runs.
     */
    private var questionsModel: EnglishQuestionsModel? = null
    private var currentIndex = 0
    fun nextSentence() {
        currentIndex++
    }

    fun showNextSentence(context: Context, data: StepByEnglishViewData) {
        // With 3 sentences, index 3 ends the exercise; a null model counts as size 0, so it
        // finishes at once.
        if (currentIndex >= (questionsModel?.englishSentences?.size ?: 0)) {
            context.startActivity(
                Intent(
                    context,
                    EnglishFinishAllActivity::class.java
                ).putExtra(StringCipher.encrypt(""), data)
            )
            (context as Activity).finish()
            return
        }
        // Clears the previous answer's output so it does not carry over to the new sentence.
        feedbackData.value = ""
        hintData.value = ""
        resultData.value = false
        sentenceData.value = questionsModel?.englishSentences?.get(currentIndex)?.sentence
    }

    /**
     * Assumes currentIndex points at an existing sentence, as showNextSentence ensures.
     */
    fun checkAnswer(context: Context, answer: String) {
        if (answer.isNotEmpty()) { // 检查输入是否为空
            val correctAnswer =
                questionsModel?.englishSentences?.get(currentIndex)?.translation // 获取正确答案
            // Exact string match, so case, punctuation and spacing must be identical; a null
            // translation never matches.
            if (answer == correctAnswer) { // 判断输入是否为正确答案
                feedbackData.value = StringCipher.encrypt("")
                colorData.value = ContextCompat.getColor(
                    context,
                    R.color.english_correct
                ) // 获取colors.xml中定义的颜色
                hintData.value = StringCipher.encrypt("")
                resultData.value = true
                stateData.value = StringCipher.encrypt("")
            } else {
                feedbackData.value = StringCipher.encrypt("")
                colorData.value =
                    ContextCompat.getColor(
                        context,
                        R.color.english_error
                    ) // 设置字体颜色
                hintData.value =
                    StringCipher.encrypt("") + questionsModel?.englishSentences?.get(
                        currentIndex
                    )?.translation // 显示正确答案
                // Set in both branches, so it signals that the sentence was answered, not that the
                // answer was correct.
                resultData.value = true
                stateData.value = StringCipher.encrypt("")
            }
        } else {
            // An empty answer leaves all LiveData unchanged.
            ToastUtils.showShort(StringCipher.encrypt(""))
        }
    }

    /**
     * Must run before showNextSentence or checkAnswer.
     */
    fun loadQuestions(context: Context) {
        questionsModel = TextJsonUtil.loadJsonAsset(
            context,
            StringCipher.encrypt(""),
            EnglishQuestionsModel::class.java
        )
    }
}
