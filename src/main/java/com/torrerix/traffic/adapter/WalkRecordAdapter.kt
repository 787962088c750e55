package com.torrerix.traffic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.databinding.TrafficItemWalkBinding
import unnamed.TimeUtils2

/** The walk record: one row a stored day, with its distance, time, calories and steps; the close button deletes the day. */
class WalkRecordAdapter : BaseQuickAdapter<Pair<WalkDate, WalkTimeData>, BaseViewHolder>(R.layout.traffic_item_walk) {

    override fun convert(holder: BaseViewHolder, item: Pair<WalkDate, WalkTimeData>) {
        val binding = TrafficItemWalkBinding.bind(holder.itemView)
        val (date, walk) = item
        binding.dateText.text = date.date
        binding.circleText.text = date.week
        binding.totalMileText.text = walk.mile
        binding.totalHeightText.text = TimeUtils2.instance.formatSecondsHms(walk.time)
        binding.calorieText.text = walk.calorie
        binding.stepText.text = walk.step.toString()
    }
}
