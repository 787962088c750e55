/*
 * Runs a saying-completion exercise: the first half of a saying is shown, and the player taps
 * single-character cells in a 15-cell, 5-column grid to spell the second half. setupContent wires
 * the views, reads the round index, the saying list and the theme from the launching intent, and
 * then builds the grid. Each tap appends or removes a character, marks the cell right or wrong
 * through computeItemState and feeds the viewmodel's step and tap timers. When the typed text
 * matches the answer, averaged timings, the wrong-pick count and the next index are passed to
 * ReactionTrainEndActivity.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.SayingTestAdapter
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.data.SayingData
import com.torrerix.education.data.SayingItemData
import com.torrerix.education.databinding.EducationViewSayingTestBinding
import com.torrerix.education.viewmodel.SayingTestViewmodel
import unnamed.StringCipher
import unnamed.ThemeApplier2

class SayingTestActivity : BaseActivity<EducationViewSayingTestBinding>() {
    val adapter = SayingTestAdapter()
    val viewmodel = SayingTestViewmodel()
    /**
     * Theme source; it is replaced by the intent's serialized extra in initScreenData and later
     * copied into the end screen's view data.
     */
    var data = BaseJsonViewData()

    override fun inflateBinding(): EducationViewSayingTestBinding {
        return EducationViewSayingTestBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Order matters: loadRound needs currentIndex and sayings, which initScreenData reads first.
     */
    override fun setupContent() {
        initContentView()
        initScreenData()
        loadRound()
    }

    private fun initScreenData() {
        // A missing extra leaves -1, which makes loadRound return without building a grid.
        viewmodel.currentIndex = intent.getIntExtra(StringCipher.encrypt(""), -1)
        val sayingsJson = intent.getStringExtra(StringCipher.encrypt("")).orEmpty()
        if (sayingsJson.isNotBlank()) {
            val dataList: List<SayingData> =
                Gson().fromJson(sayingsJson, object : TypeToken<List<SayingData>>() {}.type)
            viewmodel.sayings = dataList
        }
        data = intent.getSerializableExtra(StringCipher.encrypt("")) as BaseJsonViewData

        ThemeApplier2.applyTheme(
            data,
            binding.root
        )

        Glide.with(applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.refreshImage)
        GlideUtils.loadBackground(
            StringCipher.encrypt(""),
            binding.layoutContainer
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initContentView() {
        binding.backImage.setOnClickListener {
            onCloseClick(it)
        }
        binding.refreshImage.setOnClickListener {
            onResetClick(it)
        }
        binding.tipBgImage.setOnClickListener {
            onHintClick(it)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)

        adapter.setOnItemClickListener { _, _, position ->
            if ((adapter.data[position].state
                    ?: 0) == 0
            ) {
                // selectedIndex counts filled answer slots, so once it reaches the answer length
                // no further cell may be added.
                if (viewmodel.selectedIndex > viewmodel.currentPart2().length - 1) {
                    Toast.makeText(
                        this,
                        StringCipher.encrypt(""),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return@setOnItemClickListener
                }
                binding.part2Text.text = binding.part2Text.text.toString() +
                        adapter.data[position].tv
                // The state is computed before selectedIndex is incremented, because
                // computeItemState compares the cell with the answer character at the current
                // selectedIndex.
                adapter.data[position].state = computeItemState(position)
                viewmodel.selectedIndex++
                toggleTotalTimer()
                toggleCorrectTimer()
                // The handler goes on to refresh the cell whichever way checkCompletion answers.
                if (checkCompletion()) return@setOnItemClickListener
            } else {
                // Only the most recently typed character can be taken back; a selected cell whose
                // text is not the last typed character ignores the tap.
                if (binding.part2Text.text.toString()
                        .last().toString() != adapter.data[position].tv
                ) return@setOnItemClickListener
                val sourceText = binding.part2Text.text
                // Drops the last occurrence of the cell's text by reversing, replacing the first
                // match and reversing back; for example, "abca" minus "a" becomes "acba", then
                // "cba", then "abc".
                binding.part2Text.text =
                    adapter.data[position].tv.toRegex().replaceFirst(
                        sourceText.reversed(),
                        ""
                    ).reversed().toString()
                adapter.data[position].state = 0
                viewmodel.selectedIndex--
                toggleTotalTimer()
            }
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * A full match schedules the end screen after 300 ms and disables the hint, the refresh button
     * and cell taps, so the round cannot change meanwhile. Filling every slot with a wrong text
     * only shows a toast.
     */
    private fun checkCompletion(): Boolean {
        if (viewmodel.currentPart2() == binding.part2Text.text.toString() &&
            !viewmodel.running
        ) {
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                navigateToEnd()
            }, 300)
            binding.tipTv.isEnabled = false
            adapter.setOnItemClickListener(null)
            binding.refreshImage.isEnabled = false
        } else if (viewmodel.selectedIndex == viewmodel.currentPart2().length &&
            viewmodel.currentPart2() != binding.part2Text.text.toString()
        ) {
            Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        return false
    }

    private fun toggleCorrectTimer() {
        // The first call only starts the segment and counts one tap; every later call goes to
        // recordTap.
        if (viewmodel.segmentStart == 0L) {
            viewmodel.segmentStart = System.currentTimeMillis()
            viewmodel.tapCount++
        } else {
            viewmodel.recordTap()
        }
    }

    private fun toggleTotalTimer() {
        if (viewmodel.stepStart == 0L) {
            viewmodel.stepStart = System.currentTimeMillis()
            viewmodel.stepCount++
        } else {
            viewmodel.recordStep()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadRound() {
        // The grid is not built when no round index was passed.
        if (viewmodel.currentIndex == -1) return
        val currentPart2 = viewmodel.currentPart2()
        // viewmodel.labels must hold at least 15 entries, or the writes by grid position below
        // could go past the end of the list.
        val baseLabels = viewmodel.labels.take(15).toMutableList()
        baseLabels.shuffle()

        // Put the answer's characters into random cells of the 15-cell grid
        (0..14).toList().shuffled().take(currentPart2.length).forEachIndexed { i, idx ->
            baseLabels[idx] = currentPart2[i].toString()
        }
        viewmodel.items = baseLabels.map {
            SayingItemData(
                tv = it,
                state = 0
            )
        }
        viewmodel.selectedIndex = 0
        adapter.setList(viewmodel.items)
        binding.part1Text.text = viewmodel.sayings[viewmodel.currentIndex].part1.toString()
    }

    // Item state: 0 = not selected, 1 = correct, 2 = wrong (once any item is wrong, further picks are wrong too)
    private fun computeItemState(position: Int): Int {
        // Once any cell is wrong, every later pick is also wrong and does not raise itemCount, so
        // itemCount grows only on a wrong pick made while no wrong cell is showing.
        adapter.data.forEachIndexed { _, item ->
            if ((item.state ?: 0) == 2) {
                return 2
            }
        }
        if (adapter.data[position].tv == viewmodel.currentPart2()[viewmodel.selectedIndex].toString()) {
            return 1
        } else {
            viewmodel.itemCount++
        }
        return 2
    }

    @SuppressLint("SetTextI18n")
    private fun onHintClick(view: View) {
        // The hint is the first answer character that the typed text gets wrong; for example, with
        // the answer "abcd", both "abx" and "ab" give the hint "c".
        viewmodel.currentPart2().takeUnless { it.isBlank() }?.let { part2 ->
            if (binding.part2Text.text.toString().isBlank()) {
                binding.tipTv.text = part2[0].toString()
            } else {
                var tempIndex = 0
                val tempText = binding.part2Text.text.toString()
                var keyCopyText = ""
                for (char in tempText) {
                    if (char == part2[tempIndex]) {
                        tempIndex++
                    } else {
                        keyCopyText = part2[tempIndex].toString()
                        break
                    }
                }
                // If every typed character matches, the next answer character is hinted. A
                // complete correct answer leaves the hint empty.
                if (keyCopyText.isBlank()) {
                    if (binding.part2Text.length() < part2.length) {
                        val index = binding.part2Text.length()
                        keyCopyText = part2[index].toString()
                    }
                }
                binding.tipTv.text = keyCopyText
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onResetClick(view: View) {
        binding.part2Text.text = ""
        viewmodel.selectedIndex = 0
        binding.tipTv.text = ""
        viewmodel.items.forEach {
            it.state = 0
        }
        adapter.setList(viewmodel.items)
    }

    private fun navigateToEnd() {
        val viewData = ReactionTrainViewData(4).apply {
            bgImgUrl = data.bgImgUrl
            bgColorStart = data.bgColorStart
            bgColorEnd = data.bgColorEnd
            themeColor = data.themeColor
        }
        // Averages are converted from milliseconds to seconds; for example, 6000 ms over 3 taps
        // gives 2.0. The pre-increment both advances viewmodel.currentIndex and passes the next
        // saying's index.
        ReactionTrainEndActivity.start(
            this@SayingTestActivity,
            (viewmodel.totalElapsed.toDouble() / viewmodel.tapCount) / 1000,
            (viewmodel.totalStepTime.toDouble() / viewmodel.stepCount) / 1000,
            viewmodel.itemCount,
            (System.currentTimeMillis() - viewmodel.createdAt) / 1000.0,
            ++viewmodel.currentIndex,
            viewmodel.sayings,
            viewData
        )
    }

    private fun onCloseClick(view: View) {
        finish()
    }
}
