/*
 * Banner adapter for countdown pages. Each GoldTopTimerData page shows its name, its end date and
 * the number of days from today to that date, with the day count drawn in the theme colour from
 * GoldTopTimerViewData. updateData swaps the banner's list through setDatas.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationItemGoldTopViewPagerBinding
import com.youth.banner.adapter.BannerAdapter
import java.util.Calendar
import unnamed.StringCipher

class GoldTopTimerBannerAdapter(val viewData: GoldTopTimerViewData, ivList: List<GoldTopTimerData>) : BannerAdapter<GoldTopTimerData, GoldTopTimerBannerAdapter.viewHolder>(ivList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): viewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(
            R.layout.education_item_gold_top_view_pager, parent, false
        )
        return viewHolder(view)
    }

    fun updateData(list: List<GoldTopTimerData>) {
        setDatas(list)
    }

    override fun onBindView(holder: viewHolder?, data: GoldTopTimerData?, position: Int, size: Int) {
        // Today is truncated to midnight so the gap counts calendar days rather than partial days.
        val time = Calendar.getInstance()
        time[Calendar.HOUR_OF_DAY] = 0
        time[Calendar.MINUTE] = 0
        time[Calendar.SECOND] = 0
        time[Calendar.MILLISECOND] = 0

        val endTimeCalendar = Calendar.getInstance()
        // If data or its endTime is null, the end calendar stays at today and the gap shows 0.
        data?.endTime?.let {
            endTimeCalendar.set(it.year, it.monthOfYear, it.dayOfMonth); //月份从0开始
        }

        // The end date is truncated to midnight the same way, so both ends of the difference line
        // up.
        endTimeCalendar[Calendar.HOUR_OF_DAY] = 0
        endTimeCalendar[Calendar.MINUTE] = 0
        endTimeCalendar[Calendar.SECOND] = 0
        endTimeCalendar[Calendar.MILLISECOND] = 0
        //计算天数
        val gap = (endTimeCalendar.timeInMillis - time.timeInMillis) / 86400000
        holder?.let {
            it.binding.days.setTextColor(Color.parseColor(viewData.themeColor))
            it.binding.name.text = data?.name
            it.binding.endTime.text =
                StringCipher.decode("") + data?.endTime?.year + '年' + (data?.endTime?.monthOfYear?.plus(1)) + '月' + data?.endTime?.dayOfMonth + '日'
            it.binding.days.text = gap.toString()
        }
    }

    class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = EducationItemGoldTopViewPagerBinding.bind(itemView)
    }
}
