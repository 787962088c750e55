/*
 * Drives a word-ordering English exercise. loadData reads distractor words and the sentence list
 * from JSON assets. buildWordChoices then mixes the current sentence's words with up to six
 * distractors, and taps are recorded through addSelectedWord and buildSentence. showFeedback
 * publishes the verdict text, colour and revealed flag through LiveData, and nextSentence clears
 * that state and either advances currentIndex or opens the finish screen. loadData must run first,
 * because questions stays null until it does.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.DisruptiveModel
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import unnamed.TextJsonUtil
import unnamed.encrypt

class StepByEnglishViewModel : ViewModel() {

    private var questions: EnglishQuestionsModel? = null
    private var currentIndex = 0
    private var disruptiveData: DisruptiveModel? = null
    private var disruptiveWords: List<String> = emptyList()

    /**
     * Starts at 0 and becomes null when loadData reads no questions; nextSentence dereferences it
     * with !!, so a missing sentence list makes that call throw.
     */
    private var sentenceCount: Int? = 0
    private var currentWords: List<String> = emptyList()
    /**
     * Holds tapped words in tap order; only addSelectedWord and clearSelectedWords change it,
     * separately from the _builtSentence text.
     */
    private val selectedWords = arrayListOf<String>()

    private val _builtSentence = MutableLiveData<String>()

    fun addSelectedWord(words: String) {
        selectedWords.add(words)
    }

    fun getSubFeedback(): LiveData<String> = _subFeedback

    fun loadTranslation() {
        // Reads the translation at currentIndex; the value is null when no questions were loaded,
        // and get throws if the index is past the list's end.
        _translation.value = questions?.englishSentences?.get(currentIndex)?.translation
    }

    fun getSentenceText(): LiveData<String> = _sentenceText

    fun getBuiltSentence(): LiveData<String> = _builtSentence
    fun nextSentence(context: Context, data: StepByEnglishViewData): Boolean {
        // With 5 sentences and currentIndex 4, 4 + 1 >= 5, so the finish screen starts and false
        // tells the caller not to show another question.
        if (currentIndex + 1 >= sentenceCount!!) {
            //句子总数满足，完成
            context.startActivity(
                Intent(
                    context,
                    EnglishFinishAllActivity::class.java
                ).putExtra(
                    "".encrypt(),
                    data
                )
            )
            return false
        }
        // 清理跨题残留视觉与文本
        _feedback.value = ""
        _sentenceText.value = ""
        _answerRevealed.value = false
        currentIndex++
        return true
    }

    fun buildSentence(isClear: Boolean, beSelectedWord: String) {
        if (isClear) {
            _builtSentence.value = ""
            return
        }
        _builtSentence.value = _builtSentence.value + beSelectedWord + " "

    }

    fun loadData(context: Context) {
        disruptiveData = TextJsonUtil.loadJsonAsset(context, "".encrypt(), DisruptiveModel::class.java)
        questions = TextJsonUtil.loadJsonAsset(context, "".encrypt(), EnglishQuestionsModel::class.java)

        disruptiveWords = disruptiveData?.disruptive_words ?: emptyList()
        sentenceCount = questions?.englishSentences?.size

    }

    fun isAnswerRevealed(): LiveData<Boolean> = _answerRevealed

    fun getFeedbackColor(): LiveData<Int> = _feedbackColor

    fun setCurrentWords(list: List<String>) {
        currentWords = list
    }

    /**
     * Both branches set the revealed flag to true; only the wrong branch adds the correct sentence
     * at currentIndex to the sentence text.
     */
    fun showFeedback(context: Context, isWrong: Boolean) {
        if (isWrong) {
            _feedback.value = "".encrypt()
            _feedbackColor.value = ContextCompat.getColor(context, R.color.english_error)
            _answerRevealed.value = true
            _subFeedback.value = "".encrypt()
            _sentenceText.value = "".encrypt() +
                    questions?.englishSentences?.get(currentIndex)?.sentence
        } else {
            _feedback.value = "".encrypt()
            _feedbackColor.value = ContextCompat.getColor(context, R.color.english_correct)
            _sentenceText.value = "".encrypt()
            _answerRevealed.value = true
            _subFeedback.value = "".encrypt()
        }
    }

    /**
     * Overwrites currentWords, so any list given earlier to setCurrentWords is replaced whenever
     * choices are rebuilt.
     */
    fun buildWordChoices(): List<String> {
        val englishSentence = questions?.englishSentences?.get(currentIndex)
        currentWords = englishSentence?.words ?: emptyList()
        // 最多 6 个不属于本句的干扰词
        val randomWords =
            disruptiveWords.filter { it !in currentWords }.shuffled().take(6)
        // Shuffles the combined list so the sentence's own words are not shown in order; a 4-word
        // sentence yields at most 10 choices.
        return (currentWords + randomWords).shuffled()
    }

    private val _translation = MutableLiveData<String>()
    fun getTranslation(): LiveData<String> = _translation

    fun clearSelectedWords() {
        selectedWords.clear()
    }

    private val _wordHint = MutableLiveData<String>()
    val wordHint: LiveData<String> = _wordHint

    /**
     * Returns the backing list itself, so later adds or clears show through any reference the
     * caller keeps.
     */
    fun getSelectedWords(): List<String> = selectedWords
    fun getCurrentWords(): List<String> = currentWords

    private val _feedback = MutableLiveData<String>()
    fun getFeedbackText(): LiveData<String> = _feedback

    private val _sentenceText = MutableLiveData<String>()
    private val _subFeedback = MutableLiveData<String>()

    private val _answerRevealed = MutableLiveData<Boolean>()

    private val _feedbackColor = MutableLiveData<Int>()

    /**
     * Runs after every property initializer above, so _builtSentence exists here and starts as the
     * empty text that buildSentence appends to.
     */
    init {
        _builtSentence.value = ""
    }
}
