package com.torrerix.education.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExtraTodoEntity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DayRangeUtils
import unnamed.StringCipher
import unnamed.TodoDao

class ExtraTodoViewModel(private val todoDao: TodoDao) : BaseViewModel() {
    private val calendar = Calendar.getInstance()
    private val currentYear = calendar.get(Calendar.YEAR)
    /**
     * Calendar.MONTH counts from zero, so one is added and YearMonth months run from 1 to 12.
     */
    private val currentMonth = calendar.get(Calendar.MONTH) + 1

    private val mutablePosition = MutableLiveData(0)

    val positionLiveData: LiveData<Int> = mutablePosition

    private val selectedMillis = MutableLiveData(0L)

    val selectedMillisLiveData: LiveData<Long> = selectedMillis

    private val yearMonth = MutableLiveData(YearMonth(year = currentYear, month = currentMonth))

    val yearMonthLiveData: LiveData<YearMonth> = yearMonth

    private val mutableDates = MutableLiveData(
        CalendarUtil.getMonthDates(currentYear, currentMonth)
    )

    val dateListLiveData: LiveData<List<CalenderData.Date>> = mutableDates

    private val mutableWeekIndex = MutableLiveData(0)

    val weekIndexLiveData: LiveData<Int> = mutableWeekIndex

    /**
     * Turns an hour and minute string into milliseconds since midnight. At most two parts are
     * split off, the hour is required and a missing minute counts as 0. For example, hour 9 and
     * minute 30 give 9 * 3,600,000 + 30 * 60,000 = 34,200,000.
     */
    fun parseTime(timeStr: String): Long {
        val parts = timeStr.split(StringCipher.decode(""), limit = 2)
        val hour = parts.getOrNull(0)?.toIntOrNull()
            ?: throw IllegalArgumentException(StringCipher.decode(""))
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0
        require(hour in 0..23) { StringCipher.decode("") }
        require(minute in 0..59) { StringCipher.decode("") }
        return hour * 3600_000L + minute * 60_000L
    }

    /**
     * The week row is the index of the matching date divided by 7. An index of 15 gives row 2.
     * When no date matches, indexOfFirst gives -1, and -1 / 7 truncates to row 0.
     */
    fun selectDate(millis: Long) {
        selectedMillis.value = millis
        setWeekIndex(
            mutableDates.value.orEmpty().indexOfFirst {
                DayRangeUtils.isSameDay(it.date, millis)
            } / 7
        )
    }

    /**
     * Replaced by observeTodos, so observers must be attached through that method, not to an
     * earlier instance.
     */
    var todoList: LiveData<List<ExtraTodoEntity>> = MutableLiveData()
        private set

    fun setEndTime(millis: Long) = endTime.setValue(millis)

    /**
     * Mode 0 inserts the entity and any other mode updates it. The caller's callback is run on the
     * main dispatcher so it can touch views.
     */
    fun addTodo(
        mode: Int,
        entity: ExtraTodoEntity,
        complete: () -> Unit
    ) = launch(block = {
        if (mode == 0) {
            // 当mode为0，即添加时候
            todoDao.insertTodo(entity)
        } else {
            //当mode不为0，即更新时候
            todoDao.updateTodo(entity)
        }
        //完成后执行
    }, complete = {
        withContext(Dispatchers.Main) {
            complete.invoke()
        }
    })

    fun removeTodo(entity: ExtraTodoEntity) = launch(
        block = { todoDao.deleteTodo(entity) },
    )

    /**
     * Moves to the next row of seven dates. When there is no next row, it moves to the next month
     * and resets the row to 0.
     */
    fun nextWeek() {
        val dates = mutableDates.value.orEmpty()
        val weekDates = dates.chunked(7)
        val index = mutableWeekIndex.value ?: 0
        println(StringCipher.decode("") + index)

        if (weekDates.getOrNull(index + 1) == null) {
            moveToNextMonth()
            mutableWeekIndex.value = 0
        } else {
            mutableWeekIndex.value = index + 1
        }
    }


    fun previousWeek() {
        val dates = mutableDates.value.orEmpty()
        val weekDates = dates.chunked(7)
        val index = mutableWeekIndex.value ?: 0
        println(StringCipher.decode("") + index)

        // At row 0, index - 1 is -1, getOrNull returns null and the month steps back. The row is
        // then set to the last chunk of the current date list. With 35 dates that is 5 chunks, so
        // row 4.
        if (weekDates.getOrNull(index - 1) == null) {
            moveToPreviousMonth()
            mutableWeekIndex.value = mutableDates.value.orEmpty().chunked(7).size - 1
        } else {
            mutableWeekIndex.value = index - 1
        }
    }

    private val mutableMode = MutableLiveData(0)

    val modeLiveData: LiveData<Int> = mutableMode


    @SuppressLint("DefaultLocale")
    fun formatTime(relativeMillis: Long): String {
        // Only values within one day, 0 until 86,400,000, are accepted. As a worked case,
        // 34,200,000 is 570 whole minutes, and 570 / 60 = 9 with 570 % 60 = 30.
        require(relativeMillis in 0 until 3600_000 * 24) { StringCipher.decode("") }
        val hour = (relativeMillis / (60 * 1000)).toInt() / 60
        val minute = (relativeMillis / (60 * 1000)).toInt() % 60
        return String.format(StringCipher.decode(""), hour, minute)
    }


    private val mutableCurrentTimeMillis = MutableLiveData(System.currentTimeMillis())

    val currentTimeMillisLiveData: LiveData<Long> = mutableCurrentTimeMillis


    fun setStartTime(millis: Long) = startTime.setValue(millis)

    private val startTime = MutableLiveData(parseTime(StringCipher.decode("")))

    val startTimeLiveData: LiveData<Long> = startTime

    fun setMode(mode: Int) {
        mutableMode.value = mode
    }


    private val endTime = MutableLiveData(parseTime(StringCipher.decode("")))

    val endTimeLiveData: LiveData<Long> = endTime


    private val mutableAllDay = MutableLiveData(false)

    val allDayLiveData: LiveData<Boolean> = mutableAllDay

    fun setAllDay(allDay: Boolean) {
        mutableAllDay.value = allDay
    }

    /**
     * Stores the local midnight of the given instant, not the instant itself.
     */
    fun setCurrentDayStart(millis: Long) {
        val (start, _) = getDayRange(millis)
        mutableCurrentTimeMillis.value = start
    }


    /**
     * The row is recomputed from the current date list using the selected day, and a miss again
     * yields row 0.
     */
    fun moveToNextMonth() {
        yearMonth.value = yearMonth.value?.nextMonth()
        setWeekIndex(
            mutableDates.value.orEmpty().indexOfFirst {
                DayRangeUtils.isSameDay(it.date, selectedMillis.value ?: 0L)
            } / 7
        )

    }

    fun moveToPreviousMonth() {
        yearMonth.value = yearMonth.value?.previousMonth()
        setWeekIndex(
            mutableDates.value.orEmpty().indexOfFirst {
                DayRangeUtils.isSameDay(it.date, selectedMillis.value ?: 0L)
            } / 7
        )
    }

    fun setPosition(position: Int) {
        mutablePosition.value = position
    }

    fun setDates(calendarList: List<CalenderData.Date>) {
        mutableDates.value = calendarList
    }

    private val mutableDescription = MutableLiveData("")

    val descriptionLiveData: LiveData<String> = mutableDescription

    /**
     * 设置描述
     */
    fun setDescription(descriptionText: String) {
        mutableDescription.value = descriptionText
    }


    /**
     * 观察某一天的待办事项
     */
    fun observeTodos(
        now: Long,
        owner: LifecycleOwner,
        observer: Observer<List<ExtraTodoEntity>>,
        all: Boolean = false
    ) {
        val (startDate, endDate) = getDayRange(now)
        todoList.removeObservers(owner)
        // The old source's observers for this owner were removed above, so the owner is not left
        // receiving lists from two sources. When all is true, the day range is ignored.
        todoList = (if (!all) {
            todoDao.observeTodosInRange(startDate, endDate)
        } else {
            todoDao.getAllTodos()
        })
        todoList.observe(owner, observer)
    }


    /**
     * 获取某一天的时间范围
     */
     fun getDayRange(timestamp: Long): Pair<Long, Long> {
        // The start is local midnight of the timestamp's day. The end is one millisecond before
        // the next midnight. The day is added through Calendar, so days that are not 24 hours long
        // still give the right end.
        return Calendar.getInstance().apply {
            timeInMillis = timestamp
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.let { start ->
            val startTime = start.timeInMillis
            start.add(Calendar.DAY_OF_MONTH, 1)
            val endTime = start.timeInMillis - 1
            startTime to endTime
        }
    }

    data class YearMonth(
        val year: Int,
        val month: Int
    ) {
        /**
         * Month 12 rolls to 13, which becomes month 1 of the next year.
         */
        fun nextMonth(): YearMonth {
            val newMonth = month + 1
            val newYear = if (newMonth == 13) year + 1 else year
            return YearMonth(
                year = newYear,
                month = if (newMonth == 13) 1 else newMonth
            )
        }

        /**
         * Month 1 rolls to 0, which becomes month 12 of the previous year.
         */
        fun previousMonth(): YearMonth {
            val newMonth = month - 1
            val newYear = if (newMonth == 0) year - 1 else year
            return YearMonth(
                year = newYear,
                month = if (newMonth == 0) 12 else newMonth
            )
        }
    }

    fun setWeekIndex(position: Int) {
        mutableWeekIndex.value = position

    }

    /**
     * A new YearMonth with the same fields is stored, so the LiveData does not hold the caller's
     * instance.
     */
    fun setYearMonth(yearAndMonth: YearMonth) {
        yearMonth.value = YearMonth(
            year = yearAndMonth.year,
            month = yearAndMonth.month
        )
    }
}
