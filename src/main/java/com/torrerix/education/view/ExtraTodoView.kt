package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExtraTodoAddActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.adapter.CalendarAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.data.ExtraTodoViewData
import com.torrerix.education.databinding.EducationItemExtraTodoBinding
import com.torrerix.education.databinding.EducationViewExtraTodoBinding
import com.torrerix.education.db.todo.ExtraTodoDatabase
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.StringCipher
import unnamed.TodoDao

/**
 * The to-do list widget: a week of the calendar (arrows move a week, across months), the chosen day's to-dos from
 * `ExtraTodoDatabase`, and the add button, which opens `ExtraTodoAddActivity` for that day; a to-do opens it to edit.
 */
class ExtraTodoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding = EducationViewExtraTodoBinding.inflateExtraTodo(LayoutInflater.from(context))
    private var viewData: ExtraTodoViewData? = null
    private val dao: TodoDao by lazy { ExtraTodoDatabase.getDatabase(context).getTodoDao() }
    private val viewModel by lazy {
        ViewModelLazy(ExtraTodoViewModel::class, ExtraTodoViewViewModelStoreProvider(getActivity()),
            ExtraTodoViewViewModelProvider(this)).value
    }
    private val calendarAdapter by lazy { CalendarAdapter(viewDataOf() ?: ExtraTodoViewData(), viewModel) }
    private val todoAdapter by lazy { BindingAdapter(ExtraTodoViewTodoInflater, ExtraTodoViewTodoItemBinder(this)) }
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    fun viewDataOf(): ExtraTodoViewData? = viewData

    fun viewModelOf(): ExtraTodoViewModel = viewModel

    fun daoOf(): TodoDao = dao

    /** A to-do's time, "start - end" in hours and minutes. */
    fun formatRange(startMillis: Long, endMillis: Long): String =
        "${timeFormat.format(Date(startMillis))} - ${timeFormat.format(Date(endMillis))}"

    override fun setupView() {
        addView(binding.root)
        viewData?.let {
            binding.calendarContainer.setBackgroundColor(Color.parseColor(it.surfaceColor))
            binding.calendarTitle.setTextColor(Color.parseColor(it.themeColor))
        }
        binding.calendar.layoutManager = GridLayoutManager(context, 7)
        binding.calendar.adapter = calendarAdapter
        binding.todoList.layoutManager = LinearLayoutManager(context)
        binding.todoList.adapter = todoAdapter
        calendarAdapter.setDateListener { _, day -> viewModel.selectDate(day) }
        binding.leftArrow.setOnClickListener { viewModel.previousWeek() }
        binding.rightArrow.setOnClickListener { viewModel.nextWeek() }
        binding.add.setOnClickListener {
            startAddActivity(context, viewData ?: return@setOnClickListener, 0,
                viewModel.selectedMillisLiveData.value ?: System.currentTimeMillis(), null)
        }
        viewModel.yearMonthLiveData.observe(this) {
            binding.calendarTitle.text = "${it.year}-${it.month}"
        }
        viewModel.weekIndexLiveData.observe(this) { showWeek() }
        viewModel.dateListLiveData.observe(this) { showWeek() }
        viewModel.selectedMillisLiveData.observe(this) { day ->
            calendarAdapter.setSelectedDay(day)
            binding.dateText.text = dayFormat.format(Date(day))
            viewModel.observeTodos(day, this, Observer { todos ->
                todoAdapter.setItems(todos)
                binding.emptyText.isVisible = todos.isEmpty()
            })
        }
        calendarAdapter.setTodayDay(viewModel.getDayRange(System.currentTimeMillis()).first)
        viewModel.selectDate(viewModel.getDayRange(System.currentTimeMillis()).first)
    }

    private fun showWeek() {
        val weeks = viewModel.dateListLiveData.value.orEmpty().chunked(7)
        calendarAdapter.setDates(weeks.getOrNull(viewModel.weekIndexLiveData.value ?: 0).orEmpty())
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ExtraTodoViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}

    companion object {
        /** Opens the add screen: [mode] 0 adds a to-do on the day [millis], 1 edits [entity]. */
        fun startAddActivity(context: Context, viewData: ExtraTodoViewData, mode: Int, millis: Long, entity: ExtraTodoEntity?) {
            val intent = Intent(context, ExtraTodoAddActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            intent.putExtra(StringCipher.encrypt(""), mode)
            intent.putExtra(StringCipher.encrypt(""), millis)
            intent.putExtra(StringCipher.encrypt(""), entity)
            context.startActivity(intent)
        }
    }
}
