/*
 * Drives a cloze exercise. loadModels reads the question and distractor JSON assets. Each
 * showQuestion then takes the sentence at currentIndex, blanks one random word, mixes up to eight
 * distractors with the answer, and stores the result as currentQuestion. Option buttons are
 * rebuilt in a FlexboxLayout on every tap, and the chosen word is written into the sentence
 * LiveData. checkAnswer compares that choice with the stored answer and publishes result text,
 * colour and visibility. The screen advances by calling advanceIndex before the next showQuestion.
 * Once the index passes the last sentence, it opens the finish activity and closes the current
 * one.
 */
package com.torrerix.education.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.flexbox.FlexboxLayout
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.DisruptiveModel
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData

import unnamed.ClozeQuestion
import unnamed.StringCipher
import unnamed.TextJsonUtil

class ClozaQuestionViewModel : ViewModel() {
    /**
     * Null until loadModels runs; while it is null, showQuestion offers no options.
     */
    private var disruptiveModel: DisruptiveModel? = null
    private val sentenceData = MutableLiveData<String>()
    val sentence: LiveData<String> get() = sentenceData

    private val resultData = MutableLiveData<String>()
    val result: LiveData<String> get() = resultData

    private val errorData = MutableLiveData<String>()
    val error: LiveData<String> get() = errorData

    private val colorData = MutableLiveData<Int>()
    val color: LiveData<Int> get() = colorData

    private val showResultData = MutableLiveData<Boolean>()
    val showResult: LiveData<Boolean> get() = showResultData

    private val clearData = MutableLiveData<String>()
    val clearText: LiveData<String> get() = clearData

    /**
     * Set only by showQuestion, while checkAnswer, refreshSentence and fillBlank read it, so
     * calling those before the first showQuestion throws UninitializedPropertyAccessException.
     */
    private lateinit var currentQuestion: ClozeQuestion
    private var questionsModel: EnglishQuestionsModel? = null

    private var currentIndex = 0
    private var disruptiveWords: List<String> = emptyList()
    /**
     * Null before any tap, then the word of the last tapped option, and reset to "" by
     * checkAnswer; renderOptions compares against it to mark the chosen button.
     */
    private var selectedWord: String? = null

    /**
     * Both assets are parsed on the calling thread; a null result leaves that model null, which
     * showQuestion treats as zero questions or no distractors.
     */
    fun loadModels(context: Context) {
        disruptiveModel = TextJsonUtil.loadJsonAsset(
            context,
            StringCipher.encrypt(""),
            DisruptiveModel::class.java
        )
        questionsModel = TextJsonUtil.loadJsonAsset(
            context,
            StringCipher.encrypt(""),
            EnglishQuestionsModel::class.java
        )
        disruptiveWords = disruptiveModel?.getDisruptive_words() ?: emptyList()
    }

    /**
     * Only moves the pointer; the caller must then call showQuestion to display the next sentence
     * or reach the finish screen.
     */
    fun advanceIndex() {
        currentIndex++
    }

    /**
     * Returns true when a word was chosen and judged, false when nothing was chosen; either way
     * the choice is cleared, so a second call without a new tap returns false. LiveData.value must
     * be set on the main thread.
     */
    fun checkAnswer(context: Context): Boolean {
        return if (selectedWord?.isNotEmpty() == true) {
            if (selectedWord == currentQuestion.correctAnswer) {
                resultData.value = StringCipher.encrypt("")
                colorData.value =
                    ContextCompat.getColor(context, R.color.english_correct)
                errorData.value = StringCipher.encrypt("")
                showResultData.value = true
                clearData.value = StringCipher.encrypt("")
            } else {
                resultData.value = StringCipher.encrypt("")
                colorData.value = ContextCompat.getColor(context, R.color.english_error)
                // Appends the full unblanked sentence so the learner sees the correct version
                // after a wrong pick.
                errorData.value = StringCipher.encrypt("") +
                    currentQuestion.originalSentence
                showResultData.value = true
                clearData.value = StringCipher.encrypt("")
            }

            selectedWord = ""
            true
        } else {
            selectedWord = ""
            false
        }
    }

    fun showQuestion(context: Context, flexBoxLayout: FlexboxLayout, data: StepByEnglishViewData) {
        // With no questions model loaded the size falls back to 0, so the first call goes straight
        // to the finish screen; the cast requires context to be an Activity.
        if (currentIndex >= questionsModel?.getEnglishSentences()?.size ?: 0) {
            context.startActivity(
                Intent(context, EnglishFinishAllActivity::class.java).putExtra(
                    StringCipher.encrypt(""), data
                )
            )
            (context as Activity).finish()
            return
        }
        // Clears the previous question's feedback before the new one is drawn.
        resultData.value = ""
        errorData.value = ""
        showResultData.value = false
        val questionSentence =
            questionsModel?.getEnglishSentences()?.get(currentIndex)?.getSentence()
        val sentence = questionSentence?.split(" ")

        // 随机选定要挖空的单词
        val validIndexes = sentence?.indices?.filter {
            // Index 0 is never blanked, nor is any word equal to one of the five listed values;
            // for a four-word sentence containing none of them, indices 1, 2 and 3 remain.
            !listOf(
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt("")
            ).contains(sentence[it]) && it != 0
        }

        val blankIndex = validIndexes?.random()
        // The sentence is split on single spaces, so punctuation attached to a word becomes part
        // of the expected answer.
        val correctWord = blankIndex?.let { sentence?.get(it) }

        // 选择干扰词
        val distractorWords =
            disruptiveModel?.getDisruptive_words()?.filter { it != correctWord }?.take(8)
        // listOfNotNull adds the answer only when one was picked, and the shuffle hides its
        // position among the distractors.
        val optionWords =
            (distractorWords?.plus(listOfNotNull(correctWord)))?.shuffled()

        // 保存问题状态
        currentQuestion = ClozeQuestion(questionSentence.toString(), blankIndex, correctWord, optionWords)

        // 刷新UI
        refreshSentence(context, flexBoxLayout)
    }

    private fun refreshSentence(context: Context, flexBoxLayout: FlexboxLayout) {
        // Rebuilds from the untouched original each time, so the blank always replaces the same
        // index.
        val words = currentQuestion.originalSentence?.split(" ")?.toMutableList()
        currentQuestion.blankIndex?.let { words?.set(it, StringCipher.encrypt("")) }
        sentenceData.value = (words?.joinToString(" "))

        renderOptions(context, flexBoxLayout, currentQuestion.options)
    }

    private fun renderOptions(
        context: Context,
        flexBoxLayout: FlexboxLayout,
        options: List<String>?
    ) {
        // Every render recreates all buttons, so each button's style depends only on selectedWord
        // at this moment.
        flexBoxLayout.removeAllViews()
        options?.forEach { option ->
            val button = Button(context).apply {
                text = option
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(dpToPx(3, context), dpToPx(8, context), dpToPx(3, context), dpToPx(8, context))
                    }
                setPadding(dpToPx(5, context), dpToPx(5, context), dpToPx(5, context), dpToPx(5, context))
                // Records the pick, shows it in the sentence, then re-renders so the tapped button
                // takes the selected style and the others revert.
                setOnClickListener {
                    selectedWord = option
                    fillBlank(option)
                    renderOptions(context, flexBoxLayout, options)
                }
                setAllCaps(false)
                // The selected option's button shows no text and uses the selected background; if
                // two options share a word, both match.
                if (selectedWord != null && selectedWord.equals(option)) {
                    setText("")
                    setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.component_bg_step_by_english_selected_words
                        )
                    )
                } else {
                    text = option
                    setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.component_bg_step_by_english_select_words
                        )
                    )
                }
                setTextColor(ContextCompat.getColor(context, R.color.black))
                setTextSize(14f)
            }
            flexBoxLayout.addView(button)
        }
    }

    /**
     * The result is truncated: at density 2.75, 3 dp gives 8.25 and returns 8.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Uses the same split as refreshSentence but writes the chosen word into the blank instead of
     * the placeholder.
     */
    private fun fillBlank(selectedOption: String) {
        // 把选中的单词填入空位
        val words = currentQuestion.originalSentence?.split(" ")?.toMutableList()
        currentQuestion.blankIndex?.let { words?.set(it, selectedOption) }
        sentenceData.value = (words?.joinToString(" "))
    }
}
