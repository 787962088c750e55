/*
 * Runs a 30-question quiz inside a JSON-configured view: questions come from a view model request,
 * the current question's options fill a RecyclerView, and taps on options update a per-question
 * answer map, a running score and a progress bar. initData builds the screen, wires clicks and
 * starts the request, then styles images and colors from viewData, so setDataJson has to run
 * before it. When data arrives, bindQuestions creates the adapter whose tap callback does all
 * scoring, while navigation clicks move currentIndex and showQuestion rebuilds the options and
 * restores any saved choice. Submitting on the last question with all 30 answered opens the end
 * dialog, whose callback resets every counter and reshuffles the questions.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.TopGeniusAdapter
import com.torrerix.education.data.TopGeniusIQData
import com.torrerix.education.data.TopGeniusIQViewData
import com.torrerix.education.databinding.EducationTopGeniusIqViewBinding
import com.torrerix.education.dialog.TopGeniusEndDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.StringCipher
import java.util.Collections

class TopGeniusIQView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private lateinit var adapter: TopGeniusAdapter
    private var viewData: TopGeniusIQViewData? = null
    /**
     * Rebuilt from the current question each time a question is shown, so the selected flags here
     * reflect only the question at currentIndex.
     */
    private var options: MutableList<OptionItem> = mutableListOf()
    private val binding = EducationTopGeniusIqViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Maps a question index to the position of the option chosen for it; its presence tells first
     * answers apart from changed answers.
     */
    private val selectedAnswers = mutableMapOf<Int, Int>()

    private var questions: List<TopGeniusIQData> = arrayListOf()
    private var progress =  0f
    /**
     * Added once per newly answered question, so 30 answers give 30 × 0.03333 = 0.9999 on the
     * progress view.
     */
    private var step = 0.03333f
    private var currentIndex = 0
    private var score = 0
    /**
     * Counts distinct questions answered, not taps; changing an answer leaves it unchanged, and
     * submit checks it against 30.
     */
    private var count = 0

    override fun onStart() {
    }

    /**
     * initScreen runs first because it adds the binding root and starts the data request, then
     * loadImages styles the views it just added.
     */
    override fun initData() {
        initScreen()
        loadImages()
    }

    override fun onViewDestroy() {
    }

    override fun onStop() {
    }

    /**
     * Parsed data is also required by bindQuestions, which only creates the adapter when viewData
     * is non-null.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, TopGeniusIQViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Starts on the first-question layout: only next1Button is shown, matching the index 0 branch
     * of showQuestion.
     */
    private fun initScreen() {
        addView(binding.root)
        binding.back1View.visibility = INVISIBLE
        binding.back2View.visibility = INVISIBLE
        binding.img1View.visibility = INVISIBLE
        binding.img2View.visibility = INVISIBLE
        binding.next1Button.visibility = VISIBLE
        binding.next2Button.visibility = INVISIBLE
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        initClick()
        getHttpData()
    }

    /**
     * Called once per data load; later question changes go through showQuestion, which reuses this
     * adapter and only swaps its items.
     */
    private fun bindQuestions() {
        options = questions[currentIndex].options.map { OptionItem(option = it) }.toMutableList()
        binding.titleView.text = (currentIndex + 1).toString() + "." + questions[currentIndex].question
        viewData?.let {
            adapter = TopGeniusAdapter(options, it) { position, content ->
                if (position == -1) return@TopGeniusAdapter
                // Changing an answer: the old choice's 5 points are removed if it was correct, and
                // the new one earns 5 only when the old one was wrong. Example: wrong then right
                // gives +5, right then wrong gives -5, so the score never counts a question twice.
                if (selectedAnswers.containsKey(currentIndex)) {
                    if (selectedAnswers[currentIndex] == position) return@TopGeniusAdapter
                    val oldCorrect = options[selectedAnswers[currentIndex]!!].option == questions[currentIndex].answer
                    if (oldCorrect) score -= 5
                    val newCorrect = !oldCorrect && options[position].option == questions[currentIndex].answer
                    if (newCorrect) score += 5
                    options[selectedAnswers[currentIndex]!!].selected = false
                    options[position].selected = true
                    selectedAnswers[currentIndex] = position
                } else {
                    val correct = options[position].option == questions[currentIndex].answer
                    if (correct) score += 5
                    options[position].selected = true
                    progress += step
                    count += 1
                    Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + count)
                    Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + currentIndex)
                    binding.processView.setProgress(progress)
                    selectedAnswers[currentIndex] = position
                }
                // On the last question each tap re-runs showQuestion so the buttons switch to the
                // submit layout once all 30 indices are in selectedAnswers.
                if (currentIndex == 29) {
                    showQuestion()
                }
                // Pushes the changed selected flags back to the list so the highlight moves.
                adapter.setItems(options)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    private fun initClick() {
        binding.img1View.setOnClickListener { onPrevClick(it) }
        binding.img2View.setOnClickListener { onBackClick(it) }
        binding.next1Button.setOnClickListener { onNextClick(it) }
        binding.next2Button.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * Keeps a mutable copy because the restart callback shuffles questions in place.
     */
    private fun onDataLoaded(list: List<TopGeniusIQData>) {
        questions = list.toMutableList()
        bindQuestions()
    }

    /**
     * Both back controls step one question back; they are only visible from index 1 onward, per
     * showQuestion.
     */
    private fun onPrevClick(v: View) {
        currentIndex--
        showQuestion()
    }

    private fun onBackClick(v: View) {
        currentIndex--
        showQuestion()
    }

    private fun onNextClick(v: View) {
        currentIndex++
        showQuestion()
    }

    /**
     * Finishes only on the last question with count at 30; any other press advances one question.
     */
    private fun onSubmitClick(v: View) {
        if (currentIndex ==  29 && count == 30) {
            TopGeniusEndDialog(context, score, {}) {
                // Restart clears all answer state before showQuestion, so index 0 is drawn with no
                // restored choice and a zero progress bar.
                options.clear()
                currentIndex = 0
                score = 0
                progress = 0f
                count = 0
                Collections.shuffle(questions)
                binding.processView.setProgress(0f)
                selectedAnswers.clear()
                showQuestion()
            }.show()
        } else {
            currentIndex++
            showQuestion()
        }
    }

    /**
     * Needs the adapter created by bindQuestions, since it calls adapter.setItems directly.
     */
    private fun showQuestion() {
        options = questions[currentIndex].options.map { OptionItem(option = it) }.toMutableList()
        // 恢复选中状态
        if (selectedAnswers.containsKey(currentIndex)) {
            options[selectedAnswers[currentIndex]!!].selected = true
        }
        adapter.setItems(options)
        binding.titleView.text = (currentIndex + 1).toString() + "." + questions[currentIndex].question

        when (currentIndex) {
            0 -> {
                binding.back1View.visibility = INVISIBLE
                binding.back2View.visibility = INVISIBLE
                binding.img1View.visibility = INVISIBLE
                binding.img2View.visibility = INVISIBLE
                binding.next1Button.visibility = VISIBLE
                binding.next2Button.visibility = INVISIBLE
            }
            // The last question shows the back-and-submit pair only when indices 0 through 29 are
            // all answered; otherwise only the first back pair stays visible and no forward button
            // shows.
            29 -> {
                var isAllSelected = true
                for (index in 0..29) {
                    if (!selectedAnswers.containsKey(index)) {
                        isAllSelected = false
                        break
                    }
                }
                if (isAllSelected) {
                    binding.back1View.visibility = INVISIBLE
                    binding.back2View.visibility = VISIBLE
                    binding.img1View.visibility = INVISIBLE
                    binding.img2View.visibility = VISIBLE
                    binding.next1Button.visibility = INVISIBLE
                    binding.next2Button.visibility = VISIBLE
                } else {
                    binding.back1View.visibility = VISIBLE
                    binding.back2View.visibility = INVISIBLE
                    binding.img1View.visibility = VISIBLE
                    binding.img2View.visibility = INVISIBLE
                    binding.next1Button.visibility = INVISIBLE
                    binding.next2Button.visibility = INVISIBLE
                }
            }
            else -> {
                binding.back1View.visibility = INVISIBLE
                binding.back2View.visibility = VISIBLE
                binding.img1View.visibility = INVISIBLE
                binding.img2View.visibility = VISIBLE
                binding.next1Button.visibility = INVISIBLE
                binding.next2Button.visibility = VISIBLE
            }
        }

        // The next2Button label differs between the last question and all others.
        if (currentIndex == 29) {
            binding.next2Button.text = StringCipher.decrypt("")
        } else {
            binding.next2Button.text = StringCipher.decrypt("")
        }
    }

    /**
     * The observer ignores null values, so onDataLoaded only runs once a list is posted; the
     * request asks for page 1 with up to 100 items into the same LiveData.
     */
    private fun getHttpData() {
        val viewModel = JsonEducationViewModel()
        viewModel.topGeniusIQ.observe(this) {
            onDataLoaded(it ?: return@observe)
        }
        lifecycleScope.launch {
            viewModel.requestSplitData(
                dataCode = StringCipher.decrypt(""),
                pageNum = 1,
                pageSize = 100,
                clazz = TopGeniusIQData::class.java,
                liveData = viewModel.topGeniusIQ
            )
        }
    }

    /**
     * Images load from URLs in viewData, and the progress and button colors are parsed from its
     * color strings with Color.parseColor.
     */
    private fun loadImages() {
        Glide.with(context).load(viewData?.docImgUrl).into(binding.containerTopImg)
        Glide.with(context).load(viewData?.containerImgUrl).into(binding.containerImg)
        binding.processView.setBgColor(Color.parseColor(viewData?.progressBackColor))
        binding.processView.setFgColor(Color.parseColor(viewData?.progressColor))
        binding.next1Button.setBackgroundColor(Color.parseColor(viewData?.themeColor))
        binding.next2Button.setBackgroundColor(Color.parseColor(viewData?.themeColor))


        binding.back1View.setTextColor(Color.parseColor(viewData?.themeColor))
        binding.back2View.setTextColor(Color.parseColor(viewData?.themeColor))

        Glide.with(context).load(viewData?.button1ImgUrl).into(binding.img1View)
        Glide.with(context).load(viewData?.button2ImgUrl).into(binding.img2View)
    }

    /**
     * Holds one option's text and whether it is currently chosen; flag is left at its default by
     * the code here.
     */
    data class OptionItem(
        val option: String,
        var selected: Boolean = false,
        var flag: Boolean? = null
    )

}
