/*
 * Binds each LearnTimeData into a row that shows its text beside a view filled with its colour,
 * one row per entry.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LearnTimeData
import com.torrerix.education.databinding.EducationItemLearnCountBinding

class PieChartAdapter :
    BaseQuickAdapter<LearnTimeData, PieChartAdapter.PieChartViewHolder>(R.layout.education_item_learn_count) {

    override fun convert(holder: PieChartViewHolder, item: LearnTimeData) {
        val binding = holder.binding
        binding.tv.text = item.text
        // The colour is applied as a colour value directly, not as a resource id.
        binding.circle.setBackgroundColor(item.color)
    }

    class PieChartViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLearnCountBinding.bind(view)
    }
}
