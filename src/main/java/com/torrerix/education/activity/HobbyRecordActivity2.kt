/*
 * Shows one hobby's check-in record: a progress bar for the current week or month, plus a
 * seven-column grid of a month's dates. initContent reads the serialized view data and the hobby
 * index from the intent and builds the grid adapter. onResume then reloads the hobby list from the
 * view model and redraws progress and the grid for today. The header arrows only shift the view
 * model's date by a month, and the observed date comes back through onDateChanged, which refills
 * the grid. The edit button opens HobbyRecordActivity3 with the same data and index.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.HobbyDetailedAdapter
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord2Binding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import unnamed.StringCipher
import unnamed.TimeUtils2
import java.util.Calendar

class HobbyRecordActivity2 : BaseActivity<EducationActivityHobbyRecord2Binding>() {

    private lateinit var viewData: BaseJsonViewData
    /**
     * Index into hobbyList of the hobby shown; updateProgress and updateCalendar read
     * hobbyList[position] directly, so it must be valid for the list the view model returns.
     */
    private var position: Int = 0
    /**
     * Midnight of today, set once and never reassigned here, so every resume redraws the grid for
     * today's month.
     */
    private var currentDate: Long = CalendarUtil.getDayStart(System.currentTimeMillis())
    private val viewModel = GoodDeedsRecordViewModel()
    private var hobbyList: MutableList<HobbyCheckData> = mutableListOf()
    private lateinit var detailedAdapter: HobbyDetailedAdapter

    override fun inflateBinding(): EducationActivityHobbyRecord2Binding =
        EducationActivityHobbyRecord2Binding.inflate(layoutInflater)

    override fun initContent() {
        // A missing extra throws at once instead of leaving the lateinit unset; the cast assumes
        // the extra is a BaseJsonViewData.
        viewData = (intent.getSerializableExtra(StringCipher.encrypt(""))
            ?: throw NullPointerException(StringCipher.encrypt(""))) as BaseJsonViewData

        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)
        position = intent.getIntExtra(StringCipher.encrypt(""), 0)

        detailedAdapter = HobbyDetailedAdapter(viewData)
        // Seven columns, so each grid row holds one week of the dates CalendarUtil returns.
        getBinding().recyclerList.layoutManager = GridLayoutManager(this, 7)
        getBinding().recyclerList.adapter = detailedAdapter

        bindListeners()
    }

    override fun onResume() {
        super.onResume()

        // Reloaded on every resume, so check-ins made in HobbyRecordActivity3 appear on return;
        // both redraws below depend on this fresh list.
        hobbyList = viewModel.loadHobbyChecks(this)
        updateProgress()
        updateCalendar(currentDate)
    }

    private fun bindListeners() {
        getBinding().backIcon.setOnClickListener { closeActivity() }
        getBinding().lastIcon.setOnClickListener { submitRecords() }
        getBinding().upIcon.setOnClickListener { resetRecords() }
        getBinding().editButton.setOnClickListener { launchRecordPage() }

        // The arrow handlers only change the view model's date, and this observer redraws the grid
        // for whatever date results.
        viewModel.mutableCurrentDate.observe(this, Observer { date ->
            onDateChanged(date)
        })
    }

    private fun onDateChanged(timestamp: Long) {
        getBinding().dateText.text = TimeUtils2.formatDateLong(timestamp)
        // setCalendarTime must run first because currentYearMonthDay reads the time it stores;
        // only the first two components, year and month, are used.
        TimeUtils2.setCalendarTime(timestamp)
        val (year, month) = TimeUtils2.currentYearMonthDay()
        detailedAdapter.setList(CalendarUtil.getMonthDates(year, month))
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * Moves the view model's date back one month; bound to lastIcon.
     */
    private fun submitRecords() {
        viewModel.shiftBackOneMonth()
    }

    /**
     * Moves the view model's date forward one month; bound to upIcon.
     */
    private fun resetRecords() {
        viewModel.shiftForwardOneMonth()
    }

    private fun launchRecordPage() {
        val intent = Intent(this, HobbyRecordActivity3::class.java).apply {
            putExtra(StringCipher.encrypt(""), viewData)
            putExtra(StringCipher.encrypt(""), position)
            putExtra(StringCipher.encrypt(""), 1)
        }
        startActivity(intent)
    }

    private fun updateProgress() {
        val hobby = hobbyList[position]
        getBinding().progressView.setFgColor(Color.parseColor(viewData.themeColor))
        getBinding().secondaryText.setTextColor(Color.parseColor(viewData.themeColor))
        getBinding().nameButton.text = hobby.name

        // Weekly hobbies are measured against the current Sunday-to-Saturday week, others against
        // the current calendar month; both return the pair (check-ins, planned days).
        val (checkCount, daysCount) = if (hobby.isWeek) {
            countWeekly(hobby)
        } else {
            countMonthly(hobby)
        }

        getBinding().primaryText.text =
            if (hobby.isWeek) StringCipher.encrypt("") else StringCipher.encrypt("")
        getBinding().secondaryText.text = "$checkCount" + ""

        // Guards the zero-plan case from dividing by zero; for example, 3 check-ins of 5 planned
        // days gives 0.6, shown as 60%.
        val progressValue = if (daysCount == 0) 0f else checkCount / daysCount.toFloat()
        getBinding().progressView.setProgress(progressValue)
        getBinding().weightText.text = "${(progressValue * 100).toInt()}%"
    }

    // Check-ins within the current month, against the planned days that exist in this month
    private fun countMonthly(hobby: HobbyCheckData): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        // Planned days are the slicing entries within this month's length, so a planned day 31 is
        // dropped in a 30-day month.
        val daysCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val selectedDays = hobby.slicing.filter { it in 1..daysCount }.size

        calendar.apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val startTs = calendar.timeInMillis

        calendar.apply {
            set(Calendar.DAY_OF_MONTH, daysCount)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        val endTs = calendar.timeInMillis

        // Counts only the map entries whose timestamp falls in this month and whose value is 1.
        val checkCount = hobby.map.count { (timestamp, isChecked) ->
            timestamp in startTs..endTs && isChecked == 1
        }

        return checkCount to selectedDays
    }

    // Check-ins within the current Sunday-based week, against the number of planned days
    private fun countWeekly(hobby: HobbyCheckData): Pair<Int, Int> {
        // Here the plan size is the whole slicing list, unlike the monthly case, which filters by
        // day number.
        val daysCount = hobby.slicing.size

        val calendar = Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.SUNDAY
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so stepping back offset−1 days
        // lands on Sunday; for example, Wednesday (4) goes back 3 days.
        val weekOffset = calendar.get(Calendar.DAY_OF_WEEK)
        calendar.add(Calendar.DAY_OF_MONTH, if (weekOffset == Calendar.SUNDAY) 0 else -(weekOffset - 1))
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val startTs = calendar.timeInMillis

        // Six days after Sunday is Saturday, and 23:59:59.999 makes the range cover all of that
        // day.
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        val endTs = calendar.timeInMillis

        val checkCount = hobby.map.count { (timestamp, isChecked) ->
            timestamp in startTs..endTs && isChecked == 1
        }

        return checkCount to daysCount
    }

    private fun updateCalendar(mDate: Long) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = mDate
        }

        val dates = CalendarUtil.getMonthDates(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1
        )
        detailedAdapter.setList(dates)

        // The adapter gets the check-in map and the hobby itself so it can mark the checked days
        // in the grid.
        val hobby = hobbyList[position]
        detailedAdapter.setCheckedDates(hobby.map)
        detailedAdapter.setHobby(hobby)

        // The date label changes only when a grid entry's date equals mDate exactly; otherwise it
        // keeps its previous text.
        dates.forEach { date ->
            if (date.date == mDate) {
                getBinding().dateText.text = TimeUtils2.formatDateLong(date.date)
            }
        }
    }
}
