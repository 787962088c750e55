/*
 * Runs an idiom-assembly puzzle. The host calls setDataJson and then onViewReady, which inflates
 * the layout, restores the saved question position, requests the question list through a view
 * model and loads the styling images. Whenever the list arrives or a round ends, bindWidgetData
 * shows the current question image and a shuffled grid of option characters. Tapping options fills
 * four verse slots in order, and the fourth tap checks the assembled string against the answer and
 * opens a result dialog. saveProgress stores the question index so the next start resumes there.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.InkPieceIdiomAdapter
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.databinding.EducationPieceIdiomViewBinding
import com.torrerix.education.databinding.EducationPieceIdiomViewVerseBinding
import com.torrerix.education.dialog.InkIdiomDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.KvStore
import unnamed.StringCipher

class InkPieceIdiomView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Set by setDataJson, which must run before onViewReady because loadImages reads the title
     * colour and container image from it.
     */
    private var data: InkPieceIdiomViewData? = null
    private val binding: EducationPieceIdiomViewBinding = EducationPieceIdiomViewBinding.inflate(LayoutInflater.from(context))
    /**
     * The four answer slots, indexed by charIndex from 0 to 3.
     */
    private var verseBindings: MutableList<EducationPieceIdiomViewVerseBinding> = mutableListOf()
    private var queList: MutableList<InkPieceIdiomQueData> = mutableListOf()
    inner class OptionItem(val option: String = "", var state: Int = 0)
    private var optionList: MutableList<OptionItem> = mutableListOf()
    private lateinit var adapter: InkPieceIdiomAdapter
    /**
     * Position in queList, which wraps to 0 after the last question.
     */
    private var questionIndex: Int = 0
    /**
     * The next slot to fill; it goes back to 0 after the fourth pick.
     */
    private var charIndex: Int = 0

    private fun initWidgetViews() {
        addView(binding.root)
        verseBindings = mutableListOf(
            binding.inkPieceFirst,
            binding.inkPieceSecond,
            binding.inkPieceThird,
            binding.inkPieceForth
        )

        // Restore the saved question position
        questionIndex = KvStore.get(context).getInt(StringCipher.decode(""), 0)

        // Only registers the observer and starts the request, so the grid appears once the data is
        // posted.
        getHttpData()
        binding.inkPieceBack.setOnClickListener {
            // The cast throws if the host context is not an Activity.
            this@InkPieceIdiomView.context.let { (it as Activity).finish() }
        }
    }

    private fun getHttpData() {
        val mViewModel = JsonEducationViewModel()
        mViewModel.inkPieceIdiomQues.observe(this) {
            // A null emission is ignored, so the previous list and screen stay as they are.
            queList = (it ?: return@observe).toMutableList()
            bindWidgetData()
        }
        lifecycleScope.launch {
            // The result is posted into inkPieceIdiomQues, which fires the observer above.
            mViewModel.requestSplitData(
                StringCipher.decode(""),
                1,
                100,
                InkPieceIdiomQueData::class.java,
                mViewModel.inkPieceIdiomQues
            )
        }
    }

    private fun loadImages() {
        Glide.with(context)
            .load(data?.containerImgUrl)
            .into(binding.inkPieceContainer)
        binding.inkPieceTitle.setTextColor(Color.parseColor(data?.titleColor))
        for (i in 0..3) {
            Glide.with(context)
                .load(StringCipher.decode(""))
                .into(verseBindings[i].pieceVerImg)
        }
        Glide.with(context)
            .load(StringCipher.decode(""))
            .into(binding.inkPieceBack)
    }

    private fun bindWidgetData() {
        // A new builder is made for each question and captured by the click lambda, so picks from
        // an earlier round are not carried over.
        val stringBuilder = StringBuilder()
        stringBuilder.clear()
        optionList.clear()
        Glide.with(context)
            .load(queList[questionIndex].src)
            .into(binding.inkPieceQue)
        queList[questionIndex].options.forEach { optionItem ->
            optionList.add(OptionItem(optionItem, 0))
        }
        // The order is reshuffled each time, including when the same question is retried.
        optionList.shuffle()
        adapter = InkPieceIdiomAdapter(
            context, optionList, data
        ) {
            verseBindings[charIndex].pieceVerText.text = it
            stringBuilder.append(it)
            ++charIndex
            // All four characters chosen: check the answer
            if (charIndex == 4) {
                charIndex = 0
                val result =
                    if (stringBuilder.toString() == queList[questionIndex].answer) 1 else 2
                InkIdiomDialog(context, result, object : InkIdiomDialog.InkIdiomListener {
                    override fun onConfirm() {
                        questionIndex++
                        if (questionIndex == queList.size) {
                            questionIndex = 0
                        }
                        bindWidgetData()
                        (0..3).forEach { i ->
                            verseBindings[i].pieceVerText.text = ""
                        }
                    }

                    override fun onCancel() {
                        // Shows the same question again with reshuffled options and empty slots.
                        bindWidgetData()
                        (0..3).forEach { i ->
                            verseBindings[i].pieceVerText.text = ""
                        }
                    }
                }).show()
            }
        }
        binding.inkPieceRecycler.adapter = adapter
        // Lays the options out in a five-column grid.
        binding.inkPieceRecycler.layoutManager = GridLayoutManager(context, 5)
    }

    override fun onRelease() {
    }

    override fun saveProgress() {
        // Uses the same decode call as the read in initWidgetViews, so the two share one key.
        KvStore.get(context).putInt(StringCipher.decode(""), questionIndex)
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, InkPieceIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onReset() {
    }

    override fun onViewReady() {
        initWidgetViews()
        loadImages()
    }
}
