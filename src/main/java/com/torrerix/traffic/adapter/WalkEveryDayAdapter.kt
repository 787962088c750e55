package com.torrerix.traffic.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.EveryDayTraget
import com.torrerix.traffic.data.WalkDataLast
import com.torrerix.traffic.databinding.TrafficWalkEverydayItemBinding
import unnamed.TrafficState

/**
 * The walk calendar: one cell a day of the month shown (empty cells before the first day). A tap on a day hands
 * [onDayClick] that day's walk from the record (`TrafficState.days`), or null when nothing was walked that day.
 */
class WalkEveryDayAdapter(private val onDayClick: (EveryDayTraget?) -> Unit) :
    BaseQuickAdapter<WalkDataLast, WalkEveryDayAdapter.DayViewHolder>(R.layout.traffic_walk_everyday_item) {

    class DayViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficWalkEverydayItemBinding.bind(view)
    }

    init {
        setOnItemClickListener { _, _, position ->
            val day = data[position].item
            if (day > 0) {
                val date = "${TrafficState.countData.value}${monthOf(TrafficState.textData.value.orEmpty())}$day"
                onDayClick(TrafficState.days.firstOrNull { it.date == date }?.everyDayTraget)
            }
        }
    }

    private fun monthOf(label: String): String = label.filter { it.isDigit() }

    override fun convert(holder: DayViewHolder, item: WalkDataLast) {
        holder.binding.textView.text = if (item.item > 0) item.item.toString() else ""
    }
}
