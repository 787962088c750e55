/*
 * Shows a search box above a row of category tabs and a swipeable pager of fragments, all fed by
 * JSON from the JsonBaseView host. setDataJson fills viewData and setDataListJson fills
 * consultList. initialize then wires the search button and builds tabs from whatever those fields
 * hold at that moment, so the data setters must run first for tabs to appear. A non-blank search
 * opens ConsultSearchActivity with the query, the list and the settings as JSON extras.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ConsultSearchActivity
import com.torrerix.education.adapter.ConsultTabAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationViewConsultSearchBinding
import com.torrerix.education.fragment.ConsultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.ToastUtils2

/**
 * 输入搜索框组件
 */
class ConsultSearchView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {

    private val binding = EducationViewConsultSearchBinding.inflate(LayoutInflater.from(context))

    private var consultList: List<ConsultData> = arrayListOf()  //资讯列表数据
    /**
     * Keys are classify values in order of first appearance, and that order becomes both tab order
     * and page order; items classified A, B, A give tabs A and B holding 2 and 1 items.
     */
    private val classifyMap = linkedMapOf<String, MutableList<ConsultData>>()
    private val tabAdapter = ConsultTabAdapter()
    private var viewData = ConsultSearchViewData()

    constructor(context: Context) : this(context, null)

    init {
        // The binding is inflated without a parent, so its root is attached here.
        addView(binding.root)
    }

    override fun initialize() {
        bindListeners()
        initTabs()
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous viewData, which starts as a default
        // ConsultSearchViewData().
        dataJson.takeIf { !it.isNullOrBlank() }?.let {
            viewData = Gson().fromJson(dataJson, ConsultSearchViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        dataListJson.takeIf { !it.isNullOrBlank() }?.let {
            // Blank input keeps the previous list; the TypeToken carries the generic List type
            // that a plain class literal cannot.
            consultList = Gson().fromJson(dataListJson, object : TypeToken<List<ConsultData>>() {}.type)
        }
    }

    private fun bindListeners() {
        binding.searchButton.setOnClickListener {
            val search = binding.searchEditText.text.toString().trim()
            // The query is trimmed first, so all-whitespace input shows a 1000 ms toast and
            // launches nothing.
            if (search.isBlank()) {
                ToastUtils2.show(
                    context,
                    StringCipher.decode(""),
                    1000L
                )
            } else {
                val intent = Intent(context, ConsultSearchActivity::class.java).apply {
                    this.putExtra(StringCipher.decode(""), search)
                    this.putExtra(StringCipher.decode(""), Gson().toJson(consultList))
                    this.putExtra(StringCipher.decode(""), Gson().toJson(viewData))
                }
                context.startActivity(intent)
            }
        }
    }

    private fun initTabs() {
        // With an empty list no tabs or pages are built, but the theme colours below are still
        // applied.
        if (consultList.isNotEmpty()) {
            // Grouping and fragment creation run off the main thread, and every view and adapter
            // call is switched back to Main below.
            lifecycleScope.launch(Dispatchers.IO) {
                val fragmentList = mutableListOf<ConsultFragment>()
                val titleList = mutableListOf<String>()
                // 按分类分组，每个分类对应一个标签页
                consultList.forEach {
                    val dataList = classifyMap[it.classify] ?: mutableListOf()
                    dataList.add(it)
                    classifyMap[it.classify] = dataList
                }
                classifyMap.forEach { entry ->
                    fragmentList.add(ConsultFragment(entry.value, viewData))
                    titleList.add(entry.key)
                }
                withContext(Dispatchers.Main) {
                    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter = tabAdapter
                    tabAdapter.setList(titleList)
                    // titleList and fragmentList come from the same pass over classifyMap, so tab
                    // n opens page n.
                    tabAdapter.setOnItemClickListener { _, _, position ->
                        binding.viewPager.setCurrentItem(position, true)
                    }
                    binding.viewPager.adapter = object : FragmentStateAdapter(this@ConsultSearchView.getActivity()) {
                        override fun getItemCount() = fragmentList.size
                        override fun createFragment(position: Int): Fragment = fragmentList[position]
                    }
                    // Keeps the tab row in step with the pager: the selected tab follows every
                    // page change, including ones started by a tab click, and is scrolled into
                    // view.
                    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            tabAdapter.setSelectedPosition(position)
                            binding.recyclerView.scrollToPosition(position)
                        }
                    })
                }
            }
        }
        // Runs right away, usually before the launched work finishes, using viewData as it stood
        // when initialize ran.
        binding.searchButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        tabAdapter.setIndicatorColor(Color.parseColor(viewData.themeColor))
    }

    override fun onViewRecycled() {
    }

    override fun onViewShown() {
    }

    override fun onViewHidden() {
    }

    override fun setViewJson(viewJson: String) {
    }
}
