/*
 * Shows one calendar cell per ExcellenceWeekData item with its day number, and highlights a single
 * selected cell. The selection is kept as an adapter position, and setSelectedPosition stores it
 * and then rebinds every row.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExcellenceWeekData
import com.torrerix.education.databinding.EducationItemExcellenceCalendarBinding
import unnamed.StringCipher

class ExcellenceWeekAdapter : BaseQuickAdapter<ExcellenceWeekData, ExcellenceWeekAdapter.ExcellenceWeekViewHolder>(R.layout.education_item_excellence_calendar) {
    /**
     * Adapter position of the highlighted cell. The value -1 matches no row, so no cell is
     * highlighted until setSelectedPosition is called.
     */
    private var selectedPosition = -1

    class ExcellenceWeekViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExcellenceCalendarBinding.bind(view)
    }

    override fun convert(holder: ExcellenceWeekViewHolder, item: ExcellenceWeekData) {

        // Both branches set a background, so a recycled holder never keeps the previous row's
        // selected look.
        if (selectedPosition == holder.layoutPosition) {
            //选中
            holder.binding.month.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        } else {
            //未选中
            holder.binding.month.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        }
        holder.binding.month.text = item.day.toString()
    }

    /**
     * A full rebind repaints both the old and the new selected cell in one call.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
