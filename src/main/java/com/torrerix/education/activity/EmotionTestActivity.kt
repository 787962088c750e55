/*
 * Runs a 20-question emotion test. setupPage reads the view data from the intent, builds the
 * options list and wires the buttons, and then initHttp loads the questions and picks one random
 * block of 20. Tapping an option records its position in answers, keyed by the current question
 * index. The next and previous buttons move currentIndex between 0 and 19 and redraw through
 * showQuestion. Once all 20 questions have an answer, the check button turns those positions into
 * a score and passes it, the view data and the chosen block index to EmotionEndActivity.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.EmotionTestOptionsAdapter
import com.torrerix.education.data.EmotionTestQueData
import com.torrerix.education.data.OptionData
import com.torrerix.education.databinding.EducationActivityEmotionTestBinding
import com.torrerix.education.dialog.EmotionTestDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.ToastUtils2

class EmotionTestActivity : BaseActivity<EducationActivityEmotionTestBinding>() {
    private lateinit var viewData: BaseJsonViewData
    /**
     * Maps a question index within the chosen block to the position of the option picked for it.
     * Tapping again on the same question overwrites the entry, so size counts answered questions.
     */
    private val answers: MutableMap<Int, Int> = mutableMapOf()
    private var questions: List<EmotionTestQueData> = mutableListOf()
    private lateinit var optionsAdapter: EmotionTestOptionsAdapter
    private var currentIndex = 0
    /**
     * Which block of 20 questions was drawn, from 0 to 4. It is sent on to the result screen.
     */
    private var groupIndex = 0

    private fun initHttp() {
        val jsonEducationViewModel = JsonEducationViewModel()
        // The observer sits on this instance's LiveData, while the request below is issued from a
        // second view model instance that is handed that same LiveData to fill.
        jsonEducationViewModel.emotionTestQues.observe(this) {
            lifecycleScope.launch {
                if (!it.isNullOrEmpty()) {
                    questions = it
                    groupIndex = (0..4).random()
                    // For example, groupIndex 2 keeps items 40 until 60. The list must hold at
                    // least (groupIndex + 1) * 20 questions for subList to succeed.
                    questions = questions.subList(groupIndex * 20, (groupIndex + 1) * 20)
                    withContext(Dispatchers.Main) { renderQuestion() }
                } else {
                    // A null or empty result shows a toast and closes the screen.
                    withContext(Dispatchers.Main) {
                        ToastUtils2.showToast(this@EmotionTestActivity, StringCipher.decode(""), 1000L)
                        finish()
                    }
                }
            }
        }
        JsonEducationViewModel()
            .requestSplitData(StringCipher.decode(""), 1, 1000, EmotionTestQueData::class.
            java, jsonEducationViewModel.emotionTestQues)
    }

    private fun initThemeColors() {
        // themeColor must be a string Color.parseColor accepts, such as #RRGGBB, or this throws.
        val color = Color.parseColor(viewData.themeColor)
        getBinding().line1.setBackgroundColor(color)
        getBinding().numberText.setTextColor(color)
        getBinding().lastButton.setTextColor(color)
        getBinding().nextButton.setBackgroundColor(color)
    }
    private fun initOptionViews() {
        getBinding().backButton.setOnClickListener {
            EmotionTestDialog(this, viewData) { finish() }.show()
        }
        optionsAdapter.setOnItemClickListener { adapter, view, position ->
            // 修改被点击的 OptionData 的 state 字段为 1，其余为 0
            val list = adapter.data as MutableList<OptionData>
            list.forEachIndexed { index, item ->
                item.state = if (index == position) 1 else 0
            }
            // The stored position is what showQuestion restores when the question is shown again
            // and what the score reads.
            answers[currentIndex] = position
            optionsAdapter.setList(list)
        }
        getBinding().nextButton.setOnClickListener {
            if (questions.isEmpty()) return@setOnClickListener
            // 19 is the last index of a 20-question block, so moving forward stops there.
            if (currentIndex == 19) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            currentIndex++
            showQuestion()
        }
        getBinding().lastButton.setOnClickListener {
            if (questions.isEmpty()) return@setOnClickListener
            // Index 0 is the first question, so moving back stops there.
            if (currentIndex == 0) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            currentIndex--
            showQuestion()
        }
        getBinding().checkButton.setOnClickListener {
            if (questions.isEmpty()) return@setOnClickListener
            // Map keys are unique, so 20 entries means every question index from 0 to 19 has an
            // answer.
            if (answers.size == 20) {
                var score = 0
                for (i in 0 until 20) {
                    // The first option scores 3, the second 2, the third 1 and any later one 0.
                    // For example, picking the first option on every question gives 60, and
                    // picking the third everywhere gives 20.
                    score += when (answers[i] ?: 0) {
                        0 -> 3
                        1 -> 2
                        2 -> 1
                        else -> 0
                    }
                }
                val intent = Intent(this, EmotionEndActivity::class.java)
                intent.putExtra(StringCipher.decode(""), viewData)
                intent.putExtra(StringCipher.decode(""), score)
                intent.putExtra(StringCipher.decode(""), groupIndex)
                startActivity(intent)
                // The test screen is closed after starting the result screen, so going back does
                // not return to the finished test.
                finish()
            } else {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showQuestion() {
        if (questions.isEmpty()) return
        getBinding().numberText.setText("${currentIndex + 1}/${questions.size}${StringCipher.decode("")}")
        getBinding().questionText.setText("${currentIndex + 1}.${questions[currentIndex].question}")
        val options = mutableListOf<OptionData>()
        for (q in questions[currentIndex].options) {
            options.add(OptionData(q, state = 0))
        }
        // Restores an earlier pick, so moving back and forth keeps the highlighted option.
        if (answers.containsKey(currentIndex)) {
            options[answers[currentIndex]!!].state = 1
        }
        optionsAdapter.setList(options)
        // Scrolls to the top so the new question's first options are in view.
        getBinding().recyclerView.scrollToPosition(0)
        getBinding().recyclerView.invalidate();
    }
    private fun renderQuestion() {
        // Called once the question block is chosen. It builds fresh OptionData items with state 0
        // from the question's options.
        getBinding().numberText.setText("${currentIndex + 1}" + StringCipher.decode(""))
        getBinding().questionText.setText("${currentIndex + 1}.${questions[currentIndex].question}")
        val optionList = questions[currentIndex].options.map {
            OptionData(it, state = 0)
        }.toMutableList()
        answers[currentIndex]?.let {
            if (it in optionList.indices) optionList[it].state = 0
        }
        optionsAdapter.setList(optionList)
    }
    /**
     * Order matters here. viewData must be read before the adapter and theme colours use it, and
     * optionsAdapter must exist before initOptionViews registers its click listener.
     */
    override fun setupPage() {
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        optionsAdapter = EmotionTestOptionsAdapter(viewData)
        getBinding().recyclerView.layoutManager =
            LinearLayoutManager(this)
        getBinding().recyclerView.adapter = optionsAdapter
        initOptionViews()
        initHttp()
        initThemeColors()
    }

    override fun createBinding(): EducationActivityEmotionTestBinding {
        return EducationActivityEmotionTestBinding.inflate(layoutInflater)
    }

}
