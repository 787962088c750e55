/*
 * Draws one calendar cell per date and colors its day number and a small circle from three inputs.
 * The first is the date groups passed to setDateGroups. The second is the health data map and
 * car-limit check from an EnjoyHealthViewModel the adapter creates for itself. The third is the
 * single selected position. Both setters replace their state and redraw the whole grid with
 * notifyDataSetChanged. Every color is a decrypted string that is parsed on each bind.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.R
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficItemEnjoyHealthBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import unnamed.StringCipher

/**
 * 日历日期适配器
 */
class EnjoyHealthAdapter :
    BaseQuickAdapter<CalenderData.Date, EnjoyHealthAdapter.EnjoyHealthViewHolder>(R.layout.traffic_item_enjoy_health) {
    /**
     * Keyed by the same Long as CalenderData.Date.date; a date that has an entry is drawn as
     * grouped.
     */
    private var dateGroups: Map<Long, List<EnjoyHealthData>> = mutableMapOf()
    /**
     * -1 matches no layout position, so no cell is drawn as selected until setSelectedPosition is
     * called.
     */
    private var selectedPosition = -1
    /**
     * Created here, so it is a separate instance from any view model held by a screen; its health
     * map is loaded on every bind through loadHealthDataMap(context).
     */
    private val viewModel = EnjoyHealthViewModel()

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: EnjoyHealthViewHolder, date: CalenderData.Date) {
        val binding = holder.binding
        binding.itemTv.text = date.day.toString()
        // This text color does not last: every branch of the selection check below sets the text
        // color again.
        if (date.isGrey)
            binding.itemTv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        else
            binding.itemTv.setTextColor(Color.parseColor(StringCipher.decrypt("")))

        // The if expression paints the cell and also yields a color string; the decrypted string
        // that ends each branch becomes backgroundColor, which is used again below.
        val backgroundColor = if (dateGroups.containsKey(date.date)) {
            binding.itemTv.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))

            // For a grouped date the circle takes one of three colors: one when the stored health
            // data is over the car limit, one when it is within the limit, and one when the date
            // has no stored health data.
            if (viewModel.loadHealthDataMap(context).containsKey(date.date)) {
                if (viewModel.isOverCarLimit(context, date.date))
                    binding.itemCircle.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                else
                    binding.itemCircle.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            } else
                binding.itemCircle.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            StringCipher.decrypt("")
        } else {
            binding.itemTv.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.itemCircle.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            StringCipher.decrypt("")
        }

        // The selected cell's colors override the grouped and grey colors set above; any other
        // cell gets backgroundColor reapplied and a text color that depends on isGrey.
        if (holder.layoutPosition == selectedPosition) {
            binding.itemTv.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.itemTv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        } else if (!date.isGrey) {
            binding.itemTv.setBackgroundColor(Color.parseColor(backgroundColor))
            binding.itemTv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        } else {
            binding.itemTv.setBackgroundColor(Color.parseColor(backgroundColor))
            binding.itemTv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        }

    }

    /**
     * Replaces the whole map rather than merging into it, then redraws every cell.
     */
    fun setDateGroups(dateGroups: Map<Long, List<EnjoyHealthData>>) {
        this.dateGroups = dateGroups
        notifyDataSetChanged()
    }

    class EnjoyHealthViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficItemEnjoyHealthBinding.bind(view)
    }

}
