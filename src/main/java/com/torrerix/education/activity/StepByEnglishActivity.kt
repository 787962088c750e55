/*
 * Runs a word-ordering exercise in which a sentence's words appear as buttons and the user taps
 * them in order. The view model supplies the word choices, keeps both the selected words and the
 * current sentence's correct words, and decides whether another sentence follows. initScreen
 * applies styling from StepByEnglishViewData and rebuilds the buttons. Each tap records a word and
 * calls checkAnswer, which judges the answer once the counts match. showResult then arms the next
 * button, which either re-runs initScreen or finishes. Foreground time between onResume and
 * onPause is added, in minutes, to a stored counter.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityStepByEnglishBinding
import com.torrerix.education.viewmodel.StepByEnglishViewModel
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TimeUtils2

class StepByEnglishActivity : BaseActivity<EducationActivityStepByEnglishBinding>() {

    /**
     * Built by calling the constructor on first access; this single instance is bound to the
     * layout and used by every handler below.
     */
    private val englishViewModel: StepByEnglishViewModel by lazy {
        StepByEnglishViewModel()
    }

    private var viewData: StepByEnglishViewData? = null

    override fun inflateBinding() = EducationActivityStepByEnglishBinding.inflate(layoutInflater)

    /**
     * Reset in every onResume, so each onPause counts only the time since the last resume.
     */
    private var startTime = System.currentTimeMillis()

    override fun onPause() {
        super.onPause()
        saveStudyTime()
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun initData() {
        binding.viewModel = englishViewModel
        binding.lifecycleOwner = this
        // loadData is called once per initData, while initScreen runs again for each later
        // sentence without repeating it.
        englishViewModel.loadData(this)
        initScreen()
    }

    @SuppressLint("")
    private fun initScreen() {

        // Read again on every initScreen call; a value of another type yields null through the
        // safe cast, and the styling block below is skipped.
        viewData =
                intent.getSerializableExtra(StringCipher.encrypt("")) as? StepByEnglishViewData

        viewData?.apply {

            // A non-blank image URL wins; otherwise a top-to-bottom gradient is built from the two
            // color strings, with a fallback string used when either is null.
            if (!bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadImage(bgImgUrl!!, binding.root)
            } else {
                val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                                Color.parseColor(bgColorStart ?: StringCipher.encrypt("")),
                                Color.parseColor(bgColorEnd ?: StringCipher.encrypt(""))
                        )
                )
                binding.root.background = gradientDrawable
            }
            binding.nextButton.setBackgroundColor(Color.parseColor(themeColor ?: StringCipher.encrypt("")))
        }

        GlideUtils.loadImage(StringCipher.encrypt(""), binding.peopleImage)

        binding.stepByBack.setOnClickListener {
            finish()
        }

        binding.scrollContainer.scrollTo(0, 0)
        englishViewModel.loadTranslation()

        // Clearing first keeps buttons from the previous sentence from piling up when initScreen
        // runs again.
        binding.flexboxLayout.removeAllViews()
        val wordChoices: List<String> = englishViewModel.buildWordChoices()
        wordChoices.forEach {
            val button = Button(this)
            button.text = it
            val marginLayoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            // Sizes go through dpToPx, so at density 2.0 the 8 dp vertical margin becomes 16 px.
            marginLayoutParams.setMargins(dpToPx(3), dpToPx(8), dpToPx(3), dpToPx(8))
            button.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5))
            button.layoutParams = marginLayoutParams

            button.setOnClickListener {
                englishViewModel.buildSentence(false, button.text.toString())
                button.background = ContextCompat.getDrawable(this, R.drawable.component_bg_step_by_english_selected_words)
                button.isClickable = false
                englishViewModel.addSelectedWord(button.text.toString())
                button.text = ""
                checkAnswer()
            }

            button.background = ContextCompat.getDrawable(this, R.drawable.component_bg_step_by_english_select_words)
            button.setTextColor(ContextCompat.getColor(this, R.color.black))
            button.textSize = 12F
            button.isAllCaps = false
            binding.flexboxLayout.addView(button)
        }
    }

    private fun checkAnswer() {

        // Judging starts only when as many words are selected as the sentence has. For example,
        // current [I, am, here] and selected [am, I, here] pass containsAll but differ at index 0,
        // so the answer is wrong.
        if (englishViewModel.getSelectedWords().size == englishViewModel.getCurrentWords().size) {
            if (englishViewModel.getCurrentWords().containsAll(englishViewModel.getSelectedWords())) {
                // The answer is wrong if any word is out of place
                var isWrong = false
                for (i in 0..(englishViewModel.getCurrentWords().size - 1)) {
                    if (englishViewModel.getCurrentWords()[i] != englishViewModel.getSelectedWords()[i])
                        isWrong = true
                }
                showResult(isWrong)
            } else {
                showResult(true)
            }
        }
    }

    private fun showResult(isWrong: Boolean) {

        // Locks every word button so the answer can't change after it has been judged.
        binding.flexboxLayout.children.forEach {
            it.isClickable = false
        }

        englishViewModel.showFeedback(this, isWrong)
        // This listener is only assigned once a result exists. It clears the selection and resets
        // the sentence, then asks nextSentence: true rebuilds the screen, false finishes. Nothing
        // happens if viewData is null.
        binding.nextButton.setOnClickListener {
            englishViewModel.clearSelectedWords()
            englishViewModel.buildSentence(true, "")
            viewData?.let { data ->
                if (englishViewModel.nextSentence(this, data))
                    initScreen()
                else finish()
            }
        }
    }

    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // The result is truncated toward zero, so 5 dp at density 1.5 gives 7 px, not 7.5.
        return (dp * density).toInt()
    }

    // Adds the minutes spent on this screen to the stored total
    private fun saveStudyTime() {
        val endTime = System.currentTimeMillis()

        // Only the duration's minute field is added, so any part of a minute that durationInfo
        // leaves out of that field is not counted.
        val duration = TimeUtils2.durationInfo(startTime, endTime)
        val minute = duration.minute
        // The counter starts from 0 when nothing is stored yet; each pause adds to it and never
        // resets it.
        val currentMinute =
                KvStore.getInstance2(this).getInt(StringCipher.encrypt(""), 0)
        KvStore.getInstance2(this).putInt(
                StringCipher.encrypt(""),
                currentMinute + minute.toInt()
        );
    }

}
