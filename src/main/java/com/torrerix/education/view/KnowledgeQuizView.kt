/*
 * Shows a four-option multiple-choice quiz inside a view configured by JSON, with a background and
 * header image taken from that configuration. setDataJson parses the configuration into data, and
 * onDataReady then calls bindQuizView. bindQuizView applies an image or gradient background and
 * picks the question source by type: type 0 reads a bundled asset file, and types 1 to 3 read a
 * stored test with an asset fallback. It then wires the option and navigation clicks. All methods
 * share senseList, currentIndex, currentSense and test: showCurrentQuestion redraws from
 * currentSense, the option handlers update the counters in test and the stored answer, and
 * saveProgress hands test to the view model by type.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CommonSense
import com.torrerix.component.data.CommonTest
import com.torrerix.component.data.KnowledgeQuizViewData
import com.torrerix.component.dialog.BrainsDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.CommonViewmodel
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationViewKnowledgeQuizBinding

import java.io.InputStreamReader

import unnamed.KvStore
import unnamed.StringCipher

/**
 * The inflated quiz layout is attached in init, and nothing is bound until the base class calls
 * onDataReady.
 */
class KnowledgeQuizView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; the root gets default layout params when init adds it to this
     * view.
     */
    private val binding = EducationViewKnowledgeQuizBinding.inflate(LayoutInflater.from(context))

    // 存储试题集合
    private var senseList = ArrayList<CommonSense>()

    // 当前集合的数据
    private lateinit var test: CommonTest

    // 当前题目索引
    private var currentIndex = 0

    // 当前显示的题目
    private lateinit var currentSense: CommonSense

    // 试题类型（0 从assets读取，1-3 优先读取本地保存的数据）
    private var quizType = 0
    /**
     * In the code shown it is used only by saveProgress, to persist test for types 1 to 3.
     */
    private var viewModel = CommonViewmodel()

    // 数据模型
    private var data: KnowledgeQuizViewData? = null

    // 初始化
    init {
        // Done in init so the layout exists before any data arrives; backgrounds and texts are
        // filled in later by bindQuizView.
        addView(binding.root)
    }

    /**
     * Each call re-reads the questions and reassigns every click listener, so calling it again
     * reloads the quiz from its source.
     */
    override fun onDataReady() {
        bindQuizView()
    }

    /**
     * Replaces any earlier data; Gson throws on malformed JSON, and a later onDataReady uses
     * whatever data holds at that moment.
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, KnowledgeQuizViewData::class.java)
    }

    /**
     * Type 0 persists nothing. quizType becomes nonzero only inside bindQuizView, which then
     * assigns test in the matching loader, so these calls rely on that loader having finished.
     */
    override fun saveProgress() {
        if (quizType == 1) {
            viewModel.saveTestOfType1(test, context)
        }
        if (quizType == 2) {
            viewModel.saveTestOfType2(test, context)
        }
        if (quizType == 3) {
            viewModel.saveTestOfType3(test, context)
        }
    }


    /**
     * 绑定试题视图
     */
    private fun bindQuizView() {
        // 动态添加背景
        data?.let {
            // quizType is taken from data before the when below uses it; if data is null it keeps
            // its previous value, 0 on first bind, and questions come from assets.
            quizType = it.type
            // 加载试题图片
            Glide.with(context.applicationContext)
                .load(it.quizImgUrl)
                .into(binding.brainsBg)
            // 根据bg类型设置背景
            if (!it.bgImgUrl.isNullOrBlank()) {
                // 使用图片作为背景
                GlideUtils.loadBackground(it.bgImgUrl ?: "", binding.root)
            } else {
                // 使用渐变色背景
                val startColor = Color.parseColor(it.bgColorStart ?: StringCipher.encrypt(""))
                // Color.parseColor throws on an unrecognized string, so without an image URL both
                // colors must be valid, e.g. "#FFFFFF" and "#000000" give white at the top fading
                // to black at the bottom.
                val endColor = Color.parseColor(it.bgColorEnd ?: StringCipher.encrypt(""))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)
                )
                // The gradient is set only in this branch; with an image URL, GlideUtils handles
                // the root background instead.
                binding.root.background = gradientDrawable
            }
        }

        // 根据不同类型，显示不同数据
        when (quizType) {
            // Type 0 hides the fourth option, shows the title and always reloads from assets with
            // cleared answers, so no earlier progress is shown.
            0 -> {
                binding.brainsItem4.visibility = View.GONE
                binding.brainsTitle.visibility = View.VISIBLE
                // 动态添加标题
                binding.brainsAsk.text = StringCipher.encrypt("")
                // 从assets读取数据
                loadQuizFromAssets()
            }

            // INVISIBLE rather than GONE keeps the title's space, so the rest of the layout does
            // not shift for types 1 to 3.
            1 -> {
                binding.brainsTitle.visibility = View.INVISIBLE
                // 动态添加标题
                binding.brainsAsk.text = StringCipher.encrypt("")
                binding.brainsLayout.visibility = View.VISIBLE
                restoreQuizData()
            }

            2 -> {
                binding.brainsTitle.visibility = View.INVISIBLE
                // 动态添加标题
                binding.brainsAsk.text = StringCipher.encrypt("")
                binding.brainsLayout.visibility = View.VISIBLE
                // Same view setup as type 1, then the same stored-data-first loading path through
                // its own loader.
                reloadQuizData()
            }

            3 -> {
                binding.brainsTitle.visibility = View.INVISIBLE
                // 动态添加标题
                binding.brainsAsk.text = StringCipher.encrypt("")
                binding.brainsLayout.visibility = View.VISIBLE
                // Same view setup as types 1 and 2; loadQuizData also prefers stored data and
                // falls back to assets.
                loadQuizData()
            }
        }

        // 绑定选项点击事件
        binding.brainsItem1.setOnClickListener { onOption1Click(it) }
        // Each lambda forwards to a handler for one option, so options differ only in which text
        // view and corner image they touch.
        binding.brainsItem2.setOnClickListener { onOption2Click(it) }
        binding.brainsItem3.setOnClickListener { onOption3Click(it) }
        binding.brainsItem4.setOnClickListener { onOption4Click(it) }

        // 绑定导航按钮点击事件
        binding.brainsNext.setOnClickListener { onNextClick(it) }
        // Listeners are set after loading, so a click finds test and currentSense assigned;
        // setOnClickListener replaces earlier listeners on a repeated bind instead of stacking
        // them.
        binding.brainsLast.setOnClickListener { onPreviousClick(it) }
    }


    /**
     * 从assets加载试题数据
     */
    private fun loadQuizFromAssets() {
        // AssetManager.open throws IOException if the named asset is absent, which aborts the
        // whole bind for type 0.
        val inputStreamReader = InputStreamReader(context.assets.open(StringCipher.encrypt("")))
        // The TypeToken keeps the generic element type, so Gson builds CommonSense objects instead
        // of generic maps.
        val type = object : TypeToken<ArrayList<CommonSense>>() {}.type
        senseList = Gson().fromJson(inputStreamReader, type)
        // 显示当前题目
        currentSense = senseList[currentIndex]
        // currentSense was taken from this same list, so clearing every myAnsPosition here also
        // clears it, and showCurrentQuestion then shows it unanswered.
        for (item in senseList) {
            item.myAnsPosition = ""
        }
        // A new test with both leading numbers at 0 over the freshly read list; type 0 never saves
        // it.
        test = CommonTest(0, 0, senseList)
        showCurrentQuestion()
    }

    /**
     * 显示当前问题
     */
    private fun showCurrentQuestion() {
        // Reset runs first so marks and disabled states from the previous question do not carry
        // over; an answered question is disabled again below.
        resetOptions()
        binding.brainsQuestion.text = currentSense.question
        binding.brainsItem1.text = currentSense.item1
        binding.brainsItem2.text = currentSense.item2
        binding.brainsItem3.text = currentSense.item3
        binding.brainsItem4.text = currentSense.item4
        // 如果已经作答，显示结果
        if (currentSense.myAnsPosition.isNotBlank()) {
            // 禁用选项
            disableOptions()
            // 根据位置设置相应的结果显示
            when (currentSense.myAnsPosition.toInt()) {
                // Correctness is recomputed from the stored position, e.g. position 2 with item2
                // equal to ans gives the correct style on the second option. Blank means
                // unanswered, non-numeric text makes toInt throw, and a number outside 1 to 4
                // leaves the options disabled with no mark.
                1 -> showAnswerResult(
                    currentSense.item1 == currentSense.ans,
                    binding.brainsItem1,
                    binding.brainsItem1Click
                )

                2 -> showAnswerResult(
                    currentSense.item2 == currentSense.ans,
                    binding.brainsItem2,
                    binding.brainsItem2Click
                )

                3 -> showAnswerResult(
                    currentSense.item3 == currentSense.ans,
                    binding.brainsItem3,
                    binding.brainsItem3Click
                )

                4 -> showAnswerResult(
                    currentSense.item4 == currentSense.ans,
                    binding.brainsItem4,
                    binding.brainsItem4Click
                )
            }
        }
    }

    /**
     * 下一题
     */
    private fun onNextClick(view: View) {
        // Stops at the last question, e.g. with 10 questions and index 9, 9 + 1 < 10 is false, so
        // a toast appears and the index stays at 9.
        if (currentIndex + 1 < senseList.size) {
            currentIndex++
            currentSense = senseList[currentIndex]
            showCurrentQuestion()
        } else {
            Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 上一题
     */
    private fun onPreviousClick(view: View) {
        // At index 0 the check fails, a toast appears and nothing is redrawn.
        if (currentIndex - 1 >= 0) {
            currentIndex--
            currentSense = senseList[currentIndex]
            showCurrentQuestion()
        } else {
            Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 选项1点击处理
     */
    private fun onOption1Click(view: View) {
        // Compares against the text on screen, which showCurrentQuestion copied from item1, so a
        // match depends on item1 and ans holding identical strings.
        val isCorrect = (currentSense.ans == binding.brainsItem1.text.toString())
        // 更新学习进度
        if (isCorrect) {
            // correctNumber and ansNumber are kept in test, which saveProgress persists for types
            // 1 to 3.
            test.correctNumber++
        }
        // 更新进度
        test.ansNumber++
        // 显示结果
        showAnswerResult(isCorrect, binding.brainsItem1, binding.brainsItem1Click)
        // 保存用户答案
        currentSense.myAnsPosition = StringCipher.encrypt("")
        // 禁用选项
        disableOptions()
        // 显示解析弹窗
        showResultDialog(isCorrect)
    }

    /**
     * 选项2点击处理
     */
    private fun onOption2Click(view: View) {
        // Same steps as option 1, applied to the second option's text view and corner image.
        val isCorrect = (currentSense.ans == binding.brainsItem2.text.toString())
        // 更新学习进度
        if (isCorrect) {
            test.correctNumber++
        }
        // 更新进度
        test.ansNumber++
        // 显示结果
        showAnswerResult(isCorrect, binding.brainsItem2, binding.brainsItem2Click)
        // 保存用户答案
        currentSense.myAnsPosition = StringCipher.encrypt("")
        // 禁用选项
        disableOptions()
        // 显示解析弹窗
        showResultDialog(isCorrect)
    }

    /**
     * 选项3点击处理
     */
    private fun onOption3Click(view: View) {
        // Same steps as option 1, applied to the third option's text view and corner image.
        val isCorrect = (currentSense.ans == binding.brainsItem3.text.toString())
        // 更新学习进度
        if (isCorrect) {
            test.correctNumber++
        }
        // 更新进度
        test.ansNumber++
        // 显示结果
        showAnswerResult(isCorrect, binding.brainsItem3, binding.brainsItem3Click)
        // 保存用户答案
        currentSense.myAnsPosition = StringCipher.encrypt("")
        // 禁用选项
        disableOptions()
        // 显示解析弹窗
        showResultDialog(isCorrect)
    }

    /**
     * 选项4点击处理
     */
    private fun onOption4Click(view: View) {
        // Same steps as option 1; for type 0 this option is hidden, so it can only be clicked for
        // types 1 to 3.
        val isCorrect = (currentSense.ans == binding.brainsItem4.text.toString())
        // 更新学习进度
        if (isCorrect) {
            test.correctNumber++
        }
        // 更新进度
        test.ansNumber++
        // 显示结果
        showAnswerResult(isCorrect, binding.brainsItem4, binding.brainsItem4Click)
        // 保存用户答案
        currentSense.myAnsPosition = StringCipher.encrypt("")
        // 禁用选项
        disableOptions()
        // 显示解析弹窗
        showResultDialog(isCorrect)
    }

    /**
     * 显示答案结果
     */
    private fun showAnswerResult(
        isCorrect: Boolean,
        textView: TextView,
        rightBottomView: ImageView
    ) {
        // Both branches make the corner image visible and differ only in the background and icon
        // resources; resetOptions hides the image again for the next question.
        if (isCorrect) {
            textView.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            rightBottomView.visibility = View.VISIBLE
            rightBottomView.setBackgroundResource(R.drawable.round10_43cf7c)
            rightBottomView.setImageResource(R.mipmap.ic_time_click)
        } else {
            textView.setBackgroundResource(R.drawable.round10_dede_3_5e5e)
            rightBottomView.visibility = View.VISIBLE
            rightBottomView.setBackgroundResource(R.drawable.round10_5e5e5e)
            rightBottomView.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
        }
    }

    /**
     * 显示结果弹窗（解析）
     */
    private fun showResultDialog(isCorrect: Boolean) {
        // Only type 0 shows the explanation dialog; for types 1 to 3 the user moves on with the
        // next and previous buttons.
        if (quizType == 0) {
            // The dialog's callback advances like onNextClick and shows the same kind of toast at
            // the last question.
            BrainsDialog(context, isCorrect, currentSense.reason) {
                if (currentIndex + 1 < senseList.size) {
                    currentIndex++
                    currentSense = senseList[currentIndex]
                    showCurrentQuestion()
                } else {
                    Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                }
            }.show()
        }
    }

    /**
     * 禁用所有选项
     */
    private fun disableOptions() {
        // Disabled views do not deliver clicks, so a question cannot be answered twice until
        // resetOptions re-enables the options.
        binding.brainsItem1.isEnabled = false
        binding.brainsItem2.isEnabled = false
        binding.brainsItem3.isEnabled = false
        binding.brainsItem4.isEnabled = false
    }

    /**
     * 重置选项状态
     */
    private fun resetOptions() {
        // Restores the unanswered look: corner marks hidden, options clickable and plain white
        // backgrounds.
        binding.brainsItem1Click.visibility = View.GONE
        binding.brainsItem2Click.visibility = View.GONE
        binding.brainsItem3Click.visibility = View.GONE
        binding.brainsItem4Click.visibility = View.GONE
        binding.brainsItem1.isEnabled = true
        binding.brainsItem2.isEnabled = true
        binding.brainsItem3.isEnabled = true
        binding.brainsItem4.isEnabled = true
        binding.brainsItem1.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem2.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem3.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem4.setBackgroundResource(R.drawable.round10_white)
    }

    /**
     * 恢复上次的试题数据
     */
    private fun restoreQuizData() {
        // A null from the store is mapped to "", so the check below only has to handle blank
        // versus stored JSON.
        val sp =
            KvStore.getInstance2(context).getString(StringCipher.encrypt(""), "")
                ?: ""
        if (!sp.isBlank()) {
            // Stored JSON brings back earlier answers and counters, so answered questions reappear
            // disabled and marked.
            test = Gson().fromJson(sp, CommonTest::class.java)
            senseList = test.commonList
        } else {
            val inputStreamReader =
                InputStreamReader(context.assets.open(StringCipher.encrypt("")))
            val type = object : TypeToken<ArrayList<CommonSense>>() {}.type
            senseList = Gson().fromJson(inputStreamReader, type)
            for (item in senseList) {
                item.myAnsPosition = ""
                // On the asset fallback both the stored answer and the explanation are cleared;
                // the explanation is shown only by the type 0 dialog.
                item.reason = ""
            }
            test = CommonTest(0, 0, senseList)
        }
        // 显示当前题目
        currentSense = senseList[currentIndex]
        // Uses currentIndex as it stands, 0 on the first bind; an empty list makes the index
        // lookup throw.
        showCurrentQuestion()
    }

    /**
     * 重新加载试题数据
     */
    private fun reloadQuizData() {
        // Same flow as restoreQuizData: stored test first, otherwise assets with answers and
        // explanations cleared.
        val sp =
            KvStore.getInstance2(context).getString(StringCipher.encrypt(""), "")
                ?: ""
        if (!sp.isBlank()) {
            test = Gson().fromJson(sp, CommonTest::class.java)
            senseList = test.commonList
        } else {
            val inputStreamReader =
                InputStreamReader(context.assets.open(StringCipher.encrypt("")))
            val type = object : TypeToken<ArrayList<CommonSense>>() {}.type
            senseList = Gson().fromJson(inputStreamReader, type)
            for (item in senseList) {
                item.myAnsPosition = ""
                item.reason = ""
            }
            test = CommonTest(0, 0, senseList)
        }
        // 显示当前题目
        currentSense = senseList[currentIndex]
        // Same indexing as the other loaders, so an empty list fails here as well.
        showCurrentQuestion()
    }

    /**
     * 加载考试数据
     */
    private fun loadQuizData() {
        // Same stored-first, asset-fallback flow as the two loaders above.
        val sp =
            KvStore.getInstance2(context).getString(StringCipher.encrypt(""), "")
                ?: ""
        if (!sp.isBlank()) {
            test = Gson().fromJson(sp, CommonTest::class.java)
            senseList = test.commonList
        } else {
            val inputStreamReader =
                InputStreamReader(context.assets.open(StringCipher.encrypt("")))
            val type = object : TypeToken<ArrayList<CommonSense>>() {}.type
            senseList = Gson().fromJson(inputStreamReader, type)
            for (item in senseList) {
                item.myAnsPosition = ""
                item.reason = ""
            }
            test = CommonTest(0, 0, senseList)
        }
        // 显示当前题目
        currentSense = senseList[currentIndex]
        // Shows the question at currentIndex, starting at 0 on the first bind.
        showCurrentQuestion()
    }

    /**
     * Left empty, so no work happens on release.
     */
    override fun releaseResources() {
    }

    /**
     * Left empty: questions, index and counters stay as they are.
     */
    override fun clearState() {
    }

    /**
     * Ignored; only setDataJson configures this view.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Ignored; only setDataJson configures this view.
     */
    override fun setViewJson(viewJson: String) {

    }
}
