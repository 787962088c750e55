/*
 * Shows a header with a formatted date above a seven-column grid holding one week, starting on
 * Monday. The week is filled by ExcellenceWeekAdapter. Attaching the view sets up the grid and
 * builds the week that contains today. showDate rebuilds the grid for another day and changes the
 * header. weekList is shared with the adapter, and item clicks read from it by position. Callers
 * set the click callbacks and backgrounds through the public setters.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ExcellenceWeekAdapter
import com.torrerix.education.data.ExcellenceWeekData
import com.torrerix.education.databinding.EducationViewExcellenceCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.StringCipher

class ExcellenceCalendarView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    val binding = EducationViewExcellenceCalendarBinding.inflateExcellenceCalendar(LayoutInflater.from(context))
    /**
     * Cleared and refilled by each buildWeek call and handed to the adapter, so item positions 0
     * to 6 match its entries.
     */
    private val weekList: MutableList<ExcellenceWeekData> = ArrayList()
    private val weekAdapter = ExcellenceWeekAdapter()

    init {
        addView(binding.root)
    }

    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val dateFormat = SimpleDateFormat(StringCipher.encrypt(""))
        return dateFormat.format(date)
    }

    private fun initViews() {
        binding.dateTv.text = formatDate(System.currentTimeMillis())
        // Seven columns put the whole week in one row.
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = weekAdapter
    }

    private fun loadToday() {
        buildWeek(System.currentTimeMillis())
    }

    // Fills the seven days of the week (starting on Monday) that contains the given date and selects that date
    private fun buildWeek(date: Long) {
        weekList.clear()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        // With Monday set as the first day, moving DAY_OF_WEEK to Monday goes back within the same
        // week. For example, Wednesday the 10th becomes Monday the 8th, and the loop then adds the
        // 8th to the 14th; a Sunday goes back six days.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        var pos = 0
        for (index in 0 until 7) {
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Day keys are compared instead of raw timestamps, so the selected day matches no
            // matter what time of day it carries.
            val selectedYear = CalendarUtil.getDateKey(date)
            val currentYear = CalendarUtil.getDateKey(calendar.timeInMillis)
            if (selectedYear == currentYear) {
                pos = index
            }
            weekList.add(ExcellenceWeekData(year, month, day, CalendarUtil.getDateKey(calendar.timeInMillis)))
            // Adding a day rolls over month and year ends, for example from the 31st to the 1st of
            // the next month.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        weekAdapter.setList(weekList)
        weekAdapter.setSelectedPosition(pos)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViews()
        loadToday()
    }

    /**
     * Call this only after the view is attached, because onAttachedToWindow rebuilds the week for
     * today and resets the header.
     */
    fun showDate(date: Long) {
        buildWeek(date)
        binding.dateTv.text = formatDate(date)
    }

    fun setBackTodayClickListener(callback: () -> Unit) {
        binding.backToday.setOnClickListener { callback() }
    }

    fun setBgUrl(url: String) {
        GlideUtils.loadBackground(url, binding.root)
    }

    fun setButtonColor(color: Int) {
        binding.rollbackPlan.setBackgroundColor(color)
    }

    fun setItemCalendarClickListener(callback: (item: ExcellenceWeekData) -> Unit) {
        weekAdapter.setOnItemClickListener { adapter, view, position ->
            weekAdapter.setSelectedPosition(position)
            callback(weekList[position])
        }
    }

    fun setRollBackClickListener(callback: () -> Unit) {
        binding.rollbackPlan.setOnClickListener { callback() }
    }

    fun setGradientBackground(startColor: String, endColor: String) {
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        )
        binding.root.background = gradientDrawable
    }

}
