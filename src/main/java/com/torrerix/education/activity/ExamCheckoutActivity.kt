/*
 * Shows the result of a finished exam. It reads an ExamResult, optional theme data and mode flags
 * from the intent, then grades each question off the main thread by comparing the chosen answers
 * with the correct ones, ignoring order. The results become one numbered chip per question,
 * coloured for unanswered, right or wrong, plus a total score and a progress ratio. Chips open
 * ExamDetailedActivity only when the mode extra equals 2. Retry restarts ExamActivity when
 * newAnswerPage is true and then closes this screen. start is the entry point that packs all the
 * extras.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamCheckoutBinding
import com.torrerix.education.databinding.EducationItemExamCheckoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.StringCipher

class ExamCheckoutActivity : BaseActivity<EducationActivityExamCheckoutBinding>() {

    private lateinit var examResult: ExamResult
    /**
     * Built on first access, so the six colours are parsed once and reused for every chip; each
     * item is a Boolean? for one question.
     */
    private val adapter by lazy {
        val defaultOutline = Color.parseColor(StringCipher.decrypt(""))
        val defaultBg = Color.parseColor(StringCipher.decrypt(""))
        val errorOutline = Color.parseColor(StringCipher.decrypt(""))
        val errorBg = Color.parseColor(StringCipher.decrypt(""))
        val successOutline = Color.parseColor(StringCipher.decrypt(""))
        val successBg = Color.parseColor(StringCipher.decrypt(""))
        // The chip label is 1-based: position 0 shows "1".
        BindingAdapter<Boolean?, EducationItemExamCheckoutBinding>(EducationItemExamCheckoutBinding::inflate, { _, binding, item, position ->
            binding.text.text = (position + 1).toString()
            // null: not answered, true: answered correctly, false: answered wrongly
            if (item == null) {
                binding.background.setBackgroundColor(defaultBg)
                binding.background.setStrokeColor(defaultOutline)
                binding.text.setTextColor(defaultOutline)
            } else if (item) {
                binding.background.setBackgroundColor(successBg)
                binding.background.setStrokeColor(successOutline)
                binding.text.setTextColor(successOutline)
            } else {
                binding.background.setBackgroundColor(errorBg)
                binding.background.setStrokeColor(errorOutline)
                binding.text.setTextColor(errorOutline)
            }
            // The extra defaults to 1; only the value 2 makes chips clickable, and that check runs
            // each time a chip is bound.
            if (intent.getIntExtra(StringCipher.decrypt(""), 1) == 2) {
                binding.root.setOnClickListener {
                    val type = intent.getSerializableExtra(StringCipher.decrypt("")) as? TitleType
                    // The chip position is passed along so the detail screen can open at that
                    // question.
                    ExamDetailedActivity.start(this, examResult, viewData!!, position, type)
                }
            }
        })
    }

    /**
     * Stays null when the caller passes no view data; the theme colours are then left as the
     * layout defines them.
     */
    private var viewData: BaseJsonViewData? = null

    private var newAnswerPage: Boolean = true

    override fun initData() {
        initScreen()
    }

    @SuppressLint("DefaultLocale")
    private fun initScreen() {
        // A safe cast is used here, so a missing extra simply leaves viewData null.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as? BaseJsonViewData
        newAnswerPage = intent.getBooleanExtra(StringCipher.decrypt(""), true)
        viewData?.let {
            val color = Color.parseColor(it.themeColor)
            binding.retryButton.setBackgroundColor(color)
            binding.progress.setFgColor(color)
            binding.fenText.setTextColor(color)
            binding.score.setTextColor(color)
        }
        // The exam result uses a plain cast and is required; without it this line throws.
        examResult = intent.getSerializableExtra(StringCipher.decrypt("")) as ExamResult
        lifecycleScope.launchWhenCreated {
            // For each question: null if the answered entry is missing or empty, otherwise whether
            // it matches the correct answers. For example, correct [A, C] with answered [C, A]
            // gives true, and answered [A] gives false.
            val data = examResult.exam.questions.mapIndexed { i, e ->
                examResult.answered[i]?.let {
                    if (it.isEmpty()) return@let null
                    e.answers.haveSameElementsIgnoringOrder(it)
                }
            }
            // Only fully correct questions add their score; unanswered and wrong ones add 0.0. For
            // example, scores 2.0, 3.0 and 5.0 with the first two right give 5.0.
            val score = examResult.exam.questions.mapIndexed { i, e ->
                val right = examResult.answered[i]?.let { it.isNotEmpty() && e.answers.haveSameElementsIgnoringOrder(it) }
                if (right == true) return@mapIndexed e.score
                0.0
            }.sum()
            // The maximum possible score; the progress is score divided by this, for example 5.0 /
            // 10.0 = 0.5.
            val foot = examResult.exam.questions.sumOf { it.score }
            // The view updates are switched to the main dispatcher before touching the adapter and
            // views.
            withContext(Dispatchers.Main) {
                adapterValue.setItems(data)
                // The score is formatted with a format string, and a fixed substring is then
                // removed from the result.
                binding.score.text = StringCipher.decrypt("").format(score).replace(StringCipher.decrypt(""), "")
                binding.progress.setProgress((score / foot).toFloat())
            }
        }
        // Chips flow left to right and wrap onto new rows.
        binding.questions.layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.questions.adapter = adapterValue
        binding.closeButton.setOnClickListener {
            finish()
        }
        // Read once here and passed to the restarted exam, so a retry keeps the same mode.
        val anInt = intent.getIntExtra(StringCipher.decrypt(""), 1)
        binding.retryButton.setOnClickListener {
            // When newAnswerPage is false, retry only closes this screen.
            if (newAnswerPage) {
                ExamActivity.start(this, examResult.exam, viewData, null, anInt)
            }
            finish()
        }
        binding.backNav.setOnClickListener {
            finish()
        }
    }

    private val adapterValue get() = adapter

    override fun createViewBinding() = EducationActivityExamCheckoutBinding.inflate(layoutInflater)

    companion object {
        // Only examResult is needed; the other extras have defaults, and code defaults to 1, which
        // leaves the chips not clickable.
        fun start(
            context: Context,
            examResult: ExamResult,
            viewData: BaseJsonViewData? = null,
            code: Int? = 1,
            titleType: TitleType? = null,
            newAnswerPage: Boolean = true
        ) {
            val intent = Intent(context, ExamCheckoutActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), examResult)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            intent.putExtra(StringCipher.decrypt(""), code)
            intent.putExtra(StringCipher.decrypt(""), titleType)
            intent.putExtra(StringCipher.decrypt(""), newAnswerPage)
            context.startActivity(intent)
        }
    }
}
