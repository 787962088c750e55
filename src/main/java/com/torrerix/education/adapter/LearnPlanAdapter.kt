/*
 * Colours each calendar day cell by the learning time recorded for that date. The host sets the
 * days as adapter data, then passes plans to setLearnPlans, which indexes them by date into
 * learnPlanMap. convert looks each day up in that map to pick a background band. selectedPosition
 * marks one highlighted cell and is changed through updateSelectedPosition; both setters redraw
 * every row.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.databinding.EducationItemLearnPlanBinding
import unnamed.StringCipher

class LearnPlanAdapter :
    BaseQuickAdapter<CalenderData.Date, LearnPlanAdapter.LearnPlanViewHolder>(
        R.layout.education_item_learn_plan
    ) {

    /**
     * -1 means no cell is highlighted; convert compares this against layoutPosition.
     */
    var selectedPosition = -1

    class LearnPlanViewHolder(view: View) :
        BaseViewHolder(view) {
        val binding = EducationItemLearnPlanBinding.bind(view)
    }

    private var learnPlans: List<LearnPlanData> = ArrayList()
    var learnPlanMap: MutableMap<Long, LearnPlanData> = mutableMapOf()
    /**
     * Only plans whose date matches a day already in data are stored, so the days must be set
     * first. This method does not clear the map, so entries from earlier calls stay, and for
     * duplicate dates the last plan wins.
     */
    fun setLearnPlans(learnPlanList: List<LearnPlanData>) {
        learnPlans = learnPlanList
        for (date in data) {
            for (data in learnPlanList) {
                if (date.date == data.date) {
                    learnPlanMap[data.date] = data
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: LearnPlanViewHolder, item: CalenderData.Date) {

        // Background colour depends on how long was learned on that day
        val bgColor = if (learnPlanMap.containsKey(item.date)) {
            val data = learnPlanMap[item.date]
            val time = data?.learnTime?.toInt()
            // Branches are tried in order, so 60 lands in 0..60 and 120 in 60..120; a null or
            // negative time falls to else.
            when (time) {
                0 -> {
                    Color.parseColor(StringCipher.encrypt(""))
                }
                in 0..60 -> {
                    Color.parseColor(StringCipher.encrypt(""))
                }
                in 60..120 -> {
                    Color.parseColor(StringCipher.encrypt(""))
                }
                in 120..180 -> {
                    Color.parseColor(StringCipher.encrypt(""))
                }
                in 180..Int.MAX_VALUE -> {
                    Color.parseColor(StringCipher.encrypt(""))
                }
                else -> {
                    Color.parseColor(StringCipher.encrypt(""))
                }
            }

        } else {
            Color.parseColor(StringCipher.encrypt(""))
        }
        // Days whose band colour equals this fixed value get a different fixed colour on
        // itemSelectBg instead.
        if (bgColor == Color.parseColor(StringCipher.encrypt(""))) {
            holder.binding.itemSelectBg.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        } else {
            holder.binding.itemSelectBg.setBackgroundColor(bgColor)
        }
        // The selected cell swaps roles: itemTv takes a fixed highlight colour and itemSelectBg
        // shows the band colour.
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.itemTv.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            holder.binding.itemSelectBg.setBackgroundColor(bgColor)
        } else {
            holder.binding.itemTv.setBackgroundColor(bgColor)
        }
    }

    /**
     * 更新选中的位置
     */
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

}
