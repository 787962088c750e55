/*
 * Runs a timed arithmetic drill that shows eight problems of one operation, picked by data.type,
 * in a RecyclerView through CommonBrainsAdapter. setupView builds the adapter in initComputeView
 * before loadProblemsByType fills the list and applyTheme colours the adapter, so data should be
 * set before setupView runs. The items list is shared by the generators, the refresh methods and
 * the adapter's answer callback, which writes typed answers into myAns. Pressing the next button
 * keeps answered problems and redraws unanswered ones. Once all eight are answered, it clears the
 * list and generates a fresh set.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.adapter.CommonBrainsAdapter
import com.torrerix.component.data.CommonBrains
import com.torrerix.component.databinding.ComponentActivityBrainsCommonBinding
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.FastComputeViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.ThemeApplier2
import kotlin.random.Random

/**
 * FastComputeView - 快速计算视图
 */
class FastComputeView : JsonBaseView {
    /**
     * Backing list passed to the adapter; generators fill it only when it is empty, and refreshers
     * replace entries in place by index.
     */
    private val items = arrayListOf<CommonBrains>()
    /**
     * Assigned in initComputeView, so applyTheme and the listeners must not run before setupView.
     */
    private lateinit var adapter: CommonBrainsAdapter

    var data = FastComputeViewData()
    override fun onDataChanged() {
    }

    override fun onViewChanged() {
    }

    override fun onStyleChanged() {
    }

    /**
     * Blank JSON keeps the previous data, and parsed data only reaches the UI on the next
     * setupView or problem load.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, FastComputeViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    private fun applyTheme() {
        // 按数据设置主题色
        ThemeApplier2.apply(data, binding.themeView)

        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable colour
        // string.
        binding.nextButton.setBackgroundColor(Color.parseColor(data.themeColor))
        adapter.setThemeColor(data.themeColor)
    }

    override fun setupView() {
        initComputeView()
        loadProblemsByType()
        applyTheme()
    }

    /**
     * Property initializers run before the secondary constructor body, so binding already exists
     * when addView attaches binding.root.
     */
    val binding: ComponentActivityBrainsCommonBinding = ComponentActivityBrainsCommonBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    private fun initComputeView() {
        // Stores answer s for row i in the shared list and redraws that row, so a later refresh
        // treats it as answered.
        adapter = CommonBrainsAdapter(items) { s, i ->
            items[i].myAns = s
            adapter.notifyItemChanged(i)
        }
        adapter.setOnEditListener(object : CommonBrainsAdapter.OnEditListener {
            override fun onEdit() {
                // Every edit disables the button for two seconds, but earlier edits' coroutines
                // still fire, so it can re-enable less than two seconds after the latest edit.
                binding.nextButton.isEnabled = false
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        binding.nextButton.isEnabled = true
                    }
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        binding.nextButton.setOnClickListener {
            loadProblemsByType()
        }

        binding.hiddenPanel.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.placeholderView.visibility = View.INVISIBLE
        binding.nextButton.setCornerRadius(100.0f)
        binding.nextButton.setTextColor(Color.parseColor(StringCipher.encrypt("")))
    }

    private fun loadProblemsByType() {
        // A null type falls back to case 0 (addition); values outside 0..3 match no branch and
        // load nothing.
        when (data.type?.toInt() ?: 0) {
            0 -> {
                binding.titleText.text = StringCipher.encrypt("")
                generateAddProblems()
            }
            1 -> {
                binding.titleText.text = StringCipher.encrypt("")
                generateSubtractProblems()
            }
            2 -> {
                binding.titleText.text = StringCipher.encrypt("")
                generateMultiplyProblems()
            }
            3 -> {
                binding.titleText.text = StringCipher.encrypt("")
                generateDivisionProblems()
            }
        }
    }

    private fun generateAddProblems() {
        // A non-empty list means a round is in progress, so only unanswered problems are replaced.
        if (items.isNotEmpty()) {
            refreshOperatorProblems(StringCipher.encrypt(""))
        } else {
            // Both operands lie in 0..99, so sums range 0..198; for example 37 and 85 give 122.
            repeat(8) {
                val f = Random.nextInt(100)
                val s = Random.nextInt(100)
                items.add(CommonBrains(f.toString(), s.toString(), (f + s).toString(), "", StringCipher.encrypt("")))
            }
            adapter.setItems(items)
        }
    }

    private fun generateSubtractProblems() {
        if (items.isNotEmpty()) {
            refreshOperatorProblems(StringCipher.encrypt(""))
        } else {
            repeat(8) {
                var f = Random.nextInt(100)
                var s = Random.nextInt(100)
                // Swapping puts the larger operand first so the difference is never negative; 23
                // and 58 become 58 − 23 = 35, and equal values give 0.
                if (s >= f) {
                    val temp = f
                    f = s
                    s = temp
                }
                items.add(CommonBrains(f.toString(), s.toString(), (f - s).toString(), "", StringCipher.encrypt("")))
            }
            adapter.setItems(items)
        }
    }

    private fun generateMultiplyProblems() {
        if (items.isNotEmpty()) {
            refreshOperatorProblems(StringCipher.encrypt(""))
        } else {
            repeat(8) {
                val f = Random.nextInt(100)
                val s = Random.nextInt(100)
                // Products range from 0 up to 99 × 99 = 9801.
                items.add(CommonBrains(f.toString(), s.toString(), (f * s).toString(), "", StringCipher.encrypt("")))
            }
            adapter.setItems(items)
        }
    }

    private fun generateDivisionProblems() {
        if (items.isNotEmpty()) {
            refreshDivisionProblems()
        } else {
            repeat(8) {
                // The divisor is 1..20 and the quotient 0..10, and the dividend is built as their
                // product so division is always exact; s=7, f=6 gives 42 ÷ 7 = 6.
                val s = (1..20).shuffled().take(1)[0]
                val f = Random.nextInt(11)
                items.add(CommonBrains((f * s).toString(), s.toString(), f.toString(), "", StringCipher.encrypt("")))
            }
            adapter.setItems(items)
        }
    }

    // 只替换未作答的题目；8 题全部作答后重新出题
    private fun refreshDivisionProblems() {
        // Counts answered problems; 8 matches the fixed round size used by the generators.
        var cnt = 0
        items.forEachIndexed { index, oldItem ->
            if (oldItem.myAns.isBlank()) {
                val s = (1..20).shuffled().take(1)[0]
                val f = Random.nextInt(11)
                items[index] = CommonBrains((f * s).toString(), s.toString(), f.toString(), "", StringCipher.encrypt(""))
            } else {
                cnt++
            }
        }
        // After clearing, loadProblemsByType sees an empty list and generates eight new problems,
        // calling setItems itself; the setItems below then passes the same list again.
        if (cnt == 8) {
            items.clear()
            loadProblemsByType()
        }
        adapter.setItems(items)
    }

    // 只替换未作答的题目；8 题全部作答后重新出题
    private fun refreshOperatorProblems(s: String) {
        var cnt = 0
        // Assigning items[index] inside forEachIndexed does not change the list size, so iteration
        // continues over the same eight slots.
        items.forEachIndexed { index, oldItem ->
            if (oldItem.myAns.isBlank()) {
                var f = Random.nextInt(100)
                var s1 = Random.nextInt(100)
                // Stays 0 if none of the operator comparisons match.
                var ans = 0
                if (s == StringCipher.encrypt("")) ans = f + s1
                if (s == StringCipher.encrypt("")) ans = f * s1
                if (s == StringCipher.encrypt("")) {
                    // subtract
                    if (s1 >= f) {
                        val t = s1
                        s1 = f
                        f = t
                    }
                    ans = f - s1
                }
                // The new problem carries the caller's operator tag s and an empty answer.
                items[index] = CommonBrains(f.toString(), s1.toString(), ans.toString(), "", s)
            } else {
                cnt++
            }
        }

        // Answered problems survive a refresh, so a partly answered round mixes old and new
        // problems until all eight are done.
        if (cnt == 8) {
            items.clear()
            loadProblemsByType()
        }

        adapter.setItems(items)
    }
}
