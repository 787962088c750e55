package com.torrerix.component.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.adapter.CommonBrainsAdapter
import com.torrerix.component.data.CommonBrains
import com.torrerix.component.databinding.ComponentActivityBrainsCommonBinding
import com.torrerix.component.util.GlideUtils
import kotlin.random.Random
import unnamed.StringCipher

/**
 * The lesson-answers drill that `LessonAnsView` starts: the count of sums picked there, of the lesson's kind (0 add,
 * 1 subtract, 2 multiply, 3 divide), each answered in its row; the next button deals the next sums. Its extras are
 * read under the keys the entry puts them.
 */
class ComputeQuestionActivity : BaseActivity<ComponentActivityBrainsCommonBinding>() {
    private val items = arrayListOf<CommonBrains>()
    private lateinit var adapter: CommonBrainsAdapter

    override fun inflateBinding(): ComponentActivityBrainsCommonBinding =
        ComponentActivityBrainsCommonBinding.inflate(layoutInflater)

    override fun initView() {
        val type = intent.getStringExtra(StringCipher.decrypt(""))?.toIntOrNull() ?: 0
        val count = intent.getIntExtra(StringCipher.decrypt(""), 10)
        val bgImageUrl = intent.getStringExtra(StringCipher.decrypt("")).orEmpty()
        if (bgImageUrl.isNotBlank()) GlideUtils.loadBackground(bgImageUrl, binding.themeView)
        adapter = CommonBrainsAdapter(items) { answer, position ->
            items[position].myAns = answer
            adapter.notifyItemChanged(position)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.nextButton.setOnClickListener { deal(type, count) }
        deal(type, count)
    }

    private fun deal(type: Int, count: Int) {
        items.clear()
        repeat(count) {
            val first = Random.nextInt(100)
            val second = Random.nextInt(100)
            items.add(
                when (type) {
                    1 -> CommonBrains(maxOf(first, second).toString(), minOf(first, second).toString(), (maxOf(first, second) - minOf(first, second)).toString(), "", "-")
                    2 -> CommonBrains(first.toString(), second.toString(), (first * second).toString(), "", "×")
                    3 -> (1 + Random.nextInt(20)).let { divisor -> CommonBrains((first % 11 * divisor).toString(), divisor.toString(), (first % 11).toString(), "", "÷") }
                    else -> CommonBrains(first.toString(), second.toString(), (first + second).toString(), "", "+")
                }
            )
        }
        adapter.setItems(items)
    }
}
