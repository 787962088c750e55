/*
 * Renders calendar day cells for a check-in diary. Each CalenderData.Date shows its day number.
 * When checkInDates has an entry keyed by that day's date value, the entry's name and state choose
 * the label, the colors and whether the icon shows. The map starts empty and is replaced whole by
 * setCheckInDates, which redraws every cell. Greyed days hide the icon and label whatever their
 * check-in state.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationItemCheckinDateBinding
import unnamed.StringCipher

class CheckInDateAdapter(private val diaryViewData: CheckInDiaryViewData) : BaseQuickAdapter<CalenderData.Date, CheckInDateAdapter.ViewHolder>(R.layout.education_item_checkin_date) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemCheckinDateBinding.bind(view)
    }

    /**
     * Keyed by the same Long as CalenderData.Date.date. A day missing here is drawn as not checked
     * in and gets an empty label.
     */
    private var checkInDates: Map<Long, CheckInDate> = LinkedHashMap()

    /**
     * Keeps the caller's map as given and redraws all cells, since any day may have changed.
     */
    fun setCheckInDates(dates: Map<Long, CheckInDate>) {
        checkInDates = dates
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) = with(holder.binding) {
        // Parsed on every bind. Color.parseColor throws IllegalArgumentException if themeColor is
        // not a valid color string.
        val themeColor = Color.parseColor(diaryViewData.themeColor)
        Glide.with(context)
            .load(StringCipher.decrypt(""))
            .into(img)
        date.text = item.day.toString()
        // The label is set before the grey check, so a recycled view never keeps an earlier day's
        // name.
        if (checkInDates.containsKey(item.date)) {
            edit.text = checkInDates[item.date]!!.name
        } else {
            edit.text = ""
        }
        // Grey days get fixed colors and hide both label and icon. Every other day shows the label
        // again, because a recycled holder may have hidden it.
        if (item.isGrey) {
            date.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            date.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            edit.visibility = View.INVISIBLE
            img.visibility = View.INVISIBLE
        } else {
            edit.visibility = View.VISIBLE
            if (checkInDates.containsKey(item.date)) {
                checkInDates[item.date]!!.run {
                    // Only state 1 counts as checked in, which shows the icon in theme colors. Any
                    // other state looks the same as a day with no entry.
                    if (state == 1) {
                        // 已经打卡
                        img.visibility = View.VISIBLE
                        date.setTextColor(themeColor)
                        // getViewData() returns the same diaryViewData, so this background is its
                        // docColor.
                        date.setBackgroundColor(Color.parseColor(getViewData().docColor))
                        edit.setTextColor(themeColor)
                    } else {
                        // 当天未打卡
                        img.visibility = View.INVISIBLE
                        date.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                        date.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                        edit.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    }
                }
            } else {
                // 未打卡
                img.visibility = View.INVISIBLE
                date.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                date.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                edit.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            }
        }
    }

    fun getViewData(): CheckInDiaryViewData {
        return diaryViewData
    }
}
