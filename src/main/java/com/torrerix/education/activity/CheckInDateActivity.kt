/*
 * Shows a monthly check-in calendar where the user can check in on today and attach a name to any
 * non-grey day through a dialog. parseIntentData reads the view data, builds the adapter, wires
 * the listeners and then applies the theme colour and background. Check-in records live in one map
 * keyed by day-start millis. Every change to that map is pushed back to the adapter. The view
 * model's selectedDate LiveData drives month navigation, and the map is saved on each pause.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.CheckInDateAdapter
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationActivityCheckInDateBinding
import com.torrerix.education.dialog.InputStringDialog
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import unnamed.DateUtils4
import unnamed.StringCipher
import unnamed.TimeUtils2
import java.util.Calendar

class CheckInDateActivity : BaseActivity<EducationActivityCheckInDateBinding>() {

    private lateinit var viewData: CheckInDiaryViewData

    private lateinit var adapter: CheckInDateAdapter

    override fun createBinding(): EducationActivityCheckInDateBinding {
       return EducationActivityCheckInDateBinding.inflate(layoutInflater)
    }

    private val viewModel = CheckInDiaryViewModel()

    /**
     * Midnight of today in epoch millis. The check-in button writes under this key, fillCalendar
     * matches against it, and nothing here reassigns it.
     */
    private var selectedDate: Long = CalendarUtil.getDayStart(System.currentTimeMillis())

    /**
     * Declared after viewModel because property initializers run in declaration order, and this
     * one calls loadDates on it during construction.
     */
    private var checkInDates: MutableMap<Long, CheckInDate> = viewModel.loadDates(this)

    override fun parseIntentData() {
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as CheckInDiaryViewData
        adapter = CheckInDateAdapter(viewData)
        initContentView()
        initScreenData()
    }

    private fun initContentView() {
        binding.back.setOnClickListener {
           finish()
        }
        binding.last.setOnClickListener {
            viewModel.moveToPreviousMonth()
        }
        binding.up.setOnClickListener {
            viewModel.moveToNextMonth()
        }
        binding.daka.setOnClickListener {
            // An entry already at state 1 only shows a toast. An entry in another state is
            // switched to 1 and keeps its name. A missing day gets a new entry with state 1.
            if (checkInDates.containsKey(selectedDate)) {
                if (checkInDates[selectedDate]!!.state == 1) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                } else {
                    checkInDates[selectedDate]!!.state = 1
                }
            } else {
                checkInDates[selectedDate] = CheckInDate("", 1)
            }
            adapter.setCheckInDates(checkInDates)
        }
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            val data = quickAdapter.data[position] as CalenderData.Date
            // Grey cells open no dialog.
            if (data.isGrey) return@setOnItemClickListener
            InputStringDialog(
                this,
                viewData,
                StringCipher.encrypt("")
            ) {
                val date = quickAdapter.getItem(position) as CalenderData.Date
                // Renaming keeps an existing state. A day named for the first time gets state 0,
                // unlike the check-in button, which writes 1.
                if (checkInDates.containsKey(date.date)) {
                    checkInDates[date.date]!!.name = it
                } else {
                    checkInDates[date.date] = CheckInDate(it, 0)
                }
                adapter.setCheckInDates(checkInDates)
            }.show()
        }

        fillCalendar()


        // Seven columns lay the month out one week per row.
        binding.recycler.layoutManager = GridLayoutManager(this, 7)
        binding.recycler.adapter = adapter
        adapter.setCheckInDates(checkInDates)


        // Each month move publishes a new millis value, which becomes the current calendar time.
        // Its year and month then rebuild the grid.
        viewModel.selectedDate.observe(this) {
            binding.date.text = TimeUtils2.formatDateLong(it)
            TimeUtils2.setCalendarTime(it)
            val triple = TimeUtils2.currentYearMonthDay()
            adapter.setList(CalendarUtil.getMonthDates(triple.first, triple.second))
        }

    }

    private fun initScreenData() {
        binding.daka.setBackgroundColor(Color.parseColor(viewData.themeColor))
        GlideUtils.loadBackground(
            viewData.bgImgUrl,
            binding.root
        )
    }

    /**
     * 填充日历
     */
    private fun fillCalendar() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedDate
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March reads 2 and becomes 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val list = CalendarUtil.getMonthDates(year, month)
        list.forEach {
            // The list is applied only when one of its cells equals selectedDate, so both must be
            // the same day-start millis.
            if (it.date == selectedDate) {
                binding.date.text = TimeUtils2.formatDateLong(it.date)
                binding.date.text = DateUtils4.currentDateCompact()
                adapter.setList(list)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Saves the whole map on each pause so that edits outlive the activity.
        viewModel.saveDates(this, checkInDates)
    }


}
