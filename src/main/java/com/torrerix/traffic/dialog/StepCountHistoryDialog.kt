/*
 * Shows a month date list and a step history grid, both tinted with a caller-given color, with
 * selectedDate as the one value they follow. The arrow buttons shift selectedDate by a month's day
 * count and refresh the header, the month's dates and the grid's end date. Taps in either view
 * replace selectedDate.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.databinding.TrafficDialogStepCountRecordBinding
import java.util.Calendar
import unnamed.StringCipher
import unnamed.TimeUtils2

class StepCountHistoryDialog(context: Context, private val color: String)
    : BaseDialog<TrafficDialogStepCountRecordBinding>(context) {

    /**
     * Shared selection, set by the arrow buttons and by taps in either view and used as the grid's
     * end date; it starts at CalendarUtil.startOfDay of the current time.
     */
    private var selectedDate: Long = CalendarUtil.startOfDay(System.currentTimeMillis())

    override fun inflateBinding(): TrafficDialogStepCountRecordBinding {
        return TrafficDialogStepCountRecordBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        bindListeners()
        setupHistoryViews()
    }

    private fun setupHistoryViews() {

        binding.bg.setBackgroundColor(Color.parseColor(color))
        binding.dateView.setColor(color)
        binding.gridView.setColor(color)

        Glide.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.up)
        Glide.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.back)

        // View.post runs this once the grid is attached and its queued work runs, whereas the
        // arrow handlers call setEndDate directly.
        binding.gridView.post {
            binding.gridView.setEndDate(selectedDate)
        }

        updateCalendar(selectedDate)
        binding.close.setColorFilter(Color.parseColor(StringCipher.decrypt("")))

        binding.date.text = TimeUtils2.formatDateLong(selectedDate)
    }

    private fun updateCalendar(date: Long) {
        val cal = Calendar.getInstance().apply { timeInMillis = date }
        val year = cal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March (2) becomes 3 before CalendarUtil is asked for
        // that month's dates.
        val month = cal.get(Calendar.MONTH) + 1
        val days = CalendarUtil.getMonthDates(year, month).toMutableList()

        binding.dateView.setDataList(days)
    }

    private fun bindListeners() {
        // Moves forward by the number of days in the selected month
        binding.up.setOnClickListener {
            val cal = Calendar.getInstance()
            cal.timeInMillis = selectedDate
            val max = TimeUtils2.maxDayOfMonth(selectedDate)
            // With a 31-day count, 10 Mar plus 31 × 86,400,000 ms lands on 10 Apr; the header,
            // date list and grid are then refreshed from the new value.
            selectedDate += max * 86400000L
            binding.date.text = TimeUtils2.formatDateLong(selectedDate)
            updateCalendar(selectedDate)
            binding.gridView.setEndDate(selectedDate)
        }

        // Moves back by the number of days in the selected month
        binding.back.setOnClickListener {
            val cal = Calendar.getInstance()
            cal.timeInMillis = selectedDate
            val max = TimeUtils2.maxDayOfMonth(selectedDate)
            selectedDate -= max * 86400000L
            binding.date.text = TimeUtils2.formatDateLong(selectedDate)
            updateCalendar(selectedDate)
            binding.gridView.setEndDate(selectedDate)
        }

        // A date tap moves the grid's end date but does not rewrite the header text, which only
        // setup and the arrow buttons update.
        binding.dateView.setOnItemClickListener {
            selectedDate = it
            binding.gridView.setEndDate(selectedDate)
        }

        // A grid tap only changes selectedDate, so nothing is redrawn until an arrow press steps
        // from this new value.
        binding.gridView.setOnItemClickListener {
            selectedDate = it
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }
}
