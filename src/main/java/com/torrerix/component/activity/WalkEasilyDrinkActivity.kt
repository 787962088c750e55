/*
 * Shows a month calendar of drink records in a seven-column grid, with one selected day and the
 * amount recorded for it. setUp runs initHistory first, which reads the view data from the intent,
 * builds the adapter and wires the buttons, then initHistoryData, which applies that view data's
 * background and theme colour. The back and up buttons move the view model's month, and its
 * selected-date LiveData drives updateMonth to reload the grid's days. monthOffset and
 * selectedPosition are shared between these handlers so the highlight comes back only when the
 * user returns to the selected day's month.
 */
package com.torrerix.component.activity

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.adapter.WalkEasilyHistoryAdapter
import com.torrerix.component.data.CalenderData
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ActivityWalkEasilyDrinkBinding
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import java.util.Calendar
import unnamed.DateUtils4
import unnamed.StringCipher
import unnamed.TimeUtils2

class WalkEasilyDrinkActivity : BaseActivity<ActivityWalkEasilyDrinkBinding>() {
    /**
     * Built with a plain constructor call, so each activity instance gets its own view model.
     */
    private val viewModel = WalkEasilyDrinkViewModel()

    private lateinit var viewData: WalkEasilyDrinkViewData

    // 当前选中的日期
    private var currentDate: Long = CalendarUtil.startOfDay(System.currentTimeMillis())

    // 数据
    private val drinkRecords = viewModel.loadRecords(this)
    private lateinit var historyAdapter: WalkEasilyHistoryAdapter

    // 当前月份偏移量
    private var monthOffset = 0

    // 当前选中日期的月份中的偏移量
    private var selectedPosition = 0

    private fun initHistoryData() {
        // Relies on viewData, which is lateinit and assigned only in initHistory, so this must run
        // after it.
        viewData.historyBgUrl?.let { GlideUtils.loadImage(it, binding.root) }
        binding.walkDrinkHave.setTextColor(Color.parseColor(viewData.themeColor))
    }

    private fun initHistory() {
        // The cast throws if the extra is missing or holds another type.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as WalkEasilyDrinkViewData
        historyAdapter = WalkEasilyHistoryAdapter(viewData)
        binding.walkActBack.setOnClickListener {
            this.finish()
        }
        binding.back.setOnClickListener {
            monthOffset--
            viewModel.prevMonth()
            // The highlight belongs to the selected day's month only; -1 clears it while another
            // month is shown.
            if (monthOffset == 0) {
                historyAdapter.setSelectedPosition(selectedPosition)
            } else {
                historyAdapter.setSelectedPosition(-1)
            }
        }
        binding.up.setOnClickListener {
            monthOffset++
            viewModel.nextMonth()
            if (monthOffset == 0) {
                historyAdapter.setSelectedPosition(selectedPosition)
            } else {
                historyAdapter.setSelectedPosition(-1)
            }
        }

        //recyclerview设置
        binding.recycler.layoutManager = GridLayoutManager(this, 7)
        binding.recycler.adapter = historyAdapter

        // Selects today's start-of-day on launch and fills the grid with the current month.
        updateSelectedDate(currentDate)
        historyAdapter.setDateStatusMap(viewModel.loadRecords(this))

        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val d = adapter.data[position] as CalenderData.Date
            // Grey cells are skipped before anything changes, so the selection and labels stay as
            // they were.
            if (d.isGrey) {// 忽略灰色日期（不可点击）
                return@setOnItemClickListener
            }
            // Reloaded on each click so the shown amount reflects the latest stored records.
            val drinkRecords = viewModel.loadRecords(this)
            historyAdapter.setSelectedPosition(position)
            selectedPosition = position
            binding.walkActContainer2.text = formatDate(d.date)

            if (drinkRecords.containsKey(d.date)) {
                binding.walkDrinkHave.text = "${drinkRecords[d.date]}" + StringCipher.decrypt("")
            } else {
                binding.walkDrinkHave.text = StringCipher.decrypt("")
            }
        }

        // Each prevMonth or nextMonth call emits a new date here, which redraws the grid for that
        // month.
        viewModel.getSelectedDate().observe(this) { date ->
            updateMonth(date)
        }
    }

    private fun updateMonth(date: Long) {
        binding.date.text = TimeUtils2.formatDateLong(date)
        TimeUtils2.setCalendarTime(date)
        // Year and month come from the calendar state TimeUtils2 was just set to; the day is
        // discarded.
        val (year, month, _) = TimeUtils2.currentYearMonthDay()
        val days = CalendarUtil.getMonthDays(year, month)
        historyAdapter.setNewInstance(days)
    }

    // 更新选中日期显示
    private fun updateSelectedDate(mDate: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mDate
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding one gives 1 to 12; January gives 0 + 1 = 1.
        val month = calendar.get(Calendar.MONTH)+1
        val list = CalendarUtil.getMonthDays(year, month)
        for ((index, item) in list.withIndex()) {
            // Matches exact timestamps, so mDate must be a start-of-day value like currentDate;
            // with no match nothing is selected and the list is not set.
            if (item.date == mDate) {
                historyAdapter.setSelectedPosition(index)
                selectedPosition = index
                //更新选择日期
                binding.date.text = TimeUtils2.formatDateLong(item.date)
                // 更新今日时间并显示
                binding.walkActContainer2.text = DateUtils4.currentDateCompact()

                // 更新今日待饮水量显示
                if (drinkRecords.containsKey(mDate)) {
                    binding.walkDrinkHave.text = "${drinkRecords[mDate]}" + StringCipher.decrypt("")
                } else {
                    binding.walkDrinkHave.text = StringCipher.decrypt("")
                }
                // 刷新adapter
                historyAdapter.setList(list)
            }
        }
    }

    // 格式化日期显示
    fun formatDate(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val pattern = String.format(StringCipher.decrypt(""), year, month, day)
        return String.format(pattern, year, month, day)
    }

    override fun getViewBinding(): ActivityWalkEasilyDrinkBinding {
        return ActivityWalkEasilyDrinkBinding.inflate(layoutInflater)
    }

    /**
     * initHistory must come first because it assigns viewData and the adapter.
     */
    override fun setUp() {
        initHistory()
        initHistoryData()

        // Loads the images for the back, up and walkActBack buttons.
        Glide.with(this).load(StringCipher.decrypt(""))
            .into(binding.back)

        Glide.with(this).load(StringCipher.decrypt(""))
            .into(binding.up)

        Glide.with(this).load(StringCipher.decrypt(""))
            .into(binding.walkActBack)
    }
}
