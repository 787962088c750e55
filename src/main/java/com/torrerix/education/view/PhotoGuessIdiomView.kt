/*
 * Runs a picture-guessing quiz: it shows an image and a three-column grid of candidate characters,
 * and the user taps four of them to fill four answer slots. setDataJson parses the view data, and
 * initView does nothing unless that data is set; it loads the level JSON from assets into the
 * activity's view model, whose observer keeps up to 20 shuffled levels. On the fourth tap the
 * typed characters are joined and compared with the level's name, and a dialog reports the result.
 * Confirming moves to the next level, wrapping and reshuffling after the last one, and cancelling
 * after a wrong answer retries the same level.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.data.PhotoGuessIdiomViewData
import com.torrerix.education.databinding.EducationViewPhotoGuessIdiomBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import unnamed.StringCipher

@SuppressLint("NotifyDataSetChanged")
class PhotoGuessIdiomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Stays null until setDataJson parses it; initView does nothing while it is null.
     */
    private var viewData: PhotoGuessIdiomViewData? = null
    private val binding by lazy {
        EducationViewPhotoGuessIdiomBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }
    /**
     * Scoped to the hosting activity through viewModels, so every view in that activity shares one
     * instance.
     */
    private val viewModel by getActivity().viewModels<KnowledgeParkourViewModel>()
    /**
     * Filled by the levels observer with a random selection of at most 20 entries, or fewer if the
     * source list is shorter.
     */
    private var levels: List<KnowledgeLevelData> = listOf()
    private var currentIndex = 0
    /**
     * Grid positions already tapped in the current question; refreshQuestion clears it.
     */
    private val selectedPositions = mutableListOf<Int>()
    /**
     * Candidate characters shown in the grid; every pair built in this class carries a null flag.
     */
    private var answerChars: MutableList<Pair<Char, Boolean?>> = mutableListOf()
    private val answerAdapter by lazy { WordPearAnswerAdapter() }
    private lateinit var dialog: KnowledgeParkourDialog
    /**
     * Index of the answer slot the next tap fills, from 0 to 3.
     */
    private var answerIndex = 0

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(
            dataJson,
            PhotoGuessIdiomViewData::class.java
        )
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onRelease() {
    }

    override fun initView() {
        viewData?.let {
            binding.backNav.setOnClickListener {
                getActivity().finish()
            }

            binding.roundCircleView4.setStrokeColor(Color.parseColor(it.themeColor))

            viewModel.levels.observe(this) { list ->
                levels = list.shuffled().take(20)
            }

            // Reads the whole asset as UTF-8 text and passes it to loadLevelJson.
            val json = context.assets.open(StringCipher.encrypt("")).use { stream -> stream.readBytes() }
                .toString(Charsets.UTF_8)
            viewModel.loadLevelJson(json)

            // The list order matches answerIndex, so index 0 is the first slot and index 3 the
            // fourth.
            answerViews = mutableListOf(binding.first, binding.second, binding.third, binding.fourth)
            dialog = KnowledgeParkourDialog.Builder(context)
                .setCancelable(true)
                .setViewData(it)
                .build()

            // refreshQuestion indexes levels[currentIndex], so levels must already hold that entry
            // here or the lookup throws.
            refreshQuestion()
            initAdapter()
        }
    }

    // Clears the four answer slots and shows the picture and candidate characters of the current level
    private fun refreshQuestion() {
        binding.first.text = ""
        binding.second.text = ""
        binding.third.text = ""
        binding.fourth.text = ""

        // Resets all per-question input state so that earlier taps do not carry over.
        answerIndex = 0
        selectedPositions.clear()
        typedChars.clear()

        GlideUtils.loadImage(context, binding.img, levels[currentIndex].imageUrl)
        // Each candidate character is paired with null, and the same list is handed to the adapter
        // and read by the click handler.
        answerChars = viewModel.buildAnswerChars(levels[currentIndex], 4, 1)
            .map { Pair(it, null) }
            .toMutableList()
        answerAdapter.setList(answerChars)
    }

    private fun initAdapter() {
        binding.rvAnswer.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rvAnswer.adapter = answerAdapter
        answerAdapter.setOnItemClickListener { _, _, position ->
            if (selectedPositions.contains(position)) return@setOnItemClickListener

            selectedPositions.add(position)
            val char = answerChars[position].first
            // A slot is written only while it is still empty; refreshQuestion blanks all four.
            val isSelectViewEmpty = answerViews[answerIndex].text.toString().isEmpty()

            if (isSelectViewEmpty) {
                answerViews[answerIndex].text = char.toString()
            }

            // Records characters in tap order; these, not the slot texts, are joined for the
            // answer check.
            typedChars += char.toString()

            // The fourth character completes the idiom, so check it against the level
            if (answerIndex == 3) {
                val inputResult = typedChars.joinToString("")

                // Exact string match: taps on A, B, C and D give "ABCD", which must equal the
                // level name.
                if (inputResult == levels[currentIndex].name) {
                    dialog.show()
                    dialog.setTitle(StringCipher.encrypt(""))
                    dialog.setCancelText(null)
                    dialog.setAvatar(R.drawable.ic_correct)
                    dialog.setMessage(null)
                    dialog.setConfirmText(StringCipher.encrypt(""))
                    dialog.setConfirmCallback {
                        // Wraps at the end: with 20 levels and currentIndex 19, 20 > 19, so the
                        // index returns to 0 and the same levels are reshuffled.
                        if (currentIndex + 1 > levels.size - 1) {
                            currentIndex = 0
                            levels = levels.shuffled()
                            refreshQuestion()
                            dialog.dismiss()
                        } else {
                            currentIndex += 1
                            refreshQuestion()
                            dialog.dismiss()
                        }
                    }

                } else {
                    dialog.show()
                    dialog.setTitle(StringCipher.encrypt(""))
                    dialog.setCancelText(StringCipher.encrypt(""))
                    dialog.setAvatar(R.drawable.ic_wrong)
                    dialog.setMessage(null)
                    dialog.setConfirmText(StringCipher.encrypt(""))
                    dialog.setConfirmCallback {
                        if (currentIndex + 1 > levels.size - 1) {
                            currentIndex = 0
                            levels = levels.shuffled()
                            refreshQuestion()
                            dialog.dismiss()
                        } else {
                            currentIndex += 1
                            refreshQuestion()
                            dialog.dismiss()
                        }
                    }
                    // Cancelling after a wrong answer reloads the same level with cleared input.
                    dialog.setCancelCallback {
                        refreshQuestion()
                        dialog.dismiss()
                    }
                }
            } else {
                // answerIndex only advances before the fourth tap; after that it stays at 3 until
                // refreshQuestion resets it.
                answerIndex += 1
            }

            // Writes the pair back with a null flag and resubmits the list so the grid redraws.
            answerChars[position] = Pair(char, null)
            answerAdapter.setList(answerChars)
        }

        answerAdapter.setList(answerChars)
    }

    private val typedChars = mutableListOf<String>()

    /**
     * Holds an empty list until initView assigns the four slot views.
     */
    private var answerViews: List<TextView> = mutableListOf()

}
