/*
 * Runs an idiom find-the-mistakes game. initData reads a level list from an asset, keeps up to 20
 * entries in random order, then initWidget connects the view model and the click handlers. Tapping
 * a character tile copies its text into the next free answer slot. Submit sends the chosen tile
 * indexes to the view model, whose result LiveData opens the shared dialog; confirming moves to
 * the next level, wrapping and reshuffling after the last. setDataJson must run before initData,
 * because initWidget does nothing while data is null.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomFIndMistakesViewData
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.databinding.EducationViewIdiomFindMistakesBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.IdiomFindMistakesViewModel

import unnamed.StringCipher

class IdiomFindMistakesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding: EducationViewIdiomFindMistakesBinding =
        EducationViewIdiomFindMistakesBinding.inflate(LayoutInflater.from(context))
    /**
     * Position in levels of the idiom being played; it is passed to the view model with every load
     * and every answer check.
     */
    private var currentIndex: Int = 0
    private var levels: List<KnowledgeLevelData> = emptyList()
    private var data: IdiomFIndMistakesViewData? = null
    private val viewModel: IdiomFindMistakesViewModel by lazy {
        IdiomFindMistakesViewModel()
    }
    private var answerViews: List<TextView> = emptyList()
    /**
     * Tile indexes (0 to 3) already placed in a slot. Because it is a set, fillAnswer can reject a
     * second tap on the same tile.
     */
    private var selectedIndexes: MutableSet<Int> = mutableSetOf()
    /**
     * Number of answer slots filled so far, which is also the index of the next slot to write.
     */
    private var filledCount: Int = 0
    /**
     * Built in initWidget before the result observer is registered, so the observer can always use
     * it.
     */
    private lateinit var dialog: KnowledgeParkourDialog

    init {
        addView(binding.root)
    }

    /**
     * Clears both slots and the selection so the next idiom starts empty, then requests the idiom
     * at currentIndex; levels must not be empty here.
     */
    private fun resetRound() {
        binding.error1.text = ""
        binding.error2.text = ""
        selectedIndexes.clear()
        filledCount = 0
        viewModel.loadIdiom(levels[currentIndex].name, currentIndex)
    }

    private fun fillAnswer(char: String, index: Int) {
        if (selectedIndexes.contains(index)) {
            return
        }

        // Writes only while a slot is free: with two slots, a third distinct tap sees filledCount
        // 2, and 2 + 1 > 2, so it is ignored.
        if (!(filledCount + 1 > answerViews.size)) {
            answerViews[filledCount].text = char
            selectedIndexes.add(index)
            filledCount++
        }
    }

    private fun initWidget() {
        data?.let {
            answerViews = binding.let { binding ->
                listOf(
                    binding.error1,
                    binding.error2
                )
            }

            dialog = KnowledgeParkourDialog.Builder(context)
                .setCancelable(true)
                .setViewData(it)
                .build()

            // Expects the idiom to have at least four characters, one for each tile.
            viewModel.getIdiomData().observe(this) { word ->
                binding.first.text = word.get(0).toString()
                binding.second.text = word.get(1).toString()
                binding.third.text = word.get(2).toString()
                binding.fourth.text = word.get(3).toString()
            }
            viewModel.getResultData().observe(this) { result ->
                if (result) {
                    dialog.show()
                    dialog.setTitle(StringCipher.decrypt(""))
                    dialog.setCancelText(null)
                    dialog.setAvatar(R.drawable.ic_correct)
                    dialog.setMessage(null)
                    dialog.setConfirmText(StringCipher.decrypt(""))
                    // Example: with 20 levels and currentIndex 19, 19 + 1 > 19, so play wraps to
                    // index 0 of a reshuffled list; at any lower index it moves on to the next
                    // level.
                    dialog.setConfirmCallback {
                        // After the last level, start over with a new order
                        if (currentIndex + 1 > levels.size - 1) {
                            currentIndex = 0
                            levels = levels.shuffled()
                            resetRound()
                            dialog.dismiss()
                        } else {
                            currentIndex++
                            resetRound()
                            dialog.dismiss()
                        }
                    }
                } else {
                    dialog.show()
                    dialog.setTitle(StringCipher.decrypt(""))
                    dialog.setCancelText(StringCipher.decrypt(""))
                    dialog.setAvatar(R.drawable.ic_wrong)
                    dialog.setMessage(null)
                    dialog.setConfirmText(StringCipher.decrypt(""))
                    dialog.setConfirmCallback {
                        dialog.dismiss()
                        if (currentIndex + 1 > levels.size - 1) {
                            currentIndex = 0
                            levels = levels.shuffled()
                            resetRound()
                            dialog.dismiss()
                        } else {
                            currentIndex++
                            resetRound()
                            dialog.dismiss()
                        }
                    }
                    // Cancelling after a wrong answer replays the same level, because currentIndex
                    // is not changed.
                    dialog.setCancelCallback {
                        resetRound()
                        dialog.dismiss()
                    }
                }
            }

            viewModel.loadIdiom(levels[currentIndex].name, currentIndex)

            binding.first.setOnClickListener {
                fillAnswer(binding.first.text.toString(), 0)
            }

            binding.second.setOnClickListener {
                fillAnswer(binding.second.text.toString(), 1)
            }

            binding.third.setOnClickListener {
                fillAnswer(binding.third.text.toString(), 2)
            }

            binding.fourth.setOnClickListener {
                fillAnswer(binding.fourth.text.toString(), 3)
            }

            binding.tvSubmit.setOnClickListener {
                // Both slots must be filled first; selectedIndexes can never hold more than two
                // entries, because fillAnswer stops at answerViews.size.
                if (selectedIndexes.size < 2) {
                    ToastUtils.showShort(StringCipher.decrypt(""))
                    return@setOnClickListener
                }
                viewModel.checkAnswer(selectedIndexes, currentIndex)
            }

            binding.backNav.setOnClickListener {
                getActivity().finish()
            }
        }
    }

    override fun initData() {
        context.assets.open(StringCipher.decrypt("")).use {
            val json = it.readBytes().toString(Charsets.UTF_8)
            // An empty asset leaves levels empty.
            if (json.isNotEmpty()) {
                // Keeps the first 20 parsed levels and then shuffles only those, so the play order
                // differs on each launch.
                levels = Gson().fromJson<List<KnowledgeLevelData>>(json, object : TypeToken<List<KnowledgeLevelData>>() {}.type).take(20).shuffled()
            }
        }
        initWidget()
    }

    override fun onViewDestroy() {

    }

    override fun setDataJson(dataJson: String) {
        // Only parses and stores the data; it is read later, when initData calls initWidget.
        data = Gson().fromJson(dataJson, IdiomFIndMistakesViewData::class.java)
    }

    override fun onViewShow() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onViewHide() {

    }
}
