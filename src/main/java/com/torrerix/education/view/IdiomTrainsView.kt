/*
 * A word-chain game view. It shows each step of an idiom entry on a train: the head shows entry 0,
 * and the carriages fill with entries 1 to 3 as the player taps shuffled characters in a
 * four-column grid. Game state lives in IdiomTrainsViewmodel: it is loaded in initView, saved in
 * onViewDestroy, and read and changed by every round, hint and check step. When no stored list
 * exists, data is fetched and setupRound starts; otherwise setLastView rebuilds the screen from
 * the saved state. After three taps, checkAnswer either moves on to the next entry, opens the
 * success dialog, or rolls the attempt back.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomTrainsAdapter
import com.torrerix.education.data.IdiomTrainsData
import com.torrerix.education.data.IdiomTrainsViewData
import com.torrerix.education.databinding.EducationIncludeIdiomTrainsCarriageBinding
import com.torrerix.education.databinding.EducationViewIdiomTrainsBinding
import com.torrerix.education.dialog.IdiomTrainsDialog
import com.torrerix.education.viewmodel.IdiomTrainsViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel

import unnamed.StringCipher

class IdiomTrainsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent and attached in init, so the binding's root becomes this view's
     * only child.
     */
    val binding = EducationViewIdiomTrainsBinding.inflate(LayoutInflater.from(context))
    val adapter = IdiomTrainsAdapter()
    /**
     * Holds defaults until setDataJson parses real data; its code and themeColor fall back when
     * null.
     */
    var data = IdiomTrainsViewData()

    private val viewModel = IdiomTrainsViewmodel()                                    //viewmodel
    /**
     * The set keeps insertion order, so elementAt(i) gives carriage i and carriage i shows entry i
     * of the current idiom. no1 is left out because it is the head, which only updateAnswerView
     * index 0 and setLastView write to.
     */
    private val carriageBindings = mutableSetOf<EducationIncludeIdiomTrainsCarriageBinding>(
        binding.no0,
        binding.no2,
        binding.no3,
        binding.no4)                                                              //四个车厢的binding
    private val handler = Handler(Looper.getMainLooper())
    private val hideTask = Runnable { binding.wrong.visibility = GONE }

    init {
        addView(binding.root)
    }

    //设置车厢数据 开始新一轮成语
    private fun setupRound() {
        // Clears the carriages and slides the train back to 0 before the new entry is laid out.
        resetRound()
        val idiomList = viewModel.idiomList
        val currentIndex = viewModel.currentIndex
        //重置当前索引
        viewModel.currentTextIndex = 1
        //正确答案
        viewModel.correctText = viewModel.idiomList[currentIndex][0].trimStart().trimEnd()
        binding.no1.trainsText.text = viewModel.correctText
        viewModel.correctText = viewModel.idiomList[currentIndex][1].trimStart().trimEnd()
        //当前展示的答案
        viewModel.currentText = viewModel.correctText.trimStart().trimEnd()[0].toString()
        updateAnswerView()
        //随机列表
        viewModel.randomList.clear()
        var str = ""
        idiomList[currentIndex].forEach { str += it.trim() }
        // The grid holds every trimmed character of all entries in this idiom item, shuffled, so
        // adapter positions refer to this list.
        viewModel.randomList = str.toCharArray().map { item -> item.toString() }.toMutableList()
        viewModel.randomList.shuffle()//打乱
        adapter.setList(viewModel.randomList)
        // Shifts the train left by one carriage icon width, so a 200 px icon gives -200, bringing
        // the first answer carriage into view.
        viewModel.startX = -binding.no2.trainsIcon.width.toFloat()
        binding.trainsLayout.animate().translationX(viewModel.startX).setDuration(500)
    }

    //重置一轮答案
    private fun resetRound() {
        resetViews()
        binding.trainsLayout.animate().translationX(0F).setDuration(500).start()
        viewModel.startX = 0F
    }

    //重置车厢中的内容
    private fun resetViews() {
        binding.no1.trainsText.text = ""
        Glide.with(context.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.no1.trainsHead)
        for (item in carriageBindings) {
            item.trainsText.text = ""
            // no0 keeps its icon; the head and the other carriages reload their images.
            if (item != binding.no0) Glide.with(context.applicationContext)
                .load(StringCipher.decode(""))
                .into(item.trainsIcon)
        }
    }


    //更新答案展示
    private fun updateAnswerView() {
        // Index 0 writes to the head and any other index writes to that carriage in
        // carriageBindings.
        if (viewModel.currentTextIndex == 0) {
            binding.no1.trainsText.text = viewModel.currentText
        } else {
            carriageBindings.elementAt(viewModel.currentTextIndex).trainsText.text = viewModel.currentText
        }
    }

    //网络请求拿数据
    private fun getHttpData() {
        val httpViewModel = JsonEducationViewModel()
        httpViewModel.idiomTrains.observe(this) {
            // A null result is ignored. Otherwise the first element is taken as IdiomTrainsData
            // and starts a fresh round.
            viewModel.idiomList = ((it ?: return@observe)[0] as IdiomTrainsData).idiomList
            setupRound()
        }
        httpViewModel.requestSplitData(data.code ?: StringCipher.decode(""), 1, 100, IdiomTrainsData::class.java, httpViewModel.idiomTrains)  //请求数据
    }

    //检查答案
    private fun checkAnswer() {
        Log.d(StringCipher.decode(""), StringCipher.decode("") + viewModel.correctText)
        Log.d(StringCipher.decode(""), StringCipher.decode("") + viewModel.currentText)
        // With a target of "ABCD" and the hint "A", tapping B, C and D builds "ABCD" and matches.
        if (viewModel.correctText == viewModel.currentText) {
            //正确
            Log.d(StringCipher.decode(""), StringCipher.decode(""))
            // currentTextIndex starts at 1, so correct answers at 1, 2 and 3 fill no2, no3 and
            // no4, and the value 4 ends the idiom.
            viewModel.currentTextIndex++
            if (viewModel.currentTextIndex >= 4) {
                //一局成语结束
                showSuccessDialog()
            } else {
                //继续提示一个成语
                applyHint()
            }
        } else {
            //答案错误   提示删除取消
            Log.d(StringCipher.decode(""), StringCipher.decode(""))
            fadeOutMessage()
            // A wrong attempt drops back to the hint character only.
            viewModel.currentText = viewModel.correctText[0].toString()
            updateAnswerView()
            // Rebinds the tapped positions and removes them from totalList, so they are not hidden
            // again by setLastView's restore.
            viewModel.indexList.forEach { adapter.notifyItemChanged(it) }
            viewModel.totalList.removeAll(viewModel.indexList)
        }
        // indexList tracks only the current attempt, so it is emptied after every check.
        viewModel.indexList.clear()
    }

    //初始化rv
    private fun setupRecyclerView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 4)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            val textView = view.findViewById<TextView>(R.id.idiom)
            // The length check stops further taps from adding characters beyond the answer length.
            if (viewModel.currentText.length <= 4) {
                viewModel.currentText += textView.text
                // The tapped item is hidden. Its position goes into indexList for this attempt and
                // into totalList for the whole round.
                view.visibility = GONE

                viewModel.indexList.add(position)
                viewModel.totalList.add(position)

                updateAnswerView()
                // Three taps plus the hint character make one full answer.
                if (viewModel.indexList.size == 3) {
                    checkAnswer()
                }
                Log.d(StringCipher.decode(""), viewModel.currentText)
            }
        }
        binding.click.setOnClickListener {
            //防穿透
        }
    }

    override fun onViewDestroy() {
        // Persists progress so the next initView can resume through setLastView.
        viewModel.save(context)
        handler.removeCallbacks(hideTask)
    }

    //恢复状态
    private fun setLastView() {
        // The game restarts when every idiom is done, or when nothing has been started (index 0
        // with no partial text).
        if (viewModel.currentIndex == viewModel.idiomList.size || viewModel.currentIndex == 0 && viewModel.currentText.isBlank()) {
            //重新开始
            viewModel.reset()
            setupRound()
            return
        }
        if (viewModel.currentTextIndex == 0) {
            binding.no1.trainsText.text = viewModel.currentText
        } else {
            binding.no1.trainsText.text = viewModel.idiomList[viewModel.currentIndex][0]
            // Carriage 0 is cleared, carriages before currentTextIndex get their finished entries,
            // and the current one gets the partial answer.
            carriageBindings.forEachIndexed { index, it ->
                when (index) {
                    0 -> it.trainsText.text = ""
                    in 1 until viewModel.currentTextIndex -> it.trainsText.text = viewModel.idiomList[viewModel.currentIndex][index]
                    viewModel.currentTextIndex -> it.trainsText.text = viewModel.currentText
                }
            }
        }
        binding.trainsLayout.animate().translationX(viewModel.startX).setDuration(500)
        //设置列表
        adapter.setList(viewModel.randomList)
        // View holders exist only after layout, so hiding the tapped items is posted. Positions
        // with no holder are skipped.
        binding.recycler.post {
            viewModel.totalList.forEach {
                (binding.recycler.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<ConstraintLayout>(R.id.root)
                    ?: return@forEach).visibility = GONE
            }
        }

    }

    //一个字答对 提示下一个字
    private fun applyHint() {
        viewModel.correctText = viewModel.idiomList[viewModel.currentIndex][viewModel.currentTextIndex].trimStart().trimEnd()
        val trimmedText = viewModel.correctText.trimStart().trimEnd()
        // Snaps the train to the last target, then slides it one more icon width: with 200 px,
        // -200 becomes -400, then -600.
        binding.trainsLayout.post {
            binding.trainsLayout.translationX = viewModel.startX
            viewModel.startX -= binding.no2.trainsIcon.width
            binding.trainsLayout.animate().translationX(viewModel.startX).setDuration(500).start()
        }
        viewModel.currentText = trimmedText[0].toString()
        updateAnswerView()
    }

    //显示成功弹窗
    private fun showSuccessDialog() {
        val message = StringCipher.decode("")
        // First callback: advance, start the next round or reset if all idioms are done, then
        // finish the host activity.
        IdiomTrainsDialog(context, message, {
            viewModel.currentIndex++
            viewModel.totalList.clear()
            if (viewModel.currentIndex >= viewModel.idiomList.size) {
                viewModel.reset()
            } else {
                setupRound()
            }
            if (context is Activity) {
                getActivity().finish()
            } else {
                hostFragment().requireActivity().finish()
            }
        }, {
            viewModel.currentIndex++
            viewModel.totalList.clear()
            if (viewModel.currentIndex < viewModel.idiomList.size) {
                setupRound()
                it()
            } else {
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                viewModel.reset()
                viewModel.currentIndex = 0
                if (context is Activity) {
                    getActivity().finish()
                } else {
                    hostFragment().requireActivity().finish()
                }
            }
        }, data.themeColor ?: StringCipher.decode("")).show()
    }

    //淡出提示信息
    private fun fadeOutMessage() {
        binding.wrong.visibility = VISIBLE
        binding.wrong.alpha = 1F
        // The view stays VISIBLE and only fades to alpha 0 over one second.
        binding.wrong.animate().alpha(0F).setDuration(1000).start()
    }
    override fun initView() {
        //初始化列表
        setupRecyclerView()
        resetViews()
        // State must be loaded before checking idiomList. An empty first entry means nothing is
        // stored yet, so the data is fetched.
        viewModel.load(context)
        if (viewModel.idiomList[0].isEmpty()) {
            getHttpData()
        } else {
            setLastView()
        }
    }


    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data instead of replacing it with defaults.
        if (dataJson.isBlank()) return
        data = Gson().fromJson(dataJson, IdiomTrainsViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onViewPause() {
    }

    override fun onViewResume() {
    }
}
