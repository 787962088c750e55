/*
 * Fills a grid of numbered practice cells, one per DriverOneAndFourData item, coloring each cell
 * by the item's result.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverOneAndFourData
import unnamed.StringCipher

class DriverPracticeGridAdapter : BaseQuickAdapter<DriverOneAndFourData, BaseViewHolder>(R.layout.traffic_item_driver_practice_grid)  {
    override fun convert(holder: BaseViewHolder, item: DriverOneAndFourData) {
        // Cells are numbered from 1 by adapter position, so the item at position 0 shows "1"; the
        // number comes from the position, not from the item.
        holder.setText(R.id.tvTitle, (holder.layoutPosition + 1).toString())
        // result -1 gets its own background and text colors, while 0 and 1 each get a background
        // with white text; any other value sets no colors in this bind.
        when(item.result) {
            -1 -> {
                holder.setBackgroundColor(R.id.gridRoot, Color.parseColor(StringCipher.decrypt("")))
                holder.setTextColor(R.id.tvTitle, Color.parseColor(StringCipher.decrypt("")))
            }
            0 -> {
                holder.setBackgroundColor(R.id.gridRoot, Color.parseColor(StringCipher.decrypt("")))
                holder.setTextColor(R.id.tvTitle, Color.WHITE)
            }
            1 -> {
                holder.setBackgroundColor(R.id.gridRoot, Color.parseColor(StringCipher.decrypt("")))
                holder.setTextColor(R.id.tvTitle, Color.WHITE)
            }
        }
    }
}
