/*
 * Runs a sentence-translation screen. It binds a TranslateViewModel and loads the current level's
 * questions, then styles the screen from the StepByEnglishViewData passed in the intent and shows
 * a sentence. The Next button moves the view model forward, clears the input box and shows the new
 * sentence. The Check button passes the trimmed user text to the view model. Time between each
 * resume and pause is added to a stored minute total.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityTranslateBinding
import com.torrerix.education.viewmodel.TranslateViewModel
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TimeUtils2

class ComponentTranslateActivity : BaseActivity<EducationActivityTranslateBinding>() {


    /**
     * When this is null, the styling, the first sentence and the Next listener are all skipped.
     */
    private var viewData: StepByEnglishViewData? = null
    private val viewModel: TranslateViewModel by lazy { TranslateViewModel() }

    /**
     * Reset in onResume and read in onPause, so only time while the screen is in the foreground is
     * counted.
     */
    private var startTime = System.currentTimeMillis() // 记录开始时间


    override fun inflateBinding(): EducationActivityTranslateBinding {
        return EducationActivityTranslateBinding.inflate(layoutInflater)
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

        //加载当前关卡问题列表
        viewModel.loadQuestions(this)

        // 获取传递的数据
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as? StepByEnglishViewData

        viewData?.let { data ->
            // 设置背景图（如果有）
            if (!data.bgImgUrl.isNullOrBlank()) {
                // A non-blank image URL wins over the gradient colours.
                GlideUtils.loadImage(data.bgImgUrl!!, binding.root)
            } else {
                // 如果没有背景图，设置渐变色
                val startColor = Color.parseColor(data.bgColorStart ?: StringCipher.encrypt(""))
                val endColor = Color.parseColor(data.bgColorEnd ?: StringCipher.encrypt(""))
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                binding.root.background = gradient
            }

            // 设置主题色
            binding.checkButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringCipher.encrypt("")))
            binding.nextButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringCipher.encrypt("")))


            //显示第一个问题数据
            viewModel.showNextSentence(this, data)

            binding.nextButton.setOnClickListener() {
                // The view model moves forward before the sentence is shown, so the displayed
                // sentence is the new one.
                viewModel.nextSentence()
                // Clearing here keeps the previous answer out of the check for the new sentence.
                binding.translateInput.editText.setText("") // 清空 用户输入的文本信息
                viewModel.showNextSentence(this, data)
            }
        }

        GlideUtils.loadImage(StringCipher.encrypt(""), binding.peopleImage)

        //检查翻译
        binding.checkButton.setOnClickListener {
            // Leading and trailing whitespace is stripped before the text reaches the view model;
            // no return value is used here.
            viewModel.checkAnswer(this, binding.translateInput.editText.text.trim().toString())
        }

        //关闭页面
        binding.translateBackImage.setOnClickListener {
            finish()
        }
    }


    /**
     * Read-add-write on a single key: a stored 30 plus a 4-minute session becomes 34.
     */
    private fun saveStudyTime() {
        val endTime = System.currentTimeMillis()
        val studyTimeInMinutes = TimeUtils2.instance.durationInfo(startTime, endTime).minute.toInt()
        val previousStudyTime =
            KvStore.getInstance2(this).getInt(StringCipher.encrypt(""), 0)
        KvStore.getInstance2(this)
            .putInt(StringCipher.encrypt(""), previousStudyTime + studyTimeInMinutes)
    }


}
