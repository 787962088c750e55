/*
 * Runs a single-choice quiz in one of three modes picked by an intent extra, keeping each mode's
 * question list and position through CivilTestViewmodel. initWidget wires the listeners, then
 * initCivilData reads the mode and calls loadQuestions, which restores saved progress, shows the
 * finish view, or fetches a question bank through JsonEducationViewModel. Option taps grade the
 * current question, submit moves on and saves, and restart clears the mode's saved data and loads
 * again. Every handler reads the shared questionList and currentPosition. Leaving by either back
 * path posts the mode to GameEventHolder.gameContinue.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.CivilAdapter
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.CivilTestData
import com.torrerix.education.databinding.EducationActivityCivilBinding
import com.torrerix.education.viewmodel.CivilTestViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel

import unnamed.GameEventHolder
import unnamed.StringCipher

class CivilActivity : BaseActivity<EducationActivityCivilBinding>() {

    /**
     * Index into questionList of the question on screen. Restart sets it to -1, so option taps are
     * ignored until a load assigns it again.
     */
    private var currentPosition = 0
    private var questionList: MutableList<CivilQuestionData> = mutableListOf()
    private val adapter = CivilAdapter()
    private val viewModel = CivilTestViewmodel()

    /**
     * Taken from the intent. loadQuestions returns early while it is blank, and every save or
     * reset branches on it.
     */
    private var mode = ""


    override fun inflateBinding(): EducationActivityCivilBinding {
        return EducationActivityCivilBinding.inflate(LayoutInflater.from(this))
    }

    override fun initWidget() {
        initCivilView()
        initCivilData()
    }

    override fun onBackPressed() {
        // Posts the mode before closing, the same as the back view's click handler.
        GameEventHolder.gameContinue.postValue(mode)
        super.onBackPressed()
    }

    private fun loadQuestions() {
        if (mode.isBlank()) return
        questionList = mutableListOf()
        // Each branch restores its mode's list and position. A position at or past the size of a
        // non-empty list means every question was submitted. For example, 10 saved questions with
        // saved position 10 show the finish view and skip the fetch.
        when (mode) {
            MODE_POLITICS -> {
                questionList = viewModel.loadCivilQuestionData(this).toMutableList()
                binding.title.text = TITLE_POLITICS
                currentPosition = viewModel.getCurrentQuestion(this)
                if (currentPosition >= questionList.size && questionList.isNotEmpty()) {
                    showFinishView()
                    return
                }

            }

            MODE_NUMBER -> {
                questionList = viewModel.loadCivilQuestionList(this).toMutableList()
                binding.title.text = TITLE_NUMBER
                currentPosition = viewModel.getTestPosition(this)
                if (currentPosition >= questionList.size && questionList.isNotEmpty()) {
                    showFinishView()
                    return
                }

            }

            MODE_CIVIL -> {
                questionList = viewModel.loadCivilQuestions(this).toMutableList()
                binding.title.text = TITLE_CIVIL
                currentPosition = viewModel.getSavedIndex(this)
                if (currentPosition >= questionList.size && questionList.isNotEmpty()) {
                    showFinishView()
                    return
                }
            }
        }

        // 没有已保存的题目时加载题库
        when {
            // With nothing saved, a new JsonEducationViewModel requests this mode's bank into
            // civilQuestions, and the observer below fills the list when data arrives.
            questionList.isEmpty() -> {
                val jsonTestViewModel = JsonEducationViewModel()
                jsonTestViewModel.civilQuestions.observe(
                    this@CivilActivity, onQuestionsLoaded())
                jsonTestViewModel.requestSplitData(
                    mode,
                    1,
                    1000,
                    CivilQuestionData::class.java,
                    jsonTestViewModel.civilQuestions
                )
            }

            else -> {
                showQuizViews()
                showCurrentQuestion()
                updateStats()
            }
        }
    }

    /**
     * Replaces the list, restarts at the first question and saves at once, so a later launch
     * restores this list instead of fetching again. A null emission returns after the list is
     * already cleared, without saving or redrawing.
     */
    private fun onQuestionsLoaded() =
        Observer<List<CivilQuestionData>?> {
            questionList.clear()
            questionList.addAll(it ?: return@Observer)
            currentPosition = 0
            saveProgress()
            showQuizViews()
            showCurrentQuestion()
            updateStats()
        }


    // 统一显示题目相关视图
    private fun showQuizViews() {
        binding.finishGroup.visibility = View.GONE
        binding.singleSelect.visibility = View.VISIBLE
        binding.question.visibility = View.VISIBLE
        binding.recycler.visibility = View.VISIBLE
        binding.group.visibility = View.VISIBLE
        binding.layout.visibility = View.VISIBLE
    }

    private fun initCivilView() {
        binding.back.setOnClickListener {
            GameEventHolder.gameContinue.postValue(mode)
            finish()
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        // Grades a tap by comparing the adapter position with correctIndex and stores the choice
        // for showCurrentQuestion and updateStats to redraw. A later tap on the same question
        // overwrites the grade and the choice.
        adapter.setOnItemClickListener { _, _, position ->
            if (currentPosition == -1) return@setOnItemClickListener
            //判断是否答对
            if (position == questionList[currentPosition].correctIndex) {
                questionList[currentPosition].isCorrect = true
            } else {
                questionList[currentPosition].isCorrect = false
            }

            binding.analysisTv.text = questionList[currentPosition].analysis
            questionList[currentPosition].selectPosition = position
            // isCorrect was assigned just above, so the non-null assertion holds here.
            adapter.updateSelection(questionList[currentPosition].isCorrect!!, position)
            updateStats()
        }

        // Submit needs a selection on the current question before it advances.
        binding.submit.setOnClickListener { v ->
            val selectPosition = questionList[currentPosition].selectPosition
            if (selectPosition == -1) {
                Toast.makeText(this, TOAST_NO_SELECTION, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // 切换到下一题
            currentPosition++
            if (currentPosition >= questionList.size) {
                // 全部答完，显示完成视图
                binding.singleSelect.visibility = View.GONE
                binding.question.visibility = View.GONE
                binding.recycler.visibility = View.GONE
                binding.group.visibility = View.GONE
                binding.layout.visibility = View.INVISIBLE
                binding.finishGroup.visibility = View.VISIBLE
                saveProgress()
                currentPosition -= 1
                return@setOnClickListener
            }
            binding.recycler.isEnabled = true
            showCurrentQuestion()
            // The next question starts with its analysis and submit hidden.
            binding.group.visibility = View.GONE
            binding.submit.visibility = View.GONE
            saveProgress()
        }

        binding.restart.setOnClickListener {
            // -1 blocks option taps while the reset and reload run.
            currentPosition = -1
            resetProgress()
            loadQuestions()
        }
    }

    /**
     * Writes the list, including each question's selection and grade, and the position to the
     * storage pair of the current mode.
     */
    private fun saveProgress() {
        when (mode) {
            MODE_POLITICS -> {
                viewModel.savePoliticsQuestions(this, questionList)
                viewModel.saveCurrentQuestion(this, currentPosition)
            }

            MODE_NUMBER -> {
                viewModel.saveNumberQuestions(this, questionList)
                viewModel.saveTestPosition(this, currentPosition)
            }

            MODE_CIVIL -> {
                viewModel.saveCivilQuestions(this, questionList)
                viewModel.saveNumberPosition(this, currentPosition)
            }
        }
    }

    /**
     * An empty list and position 0 make the next loadQuestions find nothing saved and fetch the
     * bank again.
     */
    private fun resetProgress() {
        when (mode) {
            MODE_POLITICS -> {
                viewModel.savePoliticsQuestions(this, mutableListOf())
                viewModel.saveCurrentQuestion(this, 0)
            }

            MODE_NUMBER -> {
                viewModel.saveNumberQuestions(this, mutableListOf())
                viewModel.saveTestPosition(this, 0)
            }

            MODE_CIVIL -> {
                viewModel.saveCivilQuestions(this, mutableListOf())
                viewModel.saveNumberPosition(this, 0)
            }
        }
    }

    private fun showFinishView() {
        binding.finishGroup.visibility = View.VISIBLE
        binding.singleSelect.visibility = View.GONE
        binding.question.visibility = View.GONE
        binding.recycler.visibility = View.GONE
        binding.group.visibility = View.GONE
        binding.layout.visibility = View.INVISIBLE
    }

    private fun initCivilData() {
        Glide.with(applicationContext).load(StringCipher.decrypt("")).into(binding.finishIv)
        Glide.with(applicationContext).load(StringCipher.decrypt("")).into(binding.sortIv)
        // Must be set before loadQuestions, because loading and saving branch on the mode.
        mode = intent.getStringExtra(KEY_MODE) ?: ""
        loadQuestions()

        // The optional JSON config can set a background image and a theme color for the submit and
        // restart buttons. A blank extra skips both.
        val config = intent.getStringExtra(KEY_GAME_CONFIG) ?: ""
        if (config.isNotBlank()) {
            val data = Gson().fromJson(config, CivilTestData::class.java)
            if (!data.secondBgUrl.isNullOrBlank()) GlideUtils.loadBackground(
                data.secondBgUrl, binding.root
            )
            if (!data.themeColor.isNullOrBlank()) {
                binding.submit.setBackgroundColor(Color.parseColor(data.themeColor))
                binding.restart.setBackgroundColor(Color.parseColor(data.themeColor))
            }

        }

    }


    /**
     * Fills the adapter with the current options and restores any earlier selection highlight. The
     * counter is 1-based, so index 2 of 10 reads 3/10.
     */
    private fun showCurrentQuestion() {
        adapter.setList(questionList[currentPosition].options)
        val position = questionList[currentPosition].selectPosition
        val isCorrect = questionList[currentPosition].isCorrect
        adapter.updateSelection(isCorrect!!, position!!)
        binding.questionNumber.text = "${currentPosition + 1}" + "/" + "${questionList.size}"
        binding.question.text = (PADDING_SPACE + questionList[currentPosition].question)
    }

    private fun updateStats() {
        // Counts wrong only among answered questions (selectPosition not -1) marked false, and
        // right as those marked true.
        binding.falseTv.text =
            questionList.filter { it.isCorrect == false && it.selectPosition != -1 }.size.toString()
        binding.trueTv.text = questionList.filter { it.isCorrect == true }.size.toString()
        val selectPosition = questionList[currentPosition].selectPosition
        // Analysis and submit appear only once the current question has a selection.
        if (selectPosition == -1) {
            binding.group.visibility = View.GONE
            binding.submit.visibility = View.GONE
        } else {
            binding.group.visibility = View.VISIBLE
            binding.analysisTv.text = questionList[currentPosition].analysis
            binding.submit.visibility = View.VISIBLE
            binding.questionNumber.text =
                "${currentPosition + 1}" + "/" + "${questionList.size}"
        }

    }

    companion object {

        // 题型
        private val MODE_POLITICS = StringCipher.decrypt("")
        private val MODE_NUMBER = StringCipher.decrypt("")
        private val MODE_CIVIL = StringCipher.decrypt("")

        // 标题
        private val TITLE_POLITICS = StringCipher.decrypt("")
        private val TITLE_NUMBER = StringCipher.decrypt("")
        private val TITLE_CIVIL = StringCipher.decrypt("")

        // Intent参数
        private val KEY_MODE = StringCipher.decrypt("")
        private val KEY_GAME_CONFIG = StringCipher.decrypt("")


        // 提示字符串
        private val TOAST_NO_SELECTION = StringCipher.decrypt("")
        /**
         * Prefixed to the question text to indent it by eight spaces.
         */
        private const val PADDING_SPACE =
            "        "

    }


}
