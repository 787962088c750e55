/*
 * Shows a titled card listing the stored excellence plan records of one type for one date key,
 * with the icon visible only when that list is empty. Callers chain setters; setTypeLabel should
 * come before loadRecordsForDate, because showRecords filters by type when it runs. Records come
 * from the view model's plan map, keyed by date. Clicking an item's border_tv stamps the current
 * time into its planDate, saves the map and reloads the same key.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ExcellenceRecordAdapter
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationViewExcellenceRecordBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel

import unnamed.StringCipher

class ExcellenceRecordView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    /**
     * showRecords keeps only items whose type equals this value; it defaults to 0.
     */
    var type = 0

    val binding =
        EducationViewExcellenceRecordBinding.inflateExcellenceRecord(LayoutInflater.from(context))

    val adapter = ExcellenceRecordAdapter()

    val viewmodel = ExcellenceViewmodel()

    /**
     * This is the plan map key for the records shown and edited, starting as the creation time
     * until loadRecordsForDate replaces it.
     */
    var date = System.currentTimeMillis()

    init {
        addView(binding.root)
    }

    private fun setupRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.addChildClickViewIds(R.id.border_tv)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.border_tv) {
                val item = adapter.data[position]
                val planMap = viewmodel.loadPlanMap(context)
                val todayList = planMap[date] ?: arrayListOf()
                if (todayList.isNotEmpty()) {
                    // The item is looked up in a freshly loaded list, so a match depends on
                    // ExcellencePlanData equality; with no match or no list for the date, nothing
                    // is saved.
                    val i = todayList.indexOf(item)
                    if (i != -1) {
                        item.planDate = System.currentTimeMillis()
                        todayList[i] = item
                        planMap[date] = todayList
                        viewmodel.savePlanMap(planMap, context)
                        // Rereading the saved map makes the list show the updated planDate.
                        loadRecordsForDate(date)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, so the layout manager and the click listener are set again
        // each time.
        setupRecyclerView()
    }

    // 加载指定日期的记录
    fun loadRecordsForDate(timestamp: Long): ExcellenceRecordView {
        date = timestamp
        val planMap = viewmodel.loadPlanMap(context)
        val todayList: MutableList<ExcellencePlanData>? = planMap[timestamp]
        showRecords(todayList ?: arrayListOf())
        return this
    }

    // 设置类型并更新卡片的标题
    fun setTypeLabel(type: Int): ExcellenceRecordView {
        this.type = type
        // Only types 0 to 3 set a title; any other value keeps the current text but still changes
        // the filter.
        when (type) {
            0 -> binding.title.text = StringCipher.encrypt("")
            1 -> binding.title.text = StringCipher.encrypt("")
            2 -> binding.title.text = StringCipher.encrypt("")
            3 -> binding.title.text = StringCipher.encrypt("")
        }
        return this
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
     */
    fun setGradientBackground(startColor: String, endColor: String) {
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,  // 渐变方向，从上到下
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        ) // 设置起始和结束颜色

        // 设置背景
        binding.root.background = gradientDrawable
    }

    fun setBackgroundImage(url: String): ExcellenceRecordView {
        GlideUtils.loadBackground(url, binding.root)
        return this
    }

    fun setTitleBottomColor(color: Int): ExcellenceRecordView {
        binding.titleBottomBg.setBackgroundColor(color)
        return this
    }

    fun loadImage(url: String): ExcellenceRecordView {
        // The application context keeps the request from being tied to the hosting activity's
        // lifecycle.
        Glide.with(context.applicationContext)
            .load(url)
            .into(binding.icon)
        return this
    }

    /**
     * For example, with type 1 and records A(1), B(0), C(1), the adapter gets [C, A]; an empty
     * result still clears the adapter.
     */
    fun showRecords(planList: List<ExcellencePlanData>): ExcellenceRecordView {
        // 过滤掉与 type 不一致的记录，并反转列表
        val filteredList = planList.filter { it.type == type }.reversed()
        // 更新适配器数据
        if (filteredList.isEmpty()) {
            adapter.setList(filteredList)
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.INVISIBLE
            adapter.setList(filteredList)
        }
        return this
    }

}
