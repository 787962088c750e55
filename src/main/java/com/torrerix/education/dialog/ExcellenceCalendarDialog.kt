/*
 * Shows a month-grid calendar in a dialog, lets the user pick a day, and passes the chosen
 * timestamp to the callback when the user confirms. initView registers the LiveData observer,
 * wires the clicks and then fills the first month. The back and up buttons change the period
 * through the view model, and its date LiveData redraws the header and the grid. The view model
 * holds the selected date, while the adapter only tracks which cell is highlighted.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.adapter.ExcellenceCalendarAdapter
import com.torrerix.education.databinding.EducationDialogExcellencePlanBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCipher
import unnamed.TimeUtils2
import java.util.Calendar

class ExcellenceCalendarDialog(context: Context, private var date:Long,private val lifecycleOwner: LifecycleOwner,
    private val color:String,private val callback:(date:Long)->Unit):
BaseDialog<EducationDialogExcellencePlanBinding>(context)  {
    private val adapter = ExcellenceCalendarAdapter()
    private val viewModel = ExcellenceViewmodel()
    /**
     * Index of the cell that matches the initial date; it stays -1 when no entry in the shown
     * month equals that timestamp.
     */
    private var selectedPosition = -1
    private fun initContentViews(){
        binding.recycler.layoutManager = GridLayoutManager(context,7)
        binding.recycler.adapter = adapter
        binding.date.text = TimeUtils2.formatDateLong(date)
        binding.back.setOnClickListener {
            viewModel.goToPreviousPeriod()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.up.setOnClickListener {
            viewModel.goToNextPeriod()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.cancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The tapped entry's date becomes the view model's selection, which the confirm button
        // later passes to the callback.
        adapter.setOnItemClickListener { _, _, position ->
            val list = adapter.data
            viewModel.setSelectedDate(list[position].date)
            adapter.setSelectedPosition(position)
        }
        // With no tap, the selected date is still the constructor date that bindData stored, so
        // confirming reports that date.
        binding.certain.setOnClickListener {
            callback(viewModel.getSelectedDate())
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    private fun bindData(){
        Glide.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.iv1)
        Glide.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.iv2)
        Glide.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.up)
        Glide.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.back)
        // Color.parseColor throws IllegalArgumentException if color is not in a form it accepts,
        // such as "#RRGGBB".
        binding.bg.setBackgroundColor(Color.parseColor(color))
        viewModel.setSelectedDate(date)
        // The observer registered earlier in initView gets this posted value later and rebuilds
        // the header and grid a second time.
        viewModel.getDateMutableLiveData().postValue(date)
        updateCalendar(date)
        binding.date.text = TimeUtils2.formatDateLong(date)
        //处理选中位置
        adapter.data.forEachIndexed { index, resultsBean ->
            if (resultsBean.date == date){
                selectedPosition = index
                // return@forEachIndexed only ends this lambda call, so later entries are still
                // checked and the last exact timestamp match is kept.
                return@forEachIndexed
            }
        }
        this.adapter.setSelectedPosition(selectedPosition)


    }

    private fun updateCalendar(timeStamp:Long) {
        // 按时间戳所在的年月刷新日历列表
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so a March timestamp gives 2 and month becomes 3 for
        // CalendarUtil.getMonthDates.
        val month = calendar.get(Calendar.MONTH) + 1
        val m = CalendarUtil.getMonthDates(year, month)
       adapter.setList(m)
    }
    private fun observeViewModel(){
        viewModel.getDateLiveData().observe(lifecycleOwner) {
            // The header text is applied through the view's message queue, while the grid is
            // refreshed right away on the next line.
            binding.date.post {
                binding.date.text = TimeUtils2.formatDateLong(it)
            }
            updateCalendar(it )
        }
    }
    override fun inflateBinding(): EducationDialogExcellencePlanBinding {
        return EducationDialogExcellencePlanBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * observeViewModel runs before bindData, so the date posted there already has an observer to
     * receive it.
     */
    override fun initView() {
        observeViewModel()
        initContentViews()
        bindData()
    }
}
