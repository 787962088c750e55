/*
 * Shows a grid of calendar days, filling the selected day with the theme color, giving greyed days
 * their own background and outlining today. The selected and today timestamps live in the adapter,
 * and any change to them or to the date list rebinds every cell. Tapping a greyed day from a
 * neighbouring month first asks the view model to move month, then reports the tap to the listener
 * and selects that day.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.databinding.EducationItemCalendarBinding
import com.torrerix.education.viewmodel.ExtraTodoViewModel

import java.util.Calendar

import unnamed.DayRangeUtils
import unnamed.StringCipher

class CalendarAdapter(
    private val viewData: BaseJsonViewData,
    private val viewModel: ExtraTodoViewModel,
) :
    BaseViewBindingRecycleViewAdapter<EducationItemCalendarBinding>(
        inflate = EducationItemCalendarBinding::inflate,
    ) {
    private var dateListener: ((position: Int, day: Long) -> Unit)? = null

    /**
     * Millisecond timestamp, the same value a tapped cell's date is passed to setTimeInMillis
     * with, compared to each cell by calendar day.
     */
    var selectedDay = 0L
        private set
    private var todayDay = 1L

    /**
     * One Calendar shared by every click handler; each read follows a setTimeInMillis call, so no
     * earlier value leaks into it.
     */
    private val calendar = Calendar.getInstance()

    private var dates = mutableListOf<CalenderData.Date>()
    fun setDateListener(listener: (position: Int, day: Long) -> Unit) {
        dateListener = listener
    }

    override fun getItemCount(): Int = dates.size

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedDay(day: Long) {
        selectedDay = day
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTodayDay(day: Long) {
        todayDay = day
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDates(list: List<CalenderData.Date>) {
        dates = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindItem(binding: EducationItemCalendarBinding, position: Int) {
        super.onBindItem(binding, position)
        val viewColor = Color.parseColor(viewData.themeColor)
        val date = dates[position]
        binding.label.text = date.day.toString()
        binding.strokeView.setStrokeColor(Color.parseColor(StringCipher.decode("")))
        // Four cases on selection and grey state: a selected day always gets the theme-color fill,
        // an unselected greyed day gets its own fill, and an unselected non-greyed day hides the
        // fill and uses a separate text color.
        if (DayRangeUtils.isSameDay(selectedDay, date.date) && date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(viewColor)
        } else if (!DayRangeUtils.isSameDay(selectedDay, date.date) && date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        } else if (DayRangeUtils.isSameDay(selectedDay, date.date) && !date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(viewColor)
        } else {
            binding.bgView.visibility = View.GONE
            binding.label.setTextColor(Color.parseColor(StringCipher.decode("")))
        }

        // Today's outline is set apart from selection, so a cell can be both filled and outlined.
        if (DayRangeUtils.isSameDay(todayDay, date.date)) {
            binding.strokeView.visibility = View.VISIBLE
        } else {
            binding.strokeView.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            // 更新日历
            calendar.setTimeInMillis(date.date)
            val month = calendar[Calendar.MONTH] + 1
            val year = calendar[Calendar.YEAR]
            // The middle cell serves as the reference for the displayed month.
            calendar.setTimeInMillis(dates[dates.size / 2].date)
            val month1 = calendar[Calendar.MONTH] + 1
            val year1 = calendar[Calendar.YEAR]
            println(StringCipher.decode("") + month + StringCipher.decode("") + month1)
            // Compare year and month together so that December/January neighbours move the right way
            if (date.isGrey && year * 12 + month > year1 * 12 + month1) {
                viewModel.moveToNextMonth()
            } else if (date.isGrey && year * 12 + month < year1 * 12 + month1) {
                viewModel.moveToPreviousMonth()
            }
            // 更新监听
            dateListener?.invoke(position, date.date)
            setSelectedDay(date.date)
        }
    }
}
