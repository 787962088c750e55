/*
 * Shows a bottom-anchored month calendar in seven columns, marked with health data groups from the
 * view model. The view model's month-cursor LiveData is the shared state: the arrow buttons move
 * it, and its observer updates the header text and reloads the month's dates. The initial date and
 * "back to today" both go through bindMonth, which sets the cursor and selects the matching day.
 * Picking a day passes its date to onDateSelected and closes the dialog.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.adapter.EnjoyHealthAdapter
import com.torrerix.traffic.databinding.TrafficDialogEnjoyHealthBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import java.util.Calendar
import unnamed.StringCipher
import unnamed.TimeUtils2

class EnjoyHealthDialog(
    context: Context,
    private val date: Long,
    private val lifecycleOwner: LifecycleOwner,
    private val onDateSelected: (Long) -> Unit
) : BaseDialog<TrafficDialogEnjoyHealthBinding>(context) {

    private val viewModel = EnjoyHealthViewModel()
    private val adapter = EnjoyHealthAdapter()

    override fun inflateBinding(): TrafficDialogEnjoyHealthBinding {
        return TrafficDialogEnjoyHealthBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        setupDialogViews()
        // Both arrow images are loaded with the application context from strings returned by
        // StringCipher.
        Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.back)
        Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.up)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    private fun setupDialogViews() {
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.up.setOnClickListener {
            viewModel.nextMonth()
        }

        binding.back.setOnClickListener {
            viewModel.previousMonth()
        }

        // Updates arrive only while lifecycleOwner is active. setCalendarTime must run before
        // currentYearMonthDay, because the year and month are read back from it.
        viewModel.getMonthCursorLive().observe(lifecycleOwner) {
            binding.date.text = TimeUtils2.formatDateLong(it)
            TimeUtils2.setCalendarTime(it)
            val (year, month) = TimeUtils2.currentYearMonthDay()
            adapter.setList(CalendarUtil.getMonthDates(year, month))
        }
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = adapter
        // This runs after the observer and adapter are set, so the cursor change it makes can
        // reach both.
        bindMonth(date)
        // The health groups are loaded once here and are not reloaded when the month changes.
        adapter.setDateGroups(viewModel.loadHealthDataMap(context))

        binding.backToday.setOnClickListener {
            // 本月日历
            bindMonth(CalendarUtil.startOfDay(System.currentTimeMillis()))
        }

        adapter.setOnItemClickListener { a, view, position ->
            adapter.setSelectedPosition(position)
            onDateSelected(adapter.data[position].date)
            dismiss()
        }
    }

    // 根据所选日期显示对应的日历
    private fun bindMonth(mDate: Long) {
        viewModel.getMonthCursorLive().value = mDate
        val calendar = Calendar.getInstance().apply {
            timeInMillis = mDate
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so January (0) becomes 1 to match what getMonthDates
        // expects.
        val month = calendar.get(Calendar.MONTH) + 1

        val monthDates = CalendarUtil.getMonthDates(year, month)
        adapter.setList(monthDates)

        // Dates must match to the millisecond. For example, backToday passes startOfDay of now, so
        // today is selected. If no date matches, nothing is selected and the header keeps the text
        // set by the observer.
        monthDates.forEachIndexed { index, date ->
            if (date.date == mDate) {
                adapter.setSelectedPosition(index)
                binding.date.text = TimeUtils2.formatDateLong(date.date)
            }
        }
    }
}
