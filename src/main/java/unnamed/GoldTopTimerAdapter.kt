/*
 * Binds countdown pages: each item shows its name, its end date and the whole days from today to
 * that date, with the day count tinted by viewData's theme color.
 */
package unnamed

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationItemGoldTopViewPagerBinding
import java.util.Calendar

/**
 *  * func:倒计时viewpager adapter
 */
class GoldTopTimerAdapter(val viewData: GoldTopTimerViewData):BaseQuickAdapter<GoldTopTimerData, GoldTopTimerAdapter.ViewHolder>(
    R.layout.education_item_gold_top_view_pager,null){
    override fun convert(holder: ViewHolder, item: GoldTopTimerData) {

        // Both calendars are cut to midnight so the difference is whole days; e.g. a target three
        // days ahead gives 259,200,000 ms / 86,400,000 = 3, and a past date gives a negative
        // count.
        val now = Calendar.getInstance()
        now[Calendar.HOUR_OF_DAY] = 0
        now[Calendar.MINUTE] = 0
        now[Calendar.SECOND] = 0
        now[Calendar.MILLISECOND] = 0

        val targetCalendar = Calendar.getInstance()
        // monthOfYear goes straight into Calendar's zero-based month field, which is why the
        // end-date label adds one.
        targetCalendar[item!!.endTime!!.year, item.endTime!!.monthOfYear] = item.endTime!!.dayOfMonth
        targetCalendar[Calendar.HOUR_OF_DAY] = 0
        targetCalendar[Calendar.MINUTE] = 0
        targetCalendar[Calendar.SECOND] = 0
        targetCalendar[Calendar.MILLISECOND] = 0

        val diffInMillis = targetCalendar.timeInMillis - now.timeInMillis
        val diffInDays = diffInMillis / (1000 * 60 * 60 * 24)

        holder.binding.days.setTextColor(Color.parseColor(viewData.themeColor))
        holder.binding.name!!.text = item.name

        holder.binding.endTime!!.text = "截至时间:${item.endTime!!.year}年${item.endTime!!.monthOfYear + 1}月${item.endTime!!.dayOfMonth}日"

        holder.binding.days!!.text = diffInDays.toString()
    }


    class  ViewHolder(view: View): BaseViewHolder(view){
        val binding= EducationItemGoldTopViewPagerBinding.bind(view)
    }
}
