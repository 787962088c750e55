/*
 * Shows an exam one question at a time, built from the data JSON and from questions loaded by key.
 * After setDataJson fills viewData, initView themes the layout and asks JsonViewModel to post
 * every question into AnswerScaffoldViewModel's jsonQuestionsData. onExamLoaded builds the Exam
 * once and starts it, then wires observers so the question index, current question, expanded flag
 * and submitted flag each redraw their own part of the screen. Option taps go through the adapter
 * callback into selectAnswer, and the checkout dialog turns the answers into a result for
 * ExamCheckoutActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.ExamCheckoutActivity
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.AnswerScaffoldViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import com.torrerix.education.databinding.EducationViewAnswerScaffoldBinding
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel
import unnamed.AppContextInitializer
import unnamed.StringCipher

class AnswerScaffoldView : JsonBaseView {

    private val binding: EducationViewAnswerScaffoldBinding by lazy {
        EducationViewAnswerScaffoldBinding.inflate(LayoutInflater.from(context))
    }

    private val viewModel: AnswerScaffoldViewModel by lazy { AnswerScaffoldViewModel() }

    private val jsonViewModel: JsonViewModel
            by lazy { JsonViewModel() }

    /**
     * Both exam and viewData must be set before first use, so the adapter can only be created
     * after onExamLoaded has built the exam.
     */
    private val adapter: ExamListAdapter by lazy {
        ExamListAdapter(exam.examAction, viewData) { option, _, maxSize ->
            val answers = (viewModel.answers.value ?: mapOf())
            val index = (viewModel.index.value ?: 0)

            val answerList = (answers[index] ?: listOf()).toMutableList()

            // a single-answer question replaces the previous selection
            if (maxSize == 1) {
                answerList.clear()
                answerList.add(option)
            } else {
                if (!answerList.remove(option)) {
                    answerList.add(option)
                }
            }

            viewModel.selectAnswer(index, answerList)
        }
    }

    /**
     * The dialog is created on first show; it reads viewData and exam from this view, so it needs
     * both to be set by then.
     */
    private val dialog by lazy {
        CheckoutDialog(this, context)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private lateinit var viewData: AnswerScaffoldViewData
    private lateinit var exam: Exam

    /**
     * viewData is lateinit and is read right away, so setDataJson must run before initView;
     * parseColor throws if themeColor is not a valid color string.
     */
    override fun initView() {
        addView(binding.root)

        val themeTextColor = Color.parseColor(viewData.themeColor)

        binding.checkoutButton.setTextColor(themeTextColor)
        binding.secondCheckoutButton.setTextColor(themeTextColor)
        // Alpha 0x1A is 26 of 255, giving a background at about 10% of the theme color's opacity.
        binding.checkoutButton.setBackgroundColor(androidx.core.graphics.ColorUtils.setAlphaComponent(themeTextColor, 0x1A))
        binding.secondCheckoutButton.setBackgroundColor(androidx.core.graphics.ColorUtils.setAlphaComponent(themeTextColor, 0x1A))
        binding.serialText.setTextColor(themeTextColor)
        binding.previousButton.setTextColor(themeTextColor)
        binding.nextButton.setBackgroundColor(themeTextColor)
        binding.answerText.setTextColor(themeTextColor)
        binding.dividerView.setBackgroundColor(themeTextColor)
        binding.topBar.visibility = if (viewData.hasBack) VISIBLE else GONE
        binding.spacer.visibility = if (viewData.hasBack) VISIBLE else GONE

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        // Only the top padding changes; it converts viewData.paddingTop from dp to pixels and
        // keeps the other three sides.
        binding.questionContainer.setPadding(
            binding.questionContainer.paddingLeft,
            AppContextInitializer.dp2px(viewData.paddingTop),
            binding.questionContainer.paddingRight,
            binding.questionContainer.paddingBottom
        )

        // The previous and next buttons step through questions, the tips icon toggles the answer
        // display, and both checkout buttons open the same dialog.
        binding.optionsList.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.previousButton.setOnClickListener { onShowAnswerClick(it) }
        binding.nextButton.setOnClickListener { onMarkClick(it) }
        binding.tipsIcon.setOnClickListener { onRetryClick(it) }
        binding.backNavIcon.setOnClickListener { onCloseClick(it) }
        binding.checkoutButton.setOnClickListener { onHintClick(it) }
        binding.secondCheckoutButton.setOnClickListener { onSubmitClick(it) }

        // Page 1 with size Int.MAX_VALUE asks for all questions in one page. The load is skipped
        // when questions are already present, and nothing is requested when answersKey is null.
        if (viewData.answersKey != null && viewModel.jsonQuestionsData.value?.isNotEmpty() != true) {
            jsonViewModel.loadPage(
                viewData.answersKey!!,
                1, Int.MAX_VALUE,
                JsonExamQuestion::class.java,
                viewModel.jsonQuestionsData
            )
        }

        observeData()
    }

    override fun initData() {

    }

    override fun release() {
    }

    override fun refresh() {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, AnswerScaffoldViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    private fun observeData() {
        binding.starIcon.visibility = GONE

        viewModel.jsonQuestionsData.observe(this) { onExamLoaded(it) }
    }

    private fun onExamLoaded(list: List<JsonExamQuestion>) {
        // The exam is built only on the first emission. Later emissions restart the same exam with
        // the questions already built, rather than the new list.
        if (!::exam.isInitialized) {
            exam = Exam(
                viewData.title, ExamType.None,
                questions = list.map {
                    ExamQuestion(
                        it.question, it.answers, it.options.map { option -> option to null },
                        it.imgUrl
                    )
                },
                multiExam = false,
                canTip = viewData.canTip
            )
        }

        viewModel.startExam(exam)

        binding.optionsList.adapter = adapter
        // The tips icon shows only when both exam.canTip and viewData.canTip are true.
        binding.tipsIcon.visibility = if (exam.canTip) {
            if (viewData.canTip) VISIBLE else GONE
        } else {
            GONE
        }
        binding.checkoutButton.visibility = if (exam.examAction == ExamAction.Answer) VISIBLE else GONE
        binding.secondCheckoutButton.visibility = if (exam.examAction == ExamAction.Answer) VISIBLE else GONE
        when (exam.examAction) {
            ExamAction.Answer,
            ExamAction.Star,
            ExamAction.Note -> binding.starIcon.setImageResource(R.drawable.ic_star)
            ExamAction.Wrong -> {
                binding.starIcon.setColorFilter(0)
                binding.starIcon.setImageResource(R.drawable.ic_exam_remove)
            }
            else -> {}
        }

        // With no questions, navigation, the question area and checkout are hidden, and the
        // empty-state container is shown.
        if (exam.questions.isEmpty()) {
            binding.nextButton.visibility = GONE
            binding.previousButton.visibility = GONE
            binding.questionContainer.visibility = GONE

            binding.checkoutButton.visibility = GONE
            binding.secondCheckoutButton.visibility = GONE
            binding.emptyContainer.visibility = VISIBLE
        }
        binding.titleText.text = exam.title

        viewModel.index.observe(this) {
            updateProgressText(it)
        }
        viewModel.currentQuestion.observe(this) {
            showQuestion(it)
        }
        viewModel.expanded.observe(this) {
            updateBookmarkState(it)
        }
        viewModel.submitted.observe(this) {
            updateAnswerIcon(it)
        }
    }

    private fun updateProgressText(it: Int) {
        val firstQuestion = exam.questions.firstOrNull()
        // The prefix comes from the first question's answer and option counts: one answer with two
        // options, one answer with more than two, or several answers with more than two. Any other
        // mix adds no prefix.
        val answerNum = firstQuestion?.answers?.size ?: 0
        val optionNum = firstQuestion?.options?.size ?: 0

        val builder = StringBuilder()
        if (answerNum == 1 && optionNum == 2) {
            builder.append(StringCipher.decrypt(""))
        } else if (answerNum == 1 && optionNum > 2) {
            builder.append(StringCipher.decrypt(""))
        } else if (answerNum > 1 && optionNum > 2) {
            builder.append(StringCipher.decrypt(""))
        }

        // The index is zero-based, so index 2 of 10 questions reads 第3/10题.
        builder.append("第${it + 1}/${exam.questions.size}题")

        binding.serialText.text = builder.toString()
    }

    private fun updateBookmarkState(it: Boolean) {
        // Expanding shows the answer text and changes the tips icon tint.
        binding.answerText.visibility = if (it) VISIBLE else GONE
        binding.tipsIcon.setColorFilter(if (it) Color.parseColor(StringCipher.decrypt("")) else Color.parseColor(StringCipher.decrypt("")))
    }

    private fun updateAnswerIcon(it: Boolean) {
        // In Wrong mode the icon keeps its own colors, and only its opacity shows the state: full
        // when true, half when false. The other modes keep full opacity and show the state through
        // the tint.
        if (exam.examAction == ExamAction.Wrong) {
            binding.starIcon.setColorFilter(0)
            binding.starIcon.alpha = if (it) 1f else 0.5f
        } else {
            binding.starIcon.alpha = 1f
            binding.starIcon.setColorFilter(if (it) Color.parseColor(StringCipher.decrypt("")) else Color.parseColor(StringCipher.decrypt("")))
        }
    }

    private fun showQuestion(it: ExamQuestion) {
        binding.questionText.text = it.question
        adapter.setQuestion(it)

        binding.answerText.visibility = GONE
        // each answer is shown by its option serial (letter or number)
        val stringBuilder = it.answers
            .joinToString(separator = StringCipher.decrypt("")) { answer ->
                val builder = StringBuilder()
                // The serial is the answer's position among the option texts. An answer matching
                // the third option has index 2, shown as C for letters or 3 for numbers.
                val answerSerial = it.options.map { pair -> pair.first }.indexOf(answer)
                when (it.serialType) {
                    OptionSerialType.Letter -> builder.append(('A' + answerSerial))
                    OptionSerialType.Number -> builder.append("${(answerSerial + 1)}")
                    else -> {}
                }
                builder.toString()
            }
        binding.answerText.text = StringCipher.decrypt("") + stringBuilder

        // Clearing the target first keeps the previous question's image from staying on screen
        // while the new one loads.
        Glide.with(binding.picImage).clear(binding.picImage)
        Glide.with(binding.picImage).load(it.imageUrl).into(binding.picImage)


        val index = (viewModel.index.value ?: 0)
        // Saved answers for the current index are given to the adapter as an option-to-itself map.
        // With no saved answers, setSelected is not called.
        val mutableMapOf = viewModel.answers.value?.get(index)?.associateWith { value -> value }?.toMutableMap()
        if (mutableMapOf != null) {
            adapter.setSelected(mutableMapOf)
        }
        // Collapsing on every question change hides the answer again, so each question starts with
        // its answer concealed.
        viewModel.collapse()
    }

    private fun onSubmitClick(view: View) {
        dialog.show()
    }

    private fun onHintClick(view: View) {
        dialog.show()
    }

    private fun onMarkClick(view: View) {
        // The lambda shows a short toast whenever nextQuestion invokes it; previousQuestion works
        // the same way below.
        viewModel.nextQuestion {
            Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onShowAnswerClick(it: View?) {
        viewModel.previousQuestion {
            Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onRetryClick(view: View) {
        viewModel.toggleExpanded()
    }

    private fun onCloseClick(view: View) {
        activity.finish()
    }

    /**
     * The nested class reads the outer view's private viewData, exam and viewModel, so the dialog
     * works only for the view it was built with.
     */
    class CheckoutDialog(val view: AnswerScaffoldView, context: Context) : BaseDialog<EducationDialogExamCheckoutBinding>(context) {
        override fun createViewBinding(): EducationDialogExamCheckoutBinding {
            return EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(context))
        }

        override fun initView() {
            val themeTextColor = Color.parseColor(view.viewData.themeColor)

            binding.transitionImage.setColorFilter(themeTextColor)
            binding.retry.setBackgroundColor(themeTextColor)

            binding.close.setOnClickListener { onDismissClick(it) }
            binding.retry.setOnClickListener { onCheckoutClick(it) }
        }

        private fun onDismissClick(view: View) {
            dismiss()
        }

        private fun onCheckoutClick(button: View) {
            // The result is built before reset, so it keeps the answers that reset then clears for
            // the next attempt.
            ExamCheckoutActivity.start(
                context,
                view.viewModel.buildResult(view.exam),
                view.viewData,
                null,
                null,
                false
            )
            view.viewModel.reset()
            dismiss()
        }
    }
}
