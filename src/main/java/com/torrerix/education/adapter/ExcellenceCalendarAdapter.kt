/*
 * Renders one calendar day cell per CalenderData.Date, marking days that have plans and
 * highlighting the selected cell. Each bind reads the plan map from ExcellenceViewmodel and looks
 * up the day's date key in it. setSelectedPosition stores the chosen layout position and rebinds
 * all cells, so the previously selected cell reverts.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationItemExcellenceDateBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import unnamed.StringCipher

class ExcellenceCalendarAdapter : BaseQuickAdapter<CalenderData.Date, ExcellenceCalendarAdapter.CalendarViewHolder>(R.layout.education_item_excellence_date) {
    private val viewmodel = ExcellenceViewmodel()
    private var planMap: Map<Long, List<ExcellencePlanData>> = mutableMapOf()
    /**
     * The value -1 matches no layout position, so no cell is highlighted until setSelectedPosition
     * runs.
     */
    private var selectPos = -1
    override fun convert(holder: CalendarViewHolder, item: CalenderData.Date) {
        planMap = viewmodel.loadPlanMap(context)
        val binding = holder.binding
        // 是否有卓越计划
        if (planMap.contains(item.date)) {
            binding.isPlan.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        } else {
            binding.isPlan.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        }
        // 选中, 是否过期
        if (selectPos == holder.layoutPosition) {
            binding.day.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        } else if (item.isGrey) {
            binding.day.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        } else {
            binding.day.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        }
        binding.day.text = item.day.toString()
    }

    class CalendarViewHolder(v: View) : BaseViewHolder(v) {
        val binding = EducationItemExcellenceDateBinding.bind(v)
    }

    fun setSelectedPosition(pos: Int) {
        selectPos = pos
        notifyDataSetChanged()
    }
}
