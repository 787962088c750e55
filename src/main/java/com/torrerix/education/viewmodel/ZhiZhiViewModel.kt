/*
 * Keeps calendar state for a screen: selectedDate as LiveData and currentTime as a plain mirror,
 * both starting at the start of today. Each month step moves selectedDate by one calendar month
 * and copies the result into currentTime. Tasks grouped by Long keys are saved to MMKV, through
 * KvStore, as one Gson JSON string under a key built by StringCipher, and loadTasks reads the same
 * key back. getMonthWeeks lists the days of the real current month whatever is selected, and
 * getDaysInMonth is a standalone helper.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.WeeksData

import java.util.Calendar

import unnamed.KvStore
import unnamed.StringCipher

class ZhiZhiViewModel : ViewModel() {

    val selectedDate = MutableLiveData(
        CalendarUtil.getStartOfDay(System.currentTimeMillis())
    )

    /**
     * Matches selectedDate after each month step; getCurrentTime and setCurrentTime read and write
     * it without changing selectedDate.
     */
    private var currentTime = CalendarUtil.getStartOfDay(System.currentTimeMillis())

    /**
     * 跳转到上个月
     */
    fun previousMonth() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = selectedDate.value ?: currentTime
        }
        // Calendar clamps the day, so March 31 minus one month gives the last day of February, 28
        // or 29.
        calendar.add(Calendar.MONTH, -1)
        selectedDate.value = calendar.timeInMillis
        currentTime = selectedDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        selectedDate.postValue(currentTime)
    }

    /**
     * 跳转到下个月
     */
    fun nextMonth() {
        val calendar = Calendar.getInstance().apply {
            // Unlike previousMonth, a missing value falls back to today rather than to
            // currentTime.
            timeInMillis = selectedDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        }
        calendar.add(Calendar.MONTH, 1)
        selectedDate.value = calendar.timeInMillis
        currentTime = selectedDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        selectedDate.postValue(currentTime)
    }

    /**
     * 获取当前时间
     */
    fun getCurrentTime(): Long = currentTime

    /**
     * 设置当前时间
     */
    fun setCurrentTime(time: Long) {
        this.currentTime = time
    }

    /**
     * 保存任务到 MMKV
     */
    fun saveTasks(context: Context, tasks: Map<Long, List<TaskData>>) {
        val tasksJson = Gson().toJson(tasks)
        // Replaces the whole task map as one JSON string under a single key, so loadTasks must
        // build the same key to read it.
        KvStore.getMmkv(context).putString(StringCipher.encrypt(""), tasksJson)
    }

    /**
     * 加载任务
     */
    fun loadTasks(context: Context): MutableMap<Long, MutableList<TaskData>> {
        val tasksJson = KvStore.getMmkv(context).getString(StringCipher.encrypt(""), "") ?: ""
        // A missing or blank stored value gives a new empty map instead of a parse.
        return if (tasksJson.isNotBlank()) {
            // The TypeToken keeps the generic types, so Gson rebuilds Long keys and TaskData lists
            // rather than raw maps.
            Gson().fromJson<MutableMap<Long, MutableList<TaskData>>>(tasksJson, object : TypeToken<MutableMap<Long, MutableList<TaskData>>>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    /**
     * 获取当月日历数据
     */
    fun getMonthWeeks(): List<WeeksData> {
        val calendar = Calendar.getInstance()
        // Uses the real current month, not selectedDate; getMonthDates takes a 1-based month,
        // hence the +1.
        calendar.timeInMillis = CalendarUtil.getStartOfDay(System.currentTimeMillis())
        val dates: List<CalenderData.Date> = CalendarUtil.getMonthDates(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        val result = mutableListOf<WeeksData>()
        val char = mapOf(
            Calendar.SUNDAY to StringCipher.encrypt(""), Calendar.MONDAY to StringCipher.encrypt(""), Calendar.TUESDAY to StringCipher.encrypt(""),
            Calendar.WEDNESDAY to StringCipher.encrypt(""), Calendar.THURSDAY to StringCipher.encrypt(""), Calendar.FRIDAY to StringCipher.encrypt(""),
            Calendar.SATURDAY to StringCipher.encrypt("")
        )
        for (date in dates) {
            // Entries flagged isGrey are skipped, so only the remaining dates become WeeksData.
            if (date.isGrey) continue
            val dayCalendar = Calendar.getInstance()
            dayCalendar.timeInMillis = date.date
            val dayOfWeek = dayCalendar.get(Calendar.DAY_OF_WEEK)
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which matches the map keys; a
            // missing label becomes empty.
            result.add(WeeksData(date.day, date.date, char[dayOfWeek] ?: "", 1))
        }
        return result
    }

    /**
     * 计算当月天数
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        // The month is 1-based, and any value outside 1..12 returns 0.
        return when (month) {
            // && binds tighter than ||, so 2024 gives 29, 1900 gives 28 and 2000 gives 29.
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            4, 6, 9, 11 -> 30
            1, 3, 5, 7, 8, 10, 12 -> 31
            else -> 0
        }
    }
}
