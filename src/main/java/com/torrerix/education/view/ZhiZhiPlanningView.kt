/*
 * Shows a horizontal strip of one month's days and a list of timed tasks for the chosen day, with
 * a progress bar for today's completion. Data from setDataJson configures the theme and adapters.
 * initView then builds both recycler views, selects today through setTodayData and wires the click
 * handlers. Tasks live in taskMap, keyed by day-start millis, and the date and task handlers read
 * or edit that map before refreshing the list, the empty tip and the progress bar. The month
 * arrows move monthOffset and call the view model, whose observed selectedDate drives
 * onMonthChanged to refill the day strip, and saveState persists the map.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import com.torrerix.component.dialog.TimePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.ZhiZhiDateAdapter
import com.torrerix.education.adapter.ZhiZhiPlanningAdapter
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationViewZhizhiPlainningBinding
import com.torrerix.education.dialog.ZhiZhiImgDialog
import com.torrerix.education.viewmodel.ZhiZhiViewModel
import unnamed.StringCipher
import unnamed.TimeUtils2
import java.util.Calendar

class ZhiZhiPlanningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {


    private lateinit var zhiZhiDateAdapter: ZhiZhiDateAdapter
    private lateinit var taskAdapter: ZhiZhiPlanningAdapter
    /**
     * Only onToggleClick flips this, and it pushes the new value to the task adapter.
     */
    private var isEditing = false
    /**
     * Must be set by setDataJson before initView runs, because applyThemeColor and both adapters
     * read it and lateinit throws if it is read while unset.
     */
    private lateinit var data: ZhiZhiViewData
    /**
     * Inflated without a parent, so it joins the view hierarchy only when initView calls addView.
     */
    private val binding = EducationViewZhizhiPlainningBinding.inflate(LayoutInflater.from(context))
    /**
     * Start of the current day in millis, computed once at construction. It is the key for today's
     * tasks and the fallback whenever selectedDate is 0.
     */
    private val today = CalendarUtil.getDayStartMillis(System.currentTimeMillis())

    private val viewModel: ZhiZhiViewModel = ZhiZhiViewModel()
    /**
     * Loaded once at construction. Keys are day-start millis, so a lookup hits only when a day's
     * date value equals those same millis.
     */
    private var taskMap: MutableMap<Long, MutableList<TaskData>> = viewModel.loadTasks(context)

    /**
     * The bar always reflects today's tasks, not the selected day's. For example, 3 of 4 finished
     * gives 0.75 and "75%", while 2 of 3 gives 0.666 and toInt truncates it to "66%".
     */
    private fun updateProgressBar() {
        val tasks = taskMap[today].orEmpty()
        // With no tasks today, the bar resets to zero and the method returns before the division,
        // which would otherwise be 0/0.
        if (tasks.isEmpty()) {
            binding.percentText.text = StringCipher.encrypt("")
            binding.progressView.setProgress(0f)
            return
        }
        val q = tasks.count { it.isFinished }
        val completed = q.toFloat() / tasks.size.toFloat()
        binding.progressView.setProgress( completed)
        binding.percentText.text = "${(completed * 100).toInt()}%"
    }
    /**
     * Months away from today's month: 0 shows today's month, negative values earlier months and
     * positive values later ones.
     */
    private var monthOffset = 0
    /**
     * Order matters here: the root is added and colors are applied before initRecyclerViews, which
     * selects today and attaches the listeners.
     */
    override fun initView() {
        addView(binding.root)
        applyThemeColor()
        initRecyclerViews()
    }

    private fun applyThemeColor() {

        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // accepts.
        val mainColor = Color.parseColor(data.themeColor)

        binding.firstContainer.setBackgroundColor(mainColor)
        binding.addButton.setTextColor(mainColor)
        binding.editButton.setTextColor(mainColor)
        binding.progressView.setFgColor(mainColor)
    }

    /**
     * Refills the day strip for the month containing newDate and is called from the selectedDate
     * observer.
     */
    private fun onMonthChanged(newDate: Long) {
        binding.dateText.text = TimeUtils2.formatDateLong(newDate)

        // The year and month read next come from TimeUtils2's calendar state, so that state must
        // be set first.
        TimeUtils2.setCalendarTime(newDate)

        val ymd = TimeUtils2.currentYearMonthDay()

        val days = CalendarUtil.getMonthDays(ymd.first, ymd.second)

        // Only non-grey days are kept, which matches the list built in setTodayData, so positions
        // mean the same in both.
        val filteredList = ArrayList<CalenderData.Date>()
        days.forEach {
            if (!it.isGrey) {
                filteredList.add(it)
            }
        }


        zhiZhiDateAdapter.setList(filteredList)
    }


    /**
     * Position of today in the filtered day list. setTodayData sets it, and the arrow handlers
     * reuse it when monthOffset returns to 0.
     */
    private var selectedIndex: Int = 0
    /**
     * Day-start millis of the chosen day. A value of 0 means none is chosen, and task edits then
     * fall back to today.
     */
    private var selectedDate: Long = 0

    private fun initListeners() {
        binding.addButton.setOnClickListener(this::onAddClick)
        binding.editButton.setOnClickListener(this::onToggleClick)
        binding.lastImage.setOnClickListener(this::onPrevClick)
        binding.nextImage.setOnClickListener(this::onNextClick)
        zhiZhiDateAdapter.setOnItemClickListener(this::onDateItemClick)
        taskAdapter.setOnItemChildClickListener(this::onTaskChildClick)
    }

    /**
     * Steps back one month. On reaching offset 0 it restores today's selection and tasks.
     * Otherwise it selects the first entry in the date adapter's current list and shows that day's
     * tasks, or the tip when there are none.
     */
    private fun onPrevClick(view:View) {
        monthOffset--
        viewModel.previousMonth()
        if (monthOffset == 0){
            zhiZhiDateAdapter.setSelectedPosition(selectedIndex)
            binding.firstRecycler.scrollToPosition(selectedIndex)
            val taskList = taskMap[today] ?: emptyList<TaskData>().toMutableList()
            taskAdapter.setList(taskList)
            selectedDate = today
            if (taskList.isEmpty()){
                binding.tipText.visibility = View.VISIBLE
            }else{
                binding.tipText.visibility = View.INVISIBLE
            }
        }else{
            // 重置选中项为 0
            zhiZhiDateAdapter.setSelectedPosition(0)
            binding.firstRecycler.scrollToPosition(0)
            // Reads position 0, so the date adapter's list must not be empty at this point.
            val date = zhiZhiDateAdapter.data.get(0)
            val taskList = taskMap[date.date] ?: emptyList<TaskData>().toMutableList()
            selectedDate = date.date
            taskAdapter.setList(taskList)
            if (taskList.isEmpty()){
                binding.tipText.visibility = View.VISIBLE
            }else{
                binding.tipText.visibility = View.INVISIBLE
            }
        }
    }
    /**
     * Mirrors onPrevClick one month forward, with the same restore-at-zero and first-day rules.
     */
    private fun onNextClick(view:View) {

        monthOffset++
        viewModel.nextMonth()
        if (monthOffset == 0) {
            // 还原到今天所在月份
            zhiZhiDateAdapter.setSelectedPosition(selectedIndex)
            binding.firstRecycler.scrollToPosition(selectedIndex)

            val taskList = taskMap[today] ?: mutableListOf()
            taskAdapter.setList(taskList)
            selectedDate = today
            if (taskList.isEmpty()) {
                binding.tipText.visibility = View.VISIBLE
            } else {
                binding.tipText.visibility = View.INVISIBLE
            }
        } else {
            // 重置选中项为 0
            zhiZhiDateAdapter.setSelectedPosition(0)
            binding.firstRecycler.scrollToPosition(0)

            val list = zhiZhiDateAdapter.data
            val date = list[0]

            val taskList = taskMap[date.date] ?: mutableListOf()
            selectedDate = date.date
            taskAdapter.setList(taskList)

            if (taskList.isEmpty()) {
                binding.tipText.visibility = View.VISIBLE
            } else {
                binding.tipText.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * The day strip scrolls horizontally, while the task list uses a vertical layout.
     */
    private fun initRecyclerViews() {
        val l = LinearLayoutManager(context)
        l.orientation = LinearLayoutManager.HORIZONTAL
        zhiZhiDateAdapter = ZhiZhiDateAdapter(data)
        binding.firstRecycler.adapter = zhiZhiDateAdapter
        binding.firstRecycler.layoutManager = l


        taskAdapter = ZhiZhiPlanningAdapter(data)
        binding.secondRecycler.adapter = taskAdapter
        binding.secondRecycler.layoutManager = LinearLayoutManager(context)

        // Each selectedDate value emitted by the view model refills the day strip for that value's
        // month.
        viewModel.selectedDate.observe(this){
            onMonthChanged(it)
        }


        // Today is selected before the listeners are attached and before the progress bar is first
        // drawn.
        setTodayData(today)

        initListeners()
        updateProgressBar()
    }

    /**
     * Opens a time picker. On confirm, the new task is added to the selected day, or to today when
     * selectedDate is 0.
     */
    private fun onAddClick(view:View) {

        val timePickerDialog = TimePickerDialog(context, lambda@{ time ->
            val date = if (selectedDate == 0L) today else selectedDate
            val formattedTime = String.format(StringCipher.encrypt(""), time.hour, time.minute)

            // 获取原始 list 的引用或空 list
            val originalList = taskMap.getOrPut(date) { mutableListOf() }

            // 创建一个新的可变list作为本地操作副本
            val localList = originalList.toMutableList()

            // A day holds at most 20 tasks. When 20 are already present, the toast shows and
            // nothing is added.
            if (localList.size >= 20) {
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@lambda
            }

            // 添加新任务，并按时间重新排序
            localList.add(TaskData(time = formattedTime))
            // Tasks are ordered by minutes since midnight: the time string is split into hour and
            // minute and combined as h*60+m. So hour 9, minute 30 gives 570 and sorts before hour
            // 14, minute 5 at 845. sortBy is stable, so tasks with equal times keep their
            // insertion order.
            if (localList.size > 1) {
                localList.sortBy { timeStr ->
                    val (h, m) = timeStr.time
                        .split(StringCipher.encrypt("fQ=="))
                        .map { it.toInt() }
                    h * 60 + m
                }
            }

            // 更新回 taskMap 中
            taskMap[date] = localList
            taskAdapter.setList(localList.toList())  // 用不可变副本刷新视图
            binding.tipText.visibility = View.INVISIBLE

            // The bar changes only when date is today, since updateProgressBar counts only today's
            // tasks.
            updateProgressBar()
        })

        timePickerDialog.show()
    }

    /**
     * Flips edit mode and leaves the task adapter to decide what changes on screen.
     */
    private fun onToggleClick(view:View) {
        isEditing = !isEditing
        taskAdapter.setEditMode(isEditing)
    }


    /**
     * Shows the tapped day's tasks, or clears the list and shows the tip when taskMap has no key
     * for that day.
     */
    private fun onDateItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        zhiZhiDateAdapter.setSelectedPosition(position)


        // The date adapter is filled only with CalenderData.Date items, so this cast matches its
        // rows.
        val day = adapter.data[position] as CalenderData.Date
        selectedDate = day.date
        if (taskMap.containsKey(day.date)) {
            taskAdapter.setList(taskMap[ day.date])
            binding.tipText.visibility = View.INVISIBLE

        } else {
            binding.tipText.visibility = View.VISIBLE
            taskAdapter.setList(null)

        }

        updateProgressBar()
    }

    /**
     * Builds the day strip for mDate's month, selects mDate in it and shows its tasks. In the
     * shown code it is called only with today.
     */
    private fun setTodayData(mDate: Long) {
        // 根据时间戳计算当前日期信息
        val calendar = Calendar.getInstance().apply {
            timeInMillis = mDate
        }

        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March reads as 2 and becomes 3 for getMonthDays.
        val currentMonth = calendar.get(Calendar.MONTH) + 1

        val days = CalendarUtil.getMonthDays(currentYear, currentMonth)

        val filteredList = ArrayList<CalenderData.Date>().apply {
            days.forEach  {
                if (!it.isGrey) add(it)
            }
        }

        // 查找并处理目标项
        val targetIndex = filteredList.indexOfFirst { it.date == mDate }
        // indexOfFirst returns -1 when no day's date equals mDate. In that case no item is
        // selected, and selectedIndex keeps its previous value.
        if (targetIndex != -1) {
            // 设置选中状态并更新 UI
            zhiZhiDateAdapter.setSelectedPosition(targetIndex)
            selectedIndex = targetIndex
            val date = filteredList[targetIndex]
            binding.dateText.text = TimeUtils2.formatDateLong(date.date)
        } else {
            // 未找到目标
            zhiZhiDateAdapter.setSelectedPosition(-1)
            binding.dateText.text = TimeUtils2.formatDateLong(mDate)
        }

        // 设置任务数据
        if (taskMap.containsKey(mDate)) {
            taskAdapter.setList(taskMap[mDate])
            binding.tipText.visibility = View.INVISIBLE
        } else {
            taskAdapter.setList(null)
            binding.tipText.visibility = View.VISIBLE
        }

        selectedDate = mDate
        updateProgressBar()

        // 更新解耦后的 dateList（仅非灰色）
        zhiZhiDateAdapter.setNewInstance(filteredList.toMutableList())

        // 滚动至选中位置
        binding.firstRecycler.scrollToPosition(selectedIndex)
    }


    /**
     * Handles taps on a task row's icon, checkbox and delete views, using the selected day, or
     * today, as the map key.
     */
    private fun onTaskChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        val task = adapter.getItem(position) as TaskData


        val date = if (selectedDate == 0L) today else selectedDate

        // getOrPut stores an empty list when the date has no entry, so the key then exists even
        // after an icon or checkbox tap.
        val originalList = taskMap.getOrPut(date) { mutableListOf() }

        when (view.id) {
            R.id.img -> {
                ZhiZhiImgDialog(
                    context,
                    data
                ) { newIcon ->
                    task.iconId = newIcon
                    adapter.notifyItemChanged(position)
                }.show()
            }
            R.id.checkBox -> {
                // Toggles the task object held by the adapter. The bar moves only when that task
                // belongs to today.
                task.isFinished = !task.isFinished
                adapter.notifyItemChanged(position)
                updateProgressBar()
            }
            R.id.del -> {
                // remove drops the first element equal to task.
                originalList.remove(task)

                // An emptied day loses its key, so later containsKey checks treat it as having no
                // tasks and show the tip.
                if (originalList.isEmpty() ) {
                    taskMap.remove(date)
                    binding.tipText.visibility = View.VISIBLE
                } else {
                    taskMap[date] = originalList
                }
                // The row is removed from the adapter by position, separately from the edit to the
                // map.
                adapter.removeAt(position)

                updateProgressBar()
            }
        }
    }




    override fun onViewShow() {

    }

    override fun onViewHide() {

    }

    /**
     * Writes the whole task map through the view model.
     */
    override fun saveState() {
        viewModel.saveTasks(context, taskMap)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Gson builds the theme and adapter configuration that initView later reads.
        data = Gson().fromJson<ZhiZhiViewData>(dataJson, ZhiZhiViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }


}
