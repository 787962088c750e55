package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.R
import com.torrerix.traffic.data.StepCountRecordData
import com.torrerix.traffic.databinding.TrafficItemStepCountBinding

/**
 * The step calendar: one cell a day, its ring filled by the day's steps against the daily step target (type 0);
 * a day that reached it shows its icon; the selected day takes the highlight colour.
 */
class StepCountDateAdapter : BaseQuickAdapter<CalenderData.Date, BaseViewHolder>(R.layout.traffic_item_step_count) {
    private var dayTargets: Map<Int, Int> = emptyMap()
    private var stepRecords: Map<Long, StepCountRecordData> = emptyMap()
    private var highlightColor = ""
    private var selectedPosition = -1

    fun setDayTargets(targets: Map<Int, Int>) {
        dayTargets = targets
    }

    fun setStepRecords(records: Map<Long, StepCountRecordData>) {
        stepRecords = records
    }

    fun setHighlightColor(color: String) {
        highlightColor = color
    }

    fun selectPosition(position: Int) {
        val last = selectedPosition
        selectedPosition = position
        if (last >= 0) notifyItemChanged(last)
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: CalenderData.Date) {
        val binding = TrafficItemStepCountBinding.bind(holder.itemView)
        binding.dateText.text = item.day.toString()
        binding.dateText.setTextColor(if (item.isGrey) Color.LTGRAY else Color.DKGRAY)
        val target = dayTargets[0] ?: 0
        val steps = stepRecords[item.date]?.stepCount ?: 0
        val progress = if (target > 0) (steps.toFloat() / target).coerceAtMost(1f) else 0f
        binding.progressView.setProgress(progress)
        binding.iconImage.visibility = if (target in 1..steps) View.VISIBLE else View.INVISIBLE
        val selected = holder.layoutPosition == selectedPosition && highlightColor.isNotBlank()
        binding.root.setBackgroundColor(if (selected) Color.parseColor(highlightColor) else Color.TRANSPARENT)
    }
}
