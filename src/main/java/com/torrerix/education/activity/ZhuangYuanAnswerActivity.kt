/*
 * Runs a one-question-at-a-time quiz over a ZhuangYuanAnswersSet passed in the launching Intent.
 * setUp reads the extras, tints the screen with the set's color and hands the set to the view
 * model, whose current-question and answer-record LiveData feed the option list adapter. Tapping
 * an option grades it against the question's first answer, stores the attempt through the view
 * model, stores wrong ones as mistakes in the idiom database, then shows a result dialog. The
 * dialog's button advances only after a correct answer that is not the last.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.ZhuangYuanAnswerListAdapter
import com.torrerix.education.data.MistakesData
import com.torrerix.education.data.TitleType
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationActivityZhuangYuanAnswerBinding
import com.torrerix.education.databinding.EducationDialogZhuangYuanAnswerCheckoutBinding
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModel
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModelFactory
import unnamed.StringCipher

class ZhuangYuanAnswerActivity : BaseActivity<EducationActivityZhuangYuanAnswerBinding>() {

    companion object {
        /**
         * initScreen reads the set back with getSerializableExtra, so a missing or differently
         * typed set makes the screen toast and finish.
         */
        fun start(context: Context, answerSet: ZhuangYuanAnswersSet, viewData: BaseJsonViewData? = null, type: TitleType? = null, hasNumber: Boolean = false) {
            context.startActivity(Intent(context, ZhuangYuanAnswerActivity::class.java).apply {
                putExtra(StringCipher.encrypt(""), answerSet)
                putExtra(StringCipher.encrypt(""), viewData)
                putExtra(StringCipher.encrypt(""), type)
                putExtra(StringCipher.encrypt(""), hasNumber)
            })
        }
    }

    /**
     * Result of the latest option tap. The dialog's show listener and onConfirmClick both read it,
     * so it must be set before dialog.show().
     */
    private var isCorrect = false
    private lateinit var answerSet: ZhuangYuanAnswersSet
    private lateinit var titleType: TitleType
    private var viewData: BaseJsonViewData? = null
    private var hasNumber: Boolean = false

    /**
     * Lazy, so the database is opened only when the view model is first created.
     */
    private val dao by lazy { ExamDatabase.getDatabase(this).getZhuangYuanAnswerDao() }
    private val viewModel: ZhuangYuanAnswersViewModel by viewModels { ZhuangYuanAnswersViewModelFactory(dao) }
    private val adapter by lazy {
        // Only the first entry of question.answers counts as correct: answers ["B"] with a tap on
        // "B" stores one record with succeed true and no mistake. Only the first element of each
        // option pair is stored. The mistake's index is 1-based, so current index 0 is saved as 1.
        ZhuangYuanAnswerListAdapter(answerSet) { option, view, index ->
            val instance = SkillIdiomDataBase(this)
            val writable = instance.writableDatabase
            viewModel.currentQuestionView.value?.also { question ->
                isCorrect = (question.answers.first() == option)
                // Wrong answers are also stored as mistakes
                if (!isCorrect) {
                    SkillIdiomDao.insertMisTake(writable, MistakesData(answerSet.label, question.question, ArrayList<String>().apply { question.options.forEach { add(it.first) } }, question.answers.first(), System.currentTimeMillis(), (viewModel.currentIndexView.value ?: 0) + 1))
                }
                viewModel.insert(ZhuangYuanAnswerTable.build(answerSet.label, question.question, question.answers.first(), ArrayList<String>().apply { question.options.forEach { add(it.first) } }, succeed = isCorrect))
                dialog.show()
            }
        }
    }

    /**
     * Built on the first option tap and reused for every later answer.
     */
    private val dialog by lazy {
        object : BaseDialog<EducationDialogZhuangYuanAnswerCheckoutBinding>(this@ZhuangYuanAnswerActivity) {
            override fun createViewBinding(): EducationDialogZhuangYuanAnswerCheckoutBinding = EducationDialogZhuangYuanAnswerCheckoutBinding.inflate(
                LayoutInflater.from(this@ZhuangYuanAnswerActivity)
            )

            override fun initView() {
                binding.retryButton.setOnClickListener { onConfirmClick(it) }
                // Styling is reapplied on every show because isCorrect may change between shows.
                // Alpha 125 of 255 gives a roughly half-transparent tint of the set color.
                setOnShowListener {
                    val mainColor = Color.parseColor(answerSet.color)
                    binding.transitionImage.setColorFilter(ColorUtils.setAlphaComponent(mainColor, 125))
                    binding.retryButton.setBackgroundColor(if (isCorrect) mainColor else Color.parseColor(StringCipher.encrypt("")))
                    binding.retryButton.setTextColor(if (isCorrect) Color.WHITE else mainColor)
                    binding.retryButton.text = StringCipher.encrypt(if (isCorrect) "" else "")
                    Glide.with(binding.badgeImage).load(if (isCorrect) answerSet.finishBadgeImgUrl else StringCipher.encrypt("")).into(binding.badgeImage)
                }
            }
        }
    }

    private fun initScreen() {
        (intent.getSerializableExtra(StringCipher.encrypt("")) as? ZhuangYuanAnswersSet)?.also {
            answerSet = it
            viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as? BaseJsonViewData
            hasNumber = intent.getBooleanExtra(StringCipher.encrypt(""), false)
            // Theming from the set color is applied only when view data was passed. Otherwise the
            // layout keeps its own colors.
            if (viewData != null) {
                val mainColor = Color.parseColor(it.color)
                binding.previous.setTextColor(mainColor)
                binding.next.setBackgroundColor(mainColor)
                binding.root.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(ColorUtils.setAlphaComponent(mainColor, 125), Color.WHITE, Color.WHITE, Color.WHITE))
            }
        } ?: run {
            Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            finish()
            // Returning skips the adapter and listener wiring below, which needs answerSet.
            return
        }
        // Falls back to TitleType.None when no type extra was sent.
        titleType = intent.getSerializableExtra(StringCipher.encrypt("")) as TitleType? ?: TitleType.None
        // A single-span vertical staggered grid stacks the options in one column.
        binding.options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.options.adapter = adapter
        binding.previous.setOnClickListener { onSkipClick(it) }
        binding.next.setOnClickListener { onHintClick(it) }
        binding.backNav.setOnClickListener { onCloseClick(it) }
        // For an empty set the navigation and question are hidden and initQuestions is never
        // called, so no question is emitted.
        if (answerSet.answers.isEmpty()) {
            binding.next.visibility = View.GONE
            binding.previous.visibility = View.GONE
            binding.questionContainer.visibility = View.GONE
            binding.emptyContainer.visibility = View.VISIBLE
        } else {
            viewModel.initQuestions(answerSet)
        }
    }

    private fun observeViewModel() {
        viewModel.currentQuestionView.observe(this) { question ->
            binding.question.text = StringBuilder().apply {
                // With numbering on, the question text is prefixed by its 1-based position: index
                // 2 shows as 3, then the separator text.
                if (hasNumber) { append((viewModel.currentIndexView.value ?: 0) + 1); append(StringCipher.encrypt("")) }
                append(question.question)
            }.toString()
            adapter.setQuestion(question)
        }
        // Past records go to the adapter so it can show which questions were already answered.
        viewModel.answerRecords.observe(this) { list ->
            adapter.setAnswered(list)
        }
    }

    private fun onSkipClick(view: View) {
        // The toast lambda is handed to the view model, which decides when to run it.
        viewModel.previousQuestion { Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show() }
    }

    private fun onHintClick(view: View) {
        viewModel.nextQuestion { Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show() }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        // A correct answer on question 3 of 5 moves to question 4. A wrong answer keeps the same
        // question for a retry. A correct answer on the last question only closes the dialog.
        if (!viewModel.isLastQuestion() && isCorrect) {
            viewModel.nextQuestion()
        }
        dialog.dismiss()
    }

    override fun createViewBinding(): EducationActivityZhuangYuanAnswerBinding = EducationActivityZhuangYuanAnswerBinding.inflate(
        LayoutInflater.from(this)
    )

    /**
     * initScreen must run first, because the observers use the adapter, which is built from
     * answerSet.
     */
    override fun setUp() {
        initScreen()
        observeViewModel()
    }

}
