/*
 * Runs a multiple-choice quiz inside a container view. When layout is ready it restores the saved
 * position and score, styles itself from the parsed view data, then uses the cached question list
 * or fetches a new one. showQuestion shows one question at a time and sets a tap handler that
 * marks the answers, waits one second, scores the answer and moves on. After the last question the
 * counters reset and a result dialog can start a new fetch. saveSettings persists the counters
 * that loadProgress reads back.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.JourneyWestQueAdapter
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.data.JourneyWestQuestionData
import com.torrerix.component.databinding.ComponentJourneyWestViewBinding
import com.torrerix.component.dialog.JourneyWestQueDialog
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.KvStore

class JourneyWestQueView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null) : JsonBaseView(context, attributeSet) {

    private val binding = ComponentJourneyWestViewBinding.inflate(LayoutInflater.from(context))
    private var viewData: JourneyWestQueViewData? = null
    private lateinit var adapter: JourneyWestQueAdapter
    private var score: Int = 0
    private var bestScore: Int = 0
    /**
     * Set true by the first tap on a question, so further taps are ignored until showQuestion runs
     * again.
     */
    private var locked = false
    private var options = mutableListOf<Option>()

    init {
        addView(binding.root)
    }

    /**
     * isCorrect stays null until an answer is tapped, then is true only where the option text
     * equals the answer.
     */
    data class Option(
        val option: String,
        var isSelected: Boolean = false,
        var isCorrect: Boolean? = null
    )

    private var questions = mutableListOf<JourneyWestQuestionData>()
    /**
     * questionIndex is zero-based and questionNumber one-based, and they advance together; for
     * example, index 2 shows "(3/10)".
     */
    private var questionIndex: Int = 0
    private var questionNumber: Int = 1
    private fun showQuestion() {
        locked = false
        binding.westTrueNumber.text = "${""}${score}"
        binding.westProgressBar.max=questions.size
        binding.westQueNumber.text="(${questionNumber}/${questions.size})"
        binding.westQuestion.text=questions[questionIndex].question
        // The options are shuffled on every display, so a resumed question can show them in a new
        // order.
        options = questions[questionIndex].options.shuffled().map { Option(it) }.toMutableList()
        adapter=JourneyWestQueAdapter(options){pos,answerText->
            if (locked||questions.isEmpty()){return@JourneyWestQueAdapter}
            // With max set to questions.size, the bar counts answered questions.
            binding.westProgressBar.progress++
            locked=true
            options.forEachIndexed{index,option ->
                option.isSelected = index==pos
                // Every option is marked, not only the tapped one, so the list can reveal the
                // right answer after a wrong pick.
                option.isCorrect = questions[questionIndex].answer==option.option
            }
            adapter.setItems(options)
            // Show the marked answers for a moment before moving on
            binding.root.postDelayed({
                // Scoring happens after the delay and compares the tapped text, not the position.
                if (questions[questionIndex].answer==answerText){
                    score++
                }
                questionNumber+=1
                questionIndex+=1
                if (questionIndex<questions.size){
                    showQuestion()
                }else{
                    // Counters reset before the dialog opens, so state saved from here starts over
                    // at the first question.
                    questionIndex=0
                    questionNumber=1
                    val num=score
                    score=0
                    questions.clear()
                    // Uses the copy num because score was already zeroed.
                    binding.westTrueNumber.text="${""}${num}"
                    viewData?.let { data ->
                        JourneyWestQueDialog(context,data, num){
                            score=0
                            getHttpData()
                            binding.westProgressBar.progress=0
                        }.show()
                    }

                }
            },1000)
        }
        // Each question gets a new adapter, which replaces the previous one.
        binding.westRecycler.adapter=adapter

    }
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.westRecycler.layoutManager = layoutManager
    }

    private fun getHttpData() {
        val viewModel = JsonViewModel()
        // A new view model and observer are created on each call, with this view passed as the
        // lifecycle owner.
        viewModel.liveData.observe(this) { list ->
            questions = list.shuffled().toMutableList()
            // The shuffled list is cached as JSON so getList can restore the same order later.
            val json=Gson().toJson(questions)
            KvStore.getInstance2(context).putString("", json)
            showQuestion()
        }
        viewModel.request(
            "",
            1,
            100,
            JourneyWestQuestionData::class.java,
            viewModel.liveData
        )
    }

    private fun loadProgress() {
        // The defaults (0, 0, 0, 1) match a fresh start, so the first run begins at question 1.
        questionIndex=KvStore.getInstance2(context).getInt("",0)
        score=KvStore.getInstance2(context).getInt("",0)
        bestScore=KvStore.getInstance2(context).getInt("",0)
        questionNumber=KvStore.getInstance2(context).getInt("",1)
        binding.westProgressBar.progress=questionNumber
        val westColor=Color.parseColor(viewData?.themeColor)
        binding.westTrueNumber.setTextColor(westColor)
        binding.westQueText.setTextColor(westColor)
        binding.westQueNumber.setTextColor(westColor)
        binding.westQuestion.setTextColor(westColor)
        val westColor1=Color.parseColor(viewData?.docColor)
        binding.westQueContainer.setBackgroundColor(westColor1)
        Glide.with(context).load(viewData?.titleImgUrl).into(binding.westQueNumberImg)
        Glide.with(context).load(viewData?.docImgUrl).into(binding.westDocImg1)
        Glide.with(context).load(viewData?.docImgUrl).into(binding.westDocImg2)
        // An empty cache leads to a network fetch; otherwise the quiz resumes at the restored
        // index.
        questions=getList()
        if (questions.isEmpty()){
            getHttpData()
        }else{
            showQuestion()
        }
    }

    override fun onLayoutReady() {
        setupRecyclerView()
        loadProgress()
    }
    /**
     * Returns an empty list when nothing non-blank is stored; the TypeToken keeps the generic
     * element type for Gson.
     */
    fun getList():MutableList<JourneyWestQuestionData>
    {
        val json=KvStore.getInstance2(context).getString("","").orEmpty()
        if (json.isNotBlank()){
            return Gson().fromJson(json, object : TypeToken<MutableList<JourneyWestQuestionData>>() {}.type)
        }
        return mutableListOf()
    }
    /**
     * Only the counters are written here; the question list itself is cached when it is fetched.
     */
    override fun saveSettings() {
        KvStore.getInstance2(context).putInt("",questionIndex)
        KvStore.getInstance2(context).putInt("",score)
        KvStore.getInstance2(context).putInt("",bestScore)
        KvStore.getInstance2(context).putInt("",questionNumber)

    }

    /**
     * loadProgress and the end-of-quiz dialog read the themes, images and data set here.
     */
    override fun setDataJson(dataJson: String) {
        viewData=Gson().fromJson(dataJson,JourneyWestQueViewData::class.java)
    }

    override fun setDataListJson(dataListJson : String){}

    override fun setViewJson(viewJson : String){}

    override fun onDetach() {}

    override fun onRelease() {}
}
