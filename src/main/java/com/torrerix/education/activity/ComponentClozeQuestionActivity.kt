/*
 * Runs a cloze (fill-in-the-blank) question screen. It binds a ClozaQuestionViewModel and asks it
 * to load the questions, then styles the screen from the StepByEnglishViewData taken from the
 * intent and has the view model draw a question into the options container. The Next button moves
 * the view model's index forward and redraws the question. The Check button asks the view model
 * for a verdict and either locks the options or shows a toast. Time spent between each resume and
 * pause is added to a stored total in minutes.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.children
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityClozeQuestionBinding
import com.torrerix.education.viewmodel.ClozaQuestionViewModel
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TimeUtils2

class ComponentClozeQuestionActivity : BaseActivity<EducationActivityClozeQuestionBinding>() {

    /**
     * Stays null when the intent has no such extra or the cast fails; in that case the screen gets
     * no styling, no first question and no Next listener.
     */
    private var viewData: StepByEnglishViewData? = null
    private val viewModel: ClozaQuestionViewModel by lazy { ClozaQuestionViewModel() }
    /**
     * Set when the activity is created and again in each onResume, so each resume-to-pause span is
     * counted once and paused time is left out.
     */
    private var startTime = System.currentTimeMillis() // 记录开始时间

    override fun inflateBinding(): EducationActivityClozeQuestionBinding {
        return EducationActivityClozeQuestionBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        saveStudyTime() // 在页面暂停时保存学习时长
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis() // 回到页面时重新计时
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this // 设置生命周期所有者

        // 加载题目列表
        viewModel.loadModels(this)

        // 获取传递的数据
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as? StepByEnglishViewData

        // Everything that needs the passed data lives inside this block, including the Next button
        // listener.
        viewData?.let { data ->
            // 设置背景图（如果有）
            if (!data.bgImgUrl.isNullOrBlank()) {
                // A non-blank image URL takes priority, and the gradient colours are ignored.
                GlideUtils.loadImage(data.bgImgUrl!!, binding.root)
            } else {
                // 如果没有背景图，设置渐变色
                val startColor = Color.parseColor(data.bgColorStart ?: StringCipher.encrypt(""))
                val endColor = Color.parseColor(data.bgColorEnd ?: StringCipher.encrypt(""))
                // The first colour is at the top and the second at the bottom.
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                binding.root.background = gradient
            }

            // 设置主题色
            binding.checkButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringCipher.encrypt("")))
            binding.nextBtn.setBackgroundColor(Color.parseColor(data.themeColor ?: StringCipher.encrypt("")))


            // 初始化显示第一个问题
            viewModel.showQuestion(this, binding.optionsContainer, data)

            // 初始化操作 按钮监听
            binding.nextBtn.setOnClickListener {
                // The index moves first, so the question redrawn is the next one rather than the
                // current one.
                viewModel.advanceIndex()
                viewModel.showQuestion(this, binding.optionsContainer, data)
            }
        }

        GlideUtils.loadImage(StringCipher.encrypt(""), binding.people)

        // 检查答案
        binding.checkButton.setOnClickListener {
            val isCorrect = viewModel.checkAnswer(this)
            if (isCorrect) {
                // 答对后禁用所有选项
                val container = binding.optionsContainer
                // This runs only when checkAnswer returns true; after a wrong answer the options
                // stay clickable so the user can try again.
                container.children.forEach { it.isClickable = false }

            } else {
                ToastUtils.showShort(StringCipher.encrypt(""))
            }
        }



        // 关闭页面
        binding.clozeBack.setOnClickListener {
            finish()
        }
    }


    /**
     * Adds this session's minutes to the stored total by reading the same key and writing back the
     * sum; for example, a stored 12 plus a 5-minute session becomes 17.
     */
    private fun saveStudyTime() {
        val endTime = System.currentTimeMillis()
        // The minute value from durationInfo is converted with toInt before it is added.
        val studyTimeInMinutes = TimeUtils2.instance.durationInfo(startTime, endTime).minute.toInt()
        val previousStudyTime =
            KvStore.getInstance2(this).getInt(StringCipher.encrypt(""), 0)
        KvStore.getInstance2(this)
            .putInt(StringCipher.encrypt(""), previousStudyTime + studyTimeInMinutes)
    }

}
