/*
 * Renders calendar days, each with a date label, a circle background and a small dot. convert
 * styles each day in three passes: base colors chosen by isGrey, then a highlight in
 * viewData.themeColor if it is the selected position, then dot visibility from dateStatusMap,
 * keyed by the day's date. Callers push in the map and the selected position through setters, and
 * each setter redraws all items.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.component.databinding.WalkHistoryItemBinding
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel

import unnamed.StringCipher

class WalkEasilyHistoryAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<CalenderData.Date, WalkEasilyHistoryAdapter.ViewHolder>(R.layout.walk_history_item) {

    /**
     * Maps a day's date value to its record status; a non-zero status means the day has a record
     * and gets a dot.
     */
    private var dateStatusMap: Map<Long, Int> = LinkedHashMap()
    /**
     * -1 matches no position, so no day is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition = -1
    private val drinkViewModel:WalkEasilyDrinkViewModel= WalkEasilyDrinkViewModel()
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = WalkHistoryItemBinding.bind(view)
    }

    fun setDateStatusMap(map: Map<Long, Int>) {
        dateStatusMap = map
        notifyDataSetChanged()
    }

    /**
     * A full refresh is needed so that the previously selected day also loses its highlight.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        // Must be a color string accepted by Color.parseColor, which throws
        // IllegalArgumentException otherwise; it is parsed again for every bound day.
        val themeColor = viewData.themeColor
        holder.binding.walkHisDate.text = item.day.toString()

        if (item.isGrey) {
            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            holder.binding.walkHisPoi.setVisibility(View.INVISIBLE)
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        } else {
            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            holder.binding.walkHisPoi.setVisibility(View.INVISIBLE)
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        }

        // 选中日期的颜色
        if (holder.layoutPosition == selectedPosition) {
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(themeColor))
            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            // Only the dot's color is set here; whether the dot shows is decided by the record
            // check below.
            holder.binding.walkHisPoi.setBackgroundColor(Color.parseColor(themeColor))
        } else { // 不选中的颜色
            if (!item.isGrey) { // ”正常“样式
                holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                holder.binding.walkHisPoi.setVisibility(View.INVISIBLE)
                holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            } else { // 灰色样式
                holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                holder.binding.walkHisPoi.setVisibility(View.INVISIBLE)
                holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            }
        }

        // 有记录时显示小圆点
        // 用 dateStatusMap 判断
        if (dateStatusMap.containsKey(item.date)) {
            if (dateStatusMap[item.date] != 0) {
                holder.binding.walkHisPoi.setBackgroundColor(Color.parseColor(themeColor))
                holder.binding.walkHisPoi.setVisibility(View.VISIBLE)
            }else{
                holder.binding.walkHisPoi.setVisibility(View.INVISIBLE)
            }
        }else{
            holder.binding.walkHisPoi.setVisibility(View.INVISIBLE)
        }
    }
}
