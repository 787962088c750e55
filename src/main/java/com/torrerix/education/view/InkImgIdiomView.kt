/*
 * Runs a picture-idiom quiz inside a JSON-configured view. setDataJson parses the theme data, and
 * setupView then adds the layout, restores the saved question index, requests up to 100 questions
 * and styles the four option tiles. When the questions arrive through the view model's LiveData,
 * showQuestion loads the picture and fills the tiles with the correct answer plus three distinct
 * answers from other questions. A tile click shows a verdict dialog and records a per-day flag.
 * Confirming moves to the next question, wrapping to zero, and onSaveState persists the index.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.data.InkImgIdiomViewData
import com.torrerix.education.databinding.EducationInkImgIdiomItemBinding
import com.torrerix.education.databinding.EducationInkImgViewBinding
import com.torrerix.education.dialog.InkIdiomDialog
import com.torrerix.education.viewmodel.InkIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateUtils4
import unnamed.KvStore
import unnamed.StringCipher

/**
 * Idiom quiz view: shows a picture and four idiom options, one of which is the answer.
 */
class InkImgIdiomView : JsonBaseView {

    /**
     * The four tile bindings in fixed order; a tile's position here matches its label's position
     * in optionList.
     */
    private lateinit var itemBindings: List<EducationInkImgIdiomItemBinding>
    /**
     * Index into queList of the question on screen; it is read from KvStore at setup and written
     * back in onSaveState.
     */
    private var currentIndex: Int = 0
    private var queList = mutableListOf<InkImgIdiomQueData>()
    private var viewData: InkImgIdiomViewData? = null
    /**
     * The four shuffled labels currently shown on the tiles.
     */
    private var optionList = mutableListOf<String>()
    /**
     * Set by a tile click and cleared by every dialog outcome, so only one answer is handled at a
     * time.
     */
    private var clickBusy = false
    /**
     * Main-dispatcher scope, so the Glide and dialog calls launched from tile clicks run on the UI
     * thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private val binding: EducationInkImgViewBinding =
        EducationInkImgViewBinding.inflate(LayoutInflater.from(context))


    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(context: Context) : this(context, null)


    private fun initWidgetViews() {

        addView(binding.root)
        // Falls back to the first question when nothing has been stored yet.
        currentIndex = KvStore.getInstance2(context).getInt(StringCipher.encrypt(""), 0)
        // The observer is registered before itemBindings is assigned; showQuestion, which uses the
        // bindings, runs only once data arrives.
        getHttpData()
        itemBindings = listOf(
            binding.inkImgFirst,
            binding.inkImgSecond,
            binding.inkImgThird,
            binding.inkImgForth
        )
        bindClickListeners()

    }

    private fun getHttpData() {
        val viewModel = JsonEducationViewModel()
        // Each emission replaces the whole list and redraws the question; a null emission is
        // ignored.
        viewModel.inkImgIdiomQues.observe(this) {
            queList = (it ?: return@observe).toMutableList()
            showQuestion()
        }
        lifecycleScope.launch {
            // Asks for the first page of up to 100 questions, delivered into inkImgIdiomQues,
            // which triggers the observer above.
            viewModel.requestSplitData(
                StringCipher.encrypt(""),
                1,
                100,
                InkImgIdiomQueData::class.java,
                viewModel.inkImgIdiomQues
            )

        }
    }

    private fun bindClickListeners() {

        itemBindings.forEachIndexed { pos, bind ->
            bind.root.setOnClickListener {
                if (clickBusy) return@setOnClickListener
                clickBusy = true

                scope.launch {
                    // Shows the picked image on the clicked tile and waits 600 ms before judging,
                    // so the highlight is visible before the dialog opens.
                    Glide.with(context)
                        .load(viewData?.itemPickedImgUrl)
                        .into(bind.inkImgItemContainer)

                    delay(600)
                    // 1 = right answer, 2 = wrong answer
                    val type = if (optionList[pos] == queList[currentIndex].answer) 1 else 2
                    val dialog = InkIdiomDialog(context, type,
                        object : InkIdiomDialog.InkIdiomListener {
                            override fun onConfirm() {

                                clickBusy = false

                                // With 10 questions, confirming on index 9 moves it to 10, which
                                // wraps to 0.
                                currentIndex++
                                if (currentIndex == queList.size) {
                                    currentIndex = 0
                                }
                                Glide.with(context)
                                    .load(viewData?.itemImgUrl)
                                    .into(bind.inkImgItemContainer)
                                showQuestion()
                            }

                            // The index is unchanged, so the same question is shown again with its
                            // options reshuffled.
                            override fun onCancel() {
                                clickBusy = false
                                showQuestion()
                                Glide.with(context)
                                    .load(viewData?.itemImgUrl)
                                    .into(bind.inkImgItemContainer)
                            }
                        })
                    // Dismissing the dialog by other means also releases the click guard.
                    dialog.setOnDismissListener {
                        clickBusy = false
                    }
                    dialog.show()
                    val viewModel = InkIdiomViewModel()
                    val flags = viewModel.loadFlags(context)
                    // Writes 1 when today has no flag yet, or 3 when today's flag is 0; both
                    // checks read the map loaded before either save.
                    if (!flags.containsKey(DateUtils4.currentDateCompact())) {
                        viewModel.saveFlag(context, 1)
                    }
                    flags[DateUtils4.currentDateCompact()]?.let {
                        if (it == 0) {
                            viewModel.saveFlag(context, 3)
                        }
                    }
                }
            }
        }

        binding.inkImgBack.setOnClickListener {
            (context as Activity).finish()
        }
    }


    private fun applyTheme() {
        // parseColor needs viewData, so setDataJson must be called before setupView.
        binding.inkImgTitle.setTextColor(Color.parseColor(viewData?.titleColor))
        Glide.with(context)
            .load(StringCipher.encrypt(""))
            .into(binding.inkImgBack)
        Glide.with(context)
            .load(viewData?.containerImgUrl)
            .into(binding.inkImgContainer)
        itemBindings.forEach {
            Glide.with(context)
                .load(viewData?.itemImgUrl).into(it.inkImgItemContainer)
            it.inkImgItemText.setTextColor(Color.parseColor(viewData?.themeColor))
        }
    }

    private fun showQuestion() {

        Glide.with(context)
            .load(queList[currentIndex].src)
            .into(binding.inkImgQue)

        optionList.apply {
            clear()
            add(queList[currentIndex].answer)
            // fill up with three distinct wrong answers taken from other questions
            while (size != 4) {
                // A pick may hit the current question, but contains rejects any repeat, including
                // the correct answer; the loop ends only once queList has yielded four distinct
                // answers.
                val seek = (0 until queList.size).random()
                if (!contains(queList[seek].answer)) add(queList[seek].answer)
            }
            // Shuffling places the correct answer on a random tile.
            shuffle()
        }

        itemBindings.forEachIndexed { pos, bind ->
            bind.inkImgItemText.text = optionList[pos]
        }

    }

    override fun setupView() {
        initWidgetViews()
        applyTheme()
    }

    override fun onViewStop() {

    }

    override fun onViewStart() {

    }

    override fun onSaveState() {
        // Keeps a past-the-end index from being stored, so the next session restarts at 0.
        if (currentIndex == queList.size) {
            currentIndex = 0
        }
        KvStore.getInstance2(context).putInt(StringCipher.encrypt(""), currentIndex)
    }

    override fun setDataJson(dataJson: String) {
        // Only parsed here; the values take effect when applyTheme runs during setupView.
        viewData = Gson().fromJson(dataJson, InkImgIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }


}
