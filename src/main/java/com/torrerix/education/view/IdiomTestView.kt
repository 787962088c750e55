/*
 * Runs an idiom quiz over a JSON list of four-character idioms, in one of two modes chosen by
 * data.type: a judging mode that shows an idiom with an explanation, and a fill-in mode that
 * blanks two characters to be picked from six option tiles. setDataJson and setDataListJson must
 * run before initView, because setupQuestionView reads data.type and sourceList to pick the layout
 * and build the shuffled questionList. currentIndex walks questionList: getQuestion shows an
 * entry, buildBlanks prepares its blanks, fillBlank fills them on taps, and the result dialogs
 * advance or restart. Minutes spent between resume and pause are merged into the stored daily
 * learn plan.
 */
package com.torrerix.education.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.IdiomData
import com.torrerix.component.data.IdiomQuestion
import com.torrerix.component.data.IdiomTestData
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.databinding.EducationIncludeIdiomBinding
import com.torrerix.education.databinding.EducationViewIdiomExplainBinding
import com.torrerix.education.viewmodel.LeanPlanViewmodel
import java.util.Collections
import kotlin.random.Random
import unnamed.BooleanStateHolder
import unnamed.StringCipher
import unnamed.TimeUtils2

/**
 * 成语填空视图
 */
class IdiomTestView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * Position in questionList of the question on screen; the dialog callbacks move it forward,
     * and the first fault callback resets it to 0.
     */
    private var currentIndex = 0
    /**
     * Assigned only in getQuestion. The click handlers check sourceList.isNotEmpty() before
     * reading it, because with an empty list no question is ever built.
     */
    private lateinit var currentTest: IdiomTestData
    /**
     * Inflated without a parent; the init block attaches its root to this view.
     */
    val binding: EducationViewIdiomExplainBinding =
        EducationViewIdiomExplainBinding.inflate(LayoutInflater.from(context))

    override fun onViewDestroy() {
    }

    /**
     * Restarts the timer so each resumed period is measured on its own and not counted twice.
     */
    override fun onViewResume() {
        startTimestamp = System.currentTimeMillis()
    }

    /**
     * Each pause stores the minutes elapsed since the last resume.
     */
    override fun onViewPause() {
        saveLearnPlan()
    }

    /**
     * Listeners are bound before the first question is built, so the tiles respond as soon as it
     * is shown.
     */
    override fun initView() {
        bindClickListeners()
        setupQuestionView()
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Parsed from setDataJson; its type selects the quiz mode and it is passed to both result
     * dialogs.
     */
    var data: IdiomData =
        IdiomData()
    /**
     * Filtered entries from setDataListJson; its size is the end bound the dialogs test
     * currentIndex against.
     */
    private var sourceList: MutableList<IdiomTestData> =
        mutableListOf()
    /**
     * Shuffled working copy built by buildQuestionList; getQuestion and buildBlanks index into it.
     */
    private var questionList: MutableList<IdiomTestData> =
        mutableListOf()

    /**
     * Blank input leaves the previous or default IdiomData in place.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isBlank()) return
        data = Gson().fromJson(dataJson, IdiomData::class.java)
    }
    private val viewModel = LeanPlanViewmodel()
    /**
     * A blank list is ignored; otherwise the parsed entries are filtered at once, so every stored
     * entry has a four-character name.
     */
    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isBlank()) return
        sourceList = Gson().fromJson<MutableList<IdiomTestData>>(
            dataListJson,
            object : TypeToken<MutableList<IdiomTestData>>() {}.type
        )
        filterValidData()
    }
    /**
     * Start of the current measured period, reset on every resume.
     */
    var startTimestamp  = System.currentTimeMillis()
    /**
     * Current idiom in fill-in mode, with each unfilled position held as a space; fillBlank
     * replaces the first space on each tap.
     */
    private var currentIdiom: String = ""
    /**
     * Reused for every question; buildBlanks overwrites the two answers, their positions and the
     * six options each time.
     */
    private var question: IdiomQuestion =
        IdiomQuestion()

    /**
     * Merges this session into the entry for the same date. Example: stored 10 minutes for that
     * date plus a 5-minute session gives 15, and the stored feel is kept.
     */
    private fun saveLearnPlan(){
        val learPlan = LearnPlanData(
            CalendarUtil.toDate(startTimestamp),
            TimeUtils2.instance.durationInfo(startTimestamp,System.currentTimeMillis()).minute,
            ""
        )

        val list = viewModel.loadLearnPlans(context)
        if (list.isEmpty()){
            list.add(learPlan)
        }else{
            var idx = -1
            // If several entries share the date, all their times are added into the new plan and
            // only the last matching index is replaced.
            list.forEachIndexed { index, learnPlanData ->
                if (learnPlanData.date == learPlan.date){
                    learPlan.feel = learnPlanData.feel
                    learPlan.learnTime += learnPlanData.learnTime
                    idx = index
                }
            }
            if (idx != -1){
                list[idx] = learPlan
            }else{
                list.add(learPlan)
            }
        }
        viewModel.saveLearnPlans(context, list)
        // Posts true so observers of this state can react to the saved plan.
        BooleanStateHolder.state.postValue(true)
    }

    init {
        addView(binding.root)
    }

    /**
     * Keeps only entries whose name is exactly four characters and whose explanation is not blank;
     * getQuestion and buildBlanks index positions 0 to 3 and depend on this.
     */
    private fun filterValidData() {
        sourceList =
            sourceList.filter { item ->
                val name = item.name
                val explain = item.explain
                !name.isNullOrEmpty() &&
                        name.length == 4 &&
                        !explain.isNullOrBlank() &&
                        !name.isBlank()
            }.toMutableList()
    }

    /**
     * With 5 entries, take is 2: the first two copies are flagged isCorrect and each gets the
     * explanation of a random entry from the last three, which keep their own text and are flagged
     * false. Copies leave sourceList untouched, and two flagged entries may receive the same
     * explanation.
     */
    private fun buildQuestionList() {
        val size = sourceList.size
        if (size > 1) {
            val take = size / 2
            val correctList = sourceList.take(take)
            val wrongList = sourceList.drop(take)
            val correctCopies =
                correctList.map { it.copy() }
                    .toMutableList()
            val wrongCopies =
                wrongList.map { it.copy() }
                    .toMutableList()
            // The first half is flagged and gets an explanation taken from the second half
            correctCopies.forEach { correct ->
                val idx = Random.nextInt(wrongCopies.size)
                correct.isCorrect = true
                correct.explain = wrongCopies[idx].explain
            }
            wrongCopies.forEach { wrong ->
                wrong.isCorrect = false
            }
            questionList =
                (correctCopies + wrongCopies).toMutableList()
        } else if (size == 1) {
            // A single entry is used as is, without copying, and is flagged with its own
            // explanation.
            questionList = sourceList
            questionList[0].isCorrect = true
        } else {
            questionList =
                mutableListOf()
        }
        // Mixes flagged and unflagged entries so their order reveals nothing.
        questionList.shuffle()
        getQuestion()
        // Blanks are built only in fill-in mode; judging mode needs just getQuestion.
        if (data.type == StringCipher.encrypt("")) {
            buildBlanks()
        }
    }

    /**
     * Shows the four characters and explanation of the entry at currentIndex; currentIndex must be
     * inside questionList.
     */
    private fun getQuestion() {
        val data = questionList[currentIndex]
        currentTest = data
        binding.idiomItem1.idiomTv.text = data.name[0].toString()
        binding.idiomItem2.idiomTv.text = currentTest.name[1].toString()
        binding.idiomItem3.idiomTv.text = currentTest.name[2].toString()
        binding.idiomItem4.idiomTv.text = currentTest.name[3].toString()
        binding.idiomExplain.text = currentTest.explain
    }

    /**
     * Restores the slot backgrounds, re-enables all six option tiles and hides their judge images,
     * so a new question starts with no earlier marks.
     */
    private fun resetViews() {
        binding.idiomItem1.idiomBg.setImageResource(com.torrerix.education.R.mipmap.text_background)
        binding.idiomItem2.idiomBg.setImageResource(com.torrerix.education.R.mipmap.text_background)
        binding.idiomItem3.idiomBg.setImageResource(com.torrerix.education.R.mipmap.text_background)
        binding.idiomItem4.idiomBg.setImageResource(com.torrerix.education.R.mipmap.text_background)
        binding.idiomTop1.idiomBg.isEnabled = true
        binding.idiomTop2.idiomBg.isEnabled = true
        binding.idiomTop3.idiomBg.isEnabled = true
        binding.idiomBoItem1.idiomBg.isEnabled = true
        binding.idiomBoItem2.idiomBg.isEnabled = true
        binding.idiomBoItem3.idiomBg.isEnabled = true
        binding.idiomTop1.idiomJudge.visibility = GONE
        binding.idiomTop2.idiomJudge.visibility = GONE
        binding.idiomTop3.idiomJudge.visibility = GONE
        binding.idiomBoItem1.idiomJudge.visibility = GONE
        binding.idiomBoItem2.idiomJudge.visibility = GONE
        binding.idiomBoItem3.idiomJudge.visibility = GONE
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.idiomTop1.idiomJudge)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.idiomTop2.idiomJudge)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.idiomTop3.idiomJudge)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.idiomBoItem1.idiomJudge)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.idiomBoItem2.idiomJudge)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.idiomBoItem3.idiomJudge)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.idiomTop1.idiomBg)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.idiomTop2.idiomBg)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.idiomTop3.idiomBg)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.idiomBoItem1.idiomBg)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.idiomBoItem2.idiomBg)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.idiomBoItem3.idiomBg)
    }

    /**
     * Called only once no blank remains, revealing the marks set on each tapped tile.
     */
    private fun showAllSlots() {
        binding.idiomTop1.idiomJudge.visibility = VISIBLE
        binding.idiomTop2.idiomJudge.visibility = VISIBLE
        binding.idiomTop3.idiomJudge.visibility = VISIBLE
        binding.idiomBoItem1.idiomJudge.visibility = VISIBLE
        binding.idiomBoItem2.idiomJudge.visibility = VISIBLE
        binding.idiomBoItem3.idiomJudge.visibility = VISIBLE
    }

    /**
     * Example: idiom ABCD with indexes [2, 0] gives ans1 C at index1 2 and ans2 A at index2 0, and
     * currentIdiom becomes " B D".
     */
    private fun buildBlanks() {
        currentIdiom = currentTest.name
        val indexes = (0..3).toMutableList().shuffled().take(2)
        question.apply {
            ans1 = currentIdiom[indexes[0]].toString()
            ans2 = currentIdiom[indexes[1]].toString()
            index1 = indexes[0]
            index2 = indexes[1]
        }
        currentIdiom = currentIdiom.replaceRange(indexes[0], indexes[0] + 1, " ")
        currentIdiom = currentIdiom.replaceRange(indexes[1], indexes[1] + 1, " ")

        val others = (0 until questionList.size).toMutableList().shuffled().toMutableList()
        others.removeAt(currentIndex)
        Collections.shuffle(others)
        // With at least two indexes left, four extra characters are taken: the first two of one
        // entry and the last two of another. The two answers complete six options.
        if (others.size >= 2) {
            val randoms = others.take(2)
            question.idiomQuestionList =
                mutableListOf(
                    questionList[randoms[0]].name[0].toString(),
                    questionList[randoms[0]].name[1].toString(),
                    questionList[randoms[1]].name[2].toString(),
                    questionList[randoms[1]].name[3].toString(),
                    question.ans1 ?: "", question.ans2 ?: ""
                )
        } else {
            // With fewer than two entries left, four fixed strings fill the distractor slots.
            question.idiomQuestionList =
                mutableListOf(
                    StringCipher.encrypt(""), StringCipher.encrypt(""),
                    StringCipher.encrypt(""), StringCipher.encrypt(""),
                    question.ans1 ?: "", question.ans2 ?: ""
                )
        }
        question.idiomQuestionList?.let {
            if (it.isNotEmpty()) {
                // Shuffling spreads the answers over the six tiles; showOptionTexts then writes
                // them out.
                Collections.shuffle(it)
                showOptionTexts()
            }
        }
    }

    /**
     * Disabling the tapped tile lets each option be used once. The first blank is located before
     * the replacement, so the check is made against the position being filled. Example: " B D" and
     * tapping A finds index 0 and compares A with name[0].
     */
    private fun fillBlank(textview: EducationIncludeIdiomBinding) {
        textview.idiomBg.isEnabled = false
        val text = textview.idiomTv.text.toString()
        var firstBlankIdx = -1
        for (i in currentIdiom.indices) {
            if (currentIdiom[i] == ' ') {
                firstBlankIdx = i
                break
            }
        }
        currentIdiom = currentIdiom.replaceFirst(" ", text)
        binding.idiomItem1.idiomTv.text = currentIdiom[0].toString()
        binding.idiomItem2.idiomTv.text = currentIdiom[1].toString()
        binding.idiomItem3.idiomTv.text = currentIdiom[2].toString()
        binding.idiomItem4.idiomTv.text = currentIdiom[3].toString()
        if (firstBlankIdx != -1) {
            // A match and a mismatch load different images into the tapped tile's judge view.
            if (text == currentTest.name[firstBlankIdx].toString()) {
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(textview.idiomJudge)
            } else {
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(textview.idiomJudge)
            }
        } else {
            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(textview.idiomJudge)
        }
        // When no space remains, the whole filled string is compared with the idiom to choose the
        // dialog.
        if (!currentIdiom.contains(" ")) {
            showAllSlots()
            when (currentIdiom) {
                currentTest.name -> showCorrectDialog()
                else -> showFaultDialog()
            }
        }
    }

    /**
     * Expects six options; it ends with resetViews, so a new set of tiles starts enabled and
     * unmarked.
     */
    private fun showOptionTexts() {
        binding.idiomItem1.idiomTv.text = currentIdiom[0].toString()
        binding.idiomItem2.idiomTv.text = currentIdiom[1].toString()
        binding.idiomItem3.idiomTv.text = currentIdiom[2].toString()
        binding.idiomItem4.idiomTv.text = currentIdiom[3].toString()
        binding.idiomTop1.idiomTv.text = question.idiomQuestionList?.get(0) ?: ""
        binding.idiomTop2.idiomTv.text = question.idiomQuestionList?.get(1) ?: ""
        binding.idiomTop3.idiomTv.text = question.idiomQuestionList?.get(2) ?: ""
        binding.idiomBoItem1.idiomTv.text = question.idiomQuestionList?.get(3) ?: ""
        binding.idiomBoItem2.idiomTv.text = question.idiomQuestionList?.get(4) ?: ""
        binding.idiomBoItem3.idiomTv.text = question.idiomQuestionList?.get(5) ?: ""
        resetViews()
    }

    /**
     * The explanation text scrolls in place, since it can be longer than its box.
     */
    private fun bindClickListeners() {
        binding.idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
        // Shows the correct dialog when the entry is flagged isCorrect, which buildQuestionList
        // sets on entries given another entry's explanation and on a single entry.
        binding.idiomFault.setOnClickListener {
            if (sourceList.isNotEmpty()) {
                if (currentTest.isCorrect) showCorrectDialog() else showFaultDialog()
            }
        }
        // Reverse of idiomFault: an unflagged entry leads to the correct dialog.
        binding.idiomTrue.setOnClickListener {
            if (sourceList.isNotEmpty()) {
                if (!currentTest.isCorrect)showCorrectDialog() else showFaultDialog()
            }
        }
        // The six option tiles all go through fillBlank, which disables the tapped one.
        binding.idiomTop1.idiomBg.setOnClickListener {
            if (sourceList.isNotEmpty()) {
                fillBlank(binding.idiomTop1)
            }
        }
        binding.idiomTop2.idiomBg.setOnClickListener {
            if (sourceList.isNotEmpty()) {
                fillBlank(binding.idiomTop2)
            }
        }
        binding.idiomTop3.idiomBg.setOnClickListener {
            if (sourceList.isNotEmpty()) {
                fillBlank(binding.idiomTop3)
            }
        }
        binding.idiomBoItem1.idiomBg.setOnClickListener {
            if (sourceList.isNotEmpty()) {
                fillBlank(binding.idiomBoItem1)
            }
        }
        binding.idiomBoItem2.idiomBg.setOnClickListener {
            if (sourceList.isNotEmpty()) {
                fillBlank(binding.idiomBoItem2)
            }
        }
        binding.idiomBoItem3.idiomBg.setOnClickListener {
            if (sourceList.isNotEmpty()) {
                fillBlank(binding.idiomBoItem3)
            }
        }
    }

    /**
     * Chooses the layout by data.type before building questions, then resets the tiles so they
     * start enabled even when no question could be built.
     */
    private fun setupQuestionView() {
        if (data.type == StringCipher.encrypt("")) {
            binding.idiomGroup.visibility = GONE
            binding.idiomChooseLayout.visibility = VISIBLE
        } else {
            binding.idiomGroup.visibility = VISIBLE
            binding.idiomChooseLayout.visibility = GONE
        }
        if (sourceList.isNotEmpty()) buildQuestionList()
        resetViews()
    }

    /**
     * The plan count is incremented as soon as a correct result is shown, before the player
     * continues.
     */
    private fun showCorrectDialog() {
        viewModel.incrementPlanCount(context)
        IdiomTrueDialog(context, data, {
            currentIndex += 1
            // buildQuestionList keeps questionList the same size as sourceList, so this detects
            // that the last question was passed. Example: 3 entries, index 2 becomes 3, which
            // shows the toast.
            if (currentIndex == sourceList.size) {
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
                if (!currentIdiom.contains(" ")) {
                    // Once the last idiom is fully filled, the tiles are disabled so no further
                    // taps change it.
                    binding.idiomTop1.idiomBg.isEnabled = false
                    binding.idiomTop2.idiomBg.isEnabled = false
                    binding.idiomTop3.idiomBg.isEnabled = false
                    binding.idiomBoItem1.idiomBg.isEnabled = false
                    binding.idiomBoItem2.idiomBg.isEnabled = false
                    binding.idiomBoItem3.idiomBg.isEnabled = false
                }
                // Steps back so currentIndex stays a valid index if the dialog is left and later
                // answers read it again.
                currentIndex -= 1
            } else {
                getQuestion()
                if (data.type == StringCipher.encrypt("")) {
                    buildBlanks()
                }
            }
        }).apply {
            show()
            // In fill-in mode the dialog can be dismissed by touching outside it.
            if (data.type == StringCipher.encrypt("")) setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Two callbacks: the first restarts the quiz from the first question; the second moves on
     * exactly as the correct dialog does.
     */
    private fun showFaultDialog() {
        IdiomFaultDialog(context, data, {
            // Restart keeps the current shuffle; only the index goes back to 0.
            currentIndex = 0
            getQuestion()
            if (data.type == StringCipher.encrypt("")) {
                buildBlanks()
            }
        }, {
            currentIndex += 1
            if (currentIndex == sourceList.size) {
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT)

                    .show()
                if (!currentIdiom.contains(" ")) {
                    binding.idiomTop1.idiomBg.isEnabled = false
                    binding.idiomTop2.idiomBg.isEnabled = false
                    binding.idiomTop3.idiomBg.isEnabled = false
                    binding.idiomBoItem1.idiomBg.isEnabled = false
                    binding.idiomBoItem2.idiomBg.isEnabled = false
                    binding.idiomBoItem3.idiomBg.isEnabled = false
                }
                // Same bound handling as the correct dialog, keeping currentIndex on the last
                // question.
                currentIndex -= 1
            } else {
                getQuestion()
                if (data.type == StringCipher.encrypt("")) {
                    buildBlanks()
                }
            }
        }).apply {
            show()
            if (data.type == StringCipher.encrypt("")) setCanceledOnTouchOutside(true)
        }
    }
}
