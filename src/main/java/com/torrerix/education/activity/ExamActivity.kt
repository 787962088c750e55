/*
 * Runs one exam or practice session. It reads an Exam, optional AnswerViewData theme flags, a
 * TitleType and an int code from the Intent, themes the screen, and hands the exam to
 * ExamViewModel, which keeps the current index, the saved answers and the star and tip flags.
 * LiveData from the ViewModel drives the UI: each currentQuestion rebinds the question, options,
 * answer key and image, while starred and finished update the tip and star icons. Option clicks
 * return through the adapter callback into saveAnswer, and the checkout dialog submits the exam
 * and opens ExamCheckoutActivity. On each pause, visible time is added to a per-type counter for
 * computer and teacher exams.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamBinding
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.ExamViewModelFactory
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TimeUtils2

class ExamActivity : BaseActivity<EducationActivityExamBinding>() {

    companion object {
        /**
         * Packs the exam and optional extras under StringCipher-encoded keys, and initScreen reads
         * them back with getSerializableExtra and a cast.
         */
        fun <T : BaseJsonViewData> start(
            context: Context,
            exam: Exam,
            viewData: T? = null,
            type: TitleType? = null,
            code: Int? = 1
        ) {
            val intent = Intent(context, ExamActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), exam)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            intent.putExtra(StringCipher.encrypt(""), type)
            intent.putExtra(StringCipher.encrypt(""), code)
            context.startActivity(intent)
        }
    }

    // 颜色动态改变
    private var answerData: AnswerViewData? = null

    /**
     * The factory gets the lazily opened dao, so the database is first opened when the ViewModel
     * is first created.
     */
    private val viewModel: ExamViewModel by viewModels {
        ExamViewModelFactory(
            dao, this
        )
    }

    // 获取数据库操作类
    private val dao: ExamDao by lazy {
        ExamDatabase.getDatabase(this).getExamDao()
    }

    // 当前试卷数据，来自 Intent
    private lateinit var exam: Exam
    /**
     * Falls back to TitleType.None when the extra is absent, and is later passed to
     * toggleFavorite.
     */
    private lateinit var titleType: TitleType

    // 初始化选项适配器，将状态从 ViewModel 获取
    private val adapter: ExamListAdapter by lazy {
        // Lazy, so it is built at the optionList setup in initScreen, after exam and answerData
        // have been assigned; touching it earlier would read an uninitialized exam.
        val action = exam.examAction
        ExamListAdapter(action, answerData, { item, position, oldPoint ->
            val answers = viewModel.answers.value ?: emptyMap()
            val current = viewModel.currentIndex.value ?: 0
            val cur = answers[current]?.toMutableList() ?: mutableListOf()
            // When oldPoint is 1 the selection is replaced, and any other value toggles: with [A]
            // stored, clicking B gives [B] in the first case and [A, B] in the second, and
            // clicking A after that gives [B].
            if (oldPoint == 1) {
                cur.clear(); cur.add(item)
            } else {
                if (!cur.remove(item)) cur.add(item)
            }
            viewModel.saveAnswer(current, cur)
        })
    }

    // 显示检查对话框
    private val checkoutDialog: BaseDialog<EducationDialogExamCheckoutBinding> by lazy {
        object :
            BaseDialog<EducationDialogExamCheckoutBinding>(this@ExamActivity) {
            override fun createViewBinding() =
                EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(this@ExamActivity))

            @SuppressLint("SetTextI18n")
            override fun setupViews() {
                // Tints the dialog with the screen's theme color, and parseColor throws if
                // themeColor is not a valid color string.
                answerData?.let {
                    val color = Color.parseColor(it.themeColor)
                    binding.transitionImage.setColorFilter(color)
                    binding.detail.setBackgroundColor(color)
                }

                binding.close.setOnClickListener {
                    dismiss()
                }
                // The int extra defaults to 1, the same default start gives code, and it is
                // forwarded unchanged to ExamCheckoutActivity.
                val closeIUconType =
                    intent.getIntExtra(StringCipher.encrypt(""), 1)
                // submitExam runs at tap time, so it sees the answers as they stand then.
                // Dismissing and finishing afterwards takes the exam screen off the back stack.
                binding.detail.setOnClickListener {
                    ExamCheckoutActivity.start(
                        context,
                        viewModel.submitExam(exam),
                        answerData,
                        code = closeIUconType
                    )
                    dismiss()
                    finish()
                }
            }
        }
    }

    // 记录开始时间
    private var startTime = System.currentTimeMillis()

    override fun createViewBinding(): EducationActivityExamBinding {
        return EducationActivityExamBinding.inflate(LayoutInflater.from(this))
    }

    // 当页面进入不可见状态时保存学习时间
    override fun onPause() {
        super.onPause()
        saveStudyTime()
    }

    /**
     * The start is reset on every resume, so each visible span is counted once by the following
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    @SuppressLint("SetTextI18n")
    override fun setupContent() {
        initScreen()
        // 设置观察者，监听 ViewModel 的数据变化以更新 UI
        observeViewModel()
    }

    /**
     * 保存学习时间
     */
    private fun saveStudyTime() {
        // For example, 30 minutes already stored plus a duration whose minute field is 5 leaves
        // 35. Exam types other than Computer and Teacher get a blank key and store nothing.
        val endTime = System.currentTimeMillis()
        val duration = TimeUtils2.instance.durationInfo(startTime, endTime)
        val totalTime = duration.minute.toInt()
        val key = when (exam.examType) {
            ExamType.Computer -> StringCipher.encrypt("")
            ExamType.Teacher -> StringCipher.encrypt("")
            else -> ""
        }

        if (key.isNotBlank()) {
            val preferenceTime =
                KvStore.getInstance2(this).getInt(key, 0)
            KvStore.getInstance2(this).putInt(key, preferenceTime + totalTime)
        }
    }


    /**
     * 绑定内容
     *
     * @param question
     */
    @SuppressLint("SetTextI18n")
    private fun bindQuestion(question: ExamQuestion) {
        // Runs for every currentQuestion emission; the answer line is hidden here and shown again
        // only through the starred observer.
        binding.questionText.text = question.question
        adapter.setQuestion(question)
        // 重置答案文本显示状态
        binding.answerText.visibility = View.GONE
        // 初始化序号文本
        val serialBuilder = StringBuilder()
        // Missing answers or options count as 0, which matches no branch below, so only the
        // position text is shown.
        val answers = question.answers?.size ?: 0
        val options = question.options?.size ?: 0
        // There is one prefix for each shape: one answer among two options, one answer among three
        // or more, or several answers among three or more. A question with 2 answers and 2 options
        // gets no prefix.
        if (answers == 1 && options == 2) {
            serialBuilder.append(StringCipher.encrypt(""))
        } else if (answers == 1 && options > 2) {
            serialBuilder.append(StringCipher.encrypt(""))
        } else if (answers > 1 && options > 2) {
            serialBuilder.append(StringCipher.encrypt(""))
        }

        // Position is 1-based, so index 2 of 10 questions shows 第3/10题.
        serialBuilder.append(
            "第${(viewModel.currentIndex.value ?: 0) + 1}/${exam.questions.size}题"
        )
        val s = serialBuilder.toString()
        binding.serialText.text = s

        // 设置答案文本
        val text = question.answers.joinToString(
            separator = StringCipher.encrypt(""),
            transform = { q ->
                val builder = StringBuilder()
                val opts = question.options
                val keys = opts.map { it.first }
                val index = keys.indexOf(q)
                when (question.serialType) {
                    // Each answer key is found among the option keys and shown by position: index
                    // 2 becomes C with letter serials or 3 with number serials. Other serial types
                    // contribute an empty string.
                    OptionSerialType.Letter -> builder.append(('A' + index))
                    OptionSerialType.Number -> builder.append((index + 1).toString())
                    else -> {}
                }
                builder.toString()
            }
        )
        binding.answerText.text =
            StringCipher.encrypt("") + text

        // 收藏click事件
        binding.starIcon.setOnClickListener {
            // Wrong lists keep the Wrong action and every other action is recorded as Star. isStar
            // below uses the same mapping, so the lookup matches what toggleStar writes.
            val type = exam.examType
            val action = exam.examAction.let {
                if (it == ExamAction.Wrong) {
                    it
                } else {
                    ExamAction.Star
                }
            }
            viewModel.toggleStar(
                type,
                action,
                question
            )
            viewModel.toggleFavorite(this, question, titleType)
        }
        // 是否收藏
        viewModel.isStar(
            exam.examType, exam.examAction.let {
                if (it == ExamAction.Wrong) {
                    it
                } else {
                    ExamAction.Star
                }
            }, question.question
        )

        // Clearing first keeps the previous question's image from staying on screen while the new
        // URL loads.
        Glide.with(binding.picImage).clear(binding.picImage)
        // 加载图片
        Glide.with(binding.picImage)
            .load(question.imageUrl)
            .into(binding.picImage)
        // Each saved answer is mapped to itself for setSelected. If this index has no saved list,
        // setSelected is not called.
        val answerMap =
            viewModel.answers.value?.get(viewModel.currentIndex.value ?: 0)?.associate {
                it to it
            }
        if (answerMap != null) {
            adapter.setSelected(answerMap)
        }

        viewModel.clearStarred()
    }


    /**
     * 收藏状态变化，就更改图标显示状况
     * @param isFinished
     */
    private fun applyStarState(isFinished: Boolean) {
        // Outside Wrong lists the star stays fully opaque and its tint shows the state. In Wrong
        // lists the tint is removed, and half opacity shows the unset state.
        if (exam.examAction != ExamAction.Wrong) {
            binding.starIcon.alpha = 1f
            binding.starIcon.setColorFilter(
                if (isFinished)
                    Color.parseColor(StringCipher.encrypt(""))
                else Color.parseColor(
                    StringCipher.encrypt("")
                )
            )
        } else {
            binding.starIcon.setColorFilter(0)
            binding.starIcon.alpha = if (isFinished) {
                1f
            } else {
                .5f
            }
        }
    }

    /**
     * 初始化页面
     */
    private fun initScreen() {

        // The theme is read before the exam, so the colors are already applied even if the exam
        // extra is missing and the activity finishes.
        val data =
            intent.getSerializableExtra(StringCipher.encrypt("")) as? AnswerViewData
        answerData = data
        answerData?.let {
            // The background uses an alpha of 26 out of 255, about 10 percent of the theme color.
            val answerColor = Color.parseColor(it.themeColor)
            binding.checkoutButton.setTextColor(answerColor)
            binding.checkoutButton.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                    answerColor,
                    26
                )
            )
            binding.serialText.setTextColor(answerColor)
            binding.previousButton.setTextColor(answerColor)
            binding.nextButton.setBackgroundColor(answerColor)
            binding.answerText.setTextColor(answerColor)
            binding.dividerView.setBackgroundColor(answerColor)
            // These visibilities are overwritten below once the exam is read, where the exam flag
            // and the answerData flag must both allow the icon.
            binding.starIcon.visibility = if (it.canStar) View.VISIBLE else View.GONE
            binding.tipsIcon.visibility = if (it.canTip) View.VISIBLE else View.GONE
        }

        // 从 Intent 中获取题目数据
        // 如果数据为空则提示错误信息
        // 并结束当前活动
        // 如果数据不为空则更新 UI 和初始化 ViewModel
        // 并设置选项适配器和点击事件监听器
        // 以及上一题和下一题按钮的点击事件监听器
        // 以及提示按钮的点击事件监听器
        // 以及设置返回按钮和检查按钮的点击事件监听器
        // 以及开始练习或考试
        exam =
            intent.getSerializableExtra(StringCipher.encrypt("")) as? Exam ?: run {
                // Without an exam the activity finishes and returns before any listener or the
                // adapter is set up.
                Toast.makeText(
                    this,
                    StringCipher.encrypt(""),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
                return
            }

        titleType = intent.getSerializableExtra(
            StringCipher.encrypt("")
        ) as TitleType? ?: TitleType.None
        binding.optionList.apply {
            // A one-column staggered grid lays the options out as a vertical list.
            layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@ExamActivity.adapter
        }
        binding.previousButton.setOnClickListener {
            viewModel.previousQuestion {
                Toast.makeText(
                    this,
                    StringCipher.encrypt(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.nextButton.setOnClickListener {
            viewModel.nextQuestion {
                Toast.makeText(
                    this,
                    StringCipher.encrypt(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.tipsIcon.setOnClickListener {
            // Toggles the ViewModel's starred flag, which applyTipState turns into showing or
            // hiding the answer line.
            viewModel.toggleStarred()
        }
        // Null answerData counts as allowing the icon, so with no theme the exam's canTip alone
        // decides.
        binding.tipsIcon.visibility =
            if (exam.canTip && answerData?.canTip != false) View.VISIBLE else View.GONE
        binding.starIcon.visibility =
            if (exam.canStar && answerData?.canStar != false) View.VISIBLE else View.GONE
        binding.titleText.text = exam.title
        binding.backIcon.setOnClickListener {
            finish()
        }
        binding.checkoutButton.setOnClickListener {
            checkoutDialog.show()
        }
        // 只有在答题时显示检查按钮
        binding.checkoutButton.visibility =
            if (exam.examAction == ExamAction.Answer) View.VISIBLE else View.GONE
        // 根据题目的 action 设置图标样式
        when (exam.examAction) {
            // Wrong lists show the untinted remove icon, and applyStarState keeps the tint cleared
            // for this action.
            ExamAction.Wrong -> {
                binding.starIcon.setColorFilter(0)
                binding.starIcon.setImageResource(R.drawable.ic_exam_remove)
            }

            ExamAction.Answer, ExamAction.Note, ExamAction.Star -> {
                binding.starIcon.setImageResource(R.drawable.ic_star)
            }

            else -> {}
        }
        // 如果题目列表为空，显示错误提示
        if (exam.questions.isEmpty()) {
            // With no questions, navigation and checkout are hidden, the empty view is shown, and
            // startExam is not called.
            binding.nextButton.visibility = View.GONE
            binding.previousButton.visibility = View.GONE
            binding.questionScroll.visibility = View.GONE
            binding.checkoutButton.visibility = View.GONE

            binding.emptyContainer.visibility = View.VISIBLE
            return
        }
        // Observers are attached after this in setupContent, but LiveData hands them the latest
        // value once the activity is started, so the first question is still bound.
        viewModel.startExam(exam)
    }

    /**
     * A true value shows the answer line and gives the tip icon one tint, and a false value hides
     * the line and gives the other tint.
     */
    private fun applyTipState(b: Boolean) {
        binding.answerText.visibility = if (b) View.VISIBLE else View.GONE
        binding.tipsIcon.setColorFilter(
            if (b)
                Color.parseColor(StringCipher.encrypt(""))
            else
                Color.parseColor(
                    StringCipher.encrypt(
                        ""
                    )
                )
        )
    }

    /**
     * The observers are tied to this activity's lifecycle, so updates stop when it is destroyed.
     */
    private fun observeViewModel() {
        viewModel.currentQuestion.observe(this, Observer { q ->
            bindQuestion(q)

        })
        viewModel.starred.observe(this, Observer { b ->
            applyTipState(b)
        })
        viewModel.finished.observe(this) {
            applyStarState(it)

        }
    }
}
