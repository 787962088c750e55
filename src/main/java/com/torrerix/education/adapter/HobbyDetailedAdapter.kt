/*
 * Renders one calendar day cell per CalenderData.Date and colours it by one of four states: grey
 * days, days recorded in checkedDates, days matching the hobby's schedule, and all other days. The
 * day number is always shown, and grey days skip both the schedule and the record lookup. setHobby
 * must be called before any non-grey cell is bound, because isCheckedDate reads the lateinit
 * hobby. setCheckedDates only swaps the map, so cells that are already bound keep their old
 * colours until they are bound again.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationItemHobbyMonthBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.StringCipher

class HobbyDetailedAdapter(val viewData:BaseJsonViewData):
    BaseQuickAdapter<CalenderData.Date,HobbyDetailedAdapter.ViewHolder>(R.layout.education_item_hobby_month) {
    /**
     * Used only by parseTime to turn hobby.startTime into epoch milliseconds for the start-date
     * cut-off.
     */
    private val dateFormat = SimpleDateFormat(StringCipher.encrypt(""), Locale.getDefault())

    /**
     * Keys are compared exactly with CalenderData.Date.date, so both must use the same millisecond
     * value for a day. A value of 1 means recorded, and any other value counts as not recorded.
     */
    private var checkedDates : Map<Long, Int> = mutableMapOf()

    private lateinit var hobby:HobbyCheckData
     class ViewHolder(view: View): BaseViewHolder(view){
         val binding= EducationItemHobbyMonthBinding.bind(view)
     }

    /**
     * Days before the hobby's start are never scheduled. Otherwise, weekly hobbies match on the
     * weekday: DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so after minus one Sunday is 0 and
     * Monday is 1. Monthly hobbies match on the day of the month, 1 to 31.
     */
    private fun isCheckedDate(date: Long): Boolean {
        if (date <parseTime(hobby.startTime)){
            return false
        }
        val selectedDate = Calendar.getInstance()
        selectedDate.timeInMillis = date
        val checked = if (hobby.isWeek) {
                selectedDate.get(Calendar.DAY_OF_WEEK)-1 in hobby.slicing
            } else {
                selectedDate.get(Calendar.DAY_OF_MONTH) in hobby.slicing
            }
        return checked
    }

    /**
     * Returns 0 when parsing fails or yields null, so the start-date check in isCheckedDate then
     * lets every non-negative date through.
     */
    private fun parseTime(startTime:String):Long{
        try {
            val date = dateFormat.parse(startTime)
            return date?.time ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    fun setCheckedDates(dates: Map<Long,Int>) {
        checkedDates = dates
    }


    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        holder.binding.text.setText(item.day.toString())
        if(item.isGrey){
            holder.binding.text.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            holder.binding.text.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        }else{
            val isChecked = isCheckedDate(item.date)
            // A recorded day takes priority over a scheduled one, so it gets the theme colour even
            // when the schedule also matches.
            val isRecorded:Boolean = checkedDates.containsKey(item.date)&&checkedDates[item.date] == 1
            if (isRecorded){
                holder.binding.text.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                holder.binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
            }else{
                if (isChecked){
                    holder.binding.text.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    holder.binding.text.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                }else{
                    holder.binding.text.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    holder.binding.text.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                }
            }
        }
    }

    fun setHobby(hobby: HobbyCheckData) {
        this.hobby = hobby
    }
}
