/*
 * Holds the selected calendar day for a check-in diary screen, and stores diary lists and date
 * maps as Gson JSON in the KvStore instance from getInstance2. Each loader reads a string under a
 * key made by StringCipher.encrypt. It returns an empty mutable collection when that string is
 * blank, and otherwise the decoded value. The month-move methods shift selectedDate by one
 * calendar month and copy the result into currentDateMillis.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiary
import unnamed.KvStore
import unnamed.StringCipher
import java.util.Calendar

/**
 * Token类，用于GSON的类型安全转换
 */
private class CheckInDiaryListToken : com.google.gson.reflect.TypeToken<List<CheckInDiary>>()

/**
 * Gives Gson the full Map<Long, CheckInDate> type, so JSON object keys are parsed back into Long
 * timestamps.
 */
private class CheckInDateMapToken : com.google.gson.reflect.TypeToken<Map<Long, CheckInDate>>()

/**
 * 打卡日记视图模型
 * 管理打卡日记的加载、保存等操作
 */
class CheckInDiaryViewModel : ViewModel() {
    
    // 当前选中的日期时间戳（0点0分0秒）
    val selectedDate = MutableLiveData<Long>(CalendarUtil.getZeroTimeTimeStamp(System.currentTimeMillis()))

    /**
     * The month-move methods keep this equal to selectedDate; writing selectedDate elsewhere does
     * not update it.
     */
    var currentDateMillis: Long = CalendarUtil.getZeroTimeTimeStamp(System.currentTimeMillis())

    fun loadDiaries(context: Context): MutableList<CheckInDiary> {
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        // A null from getString becomes an empty string, so the blank check covers both a missing
        // and an empty value.
        val json: String = kv.getString(key, "") ?: ""
        return if (json.isNotBlank()) {
            val type = CheckInDiaryListToken().getType()
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }
    }

    /**
     * Reads and decodes exactly as loadDiaries does, with its own encrypt call for the key.
     */
    fun loadDiaryList(context: Context): MutableList<CheckInDiary> {
        // 从本地存储加载
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        val json: String = kv.getString(key, "") ?: ""
        return if (json.isNotBlank()) {
            val type = CheckInDiaryListToken().getType()
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }
    }

    fun loadDates(context: Context): MutableMap<Long, CheckInDate> {
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        val json: String = kv.getString(key, "") ?: ""
        return if (json.isNotBlank()) {
            val type = CheckInDateMapToken().getType()
            Gson().fromJson(json, type)
        } else {
            mutableMapOf()
        }
    }

    /**
     * 保存打卡日记列表
     */
    fun saveDiaries(context: Context, diaries: List<CheckInDiary>) {
        // Serializes the whole list, so each save replaces the stored JSON rather than merging
        // with it.
        val json = Gson().toJson(diaries)
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        kv.putString(key, json)
    }
    
    /**
     * 保存打卡日记记录列表
     */
    fun saveDiaryRecords(context: Context, records: List<CheckInDiary>) {
        val json = Gson().toJson(records)
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        kv.putString(key, json)
    }

    fun saveDates(context: Context, dates: Map<Long, CheckInDate>) {
        val json = Gson().toJson(dates)
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        kv.putString(key, json)
    }
    
    /**
     * 移动到上一个月
     */
    fun moveToPreviousMonth() {
        val calendar = Calendar.getInstance()
        // Falls back to today's midnight when selectedDate is null.
        calendar.timeInMillis = selectedDate.value ?: CalendarUtil.getZeroTimeTimeStamp(System.currentTimeMillis())
        // Calendar.add clamps the day to the target month's length, e.g. 31 March minus one month
        // gives 28 or 29 February.
        calendar.add(Calendar.MONTH, -1)
        selectedDate.value = calendar.timeInMillis
        // 更新当前显示的日期（毫秒）
        val v = selectedDate.value ?: CalendarUtil.getZeroTimeTimeStamp(System.currentTimeMillis())
        currentDateMillis = v
        // postValue queues a second main-thread delivery of the same timestamp that was already
        // set above, so observers may receive it twice.
        selectedDate.postValue(v)
    }

    /**
     * 移动到下一个月
     */
    fun moveToNextMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedDate.value ?: CalendarUtil.getZeroTimeTimeStamp(System.currentTimeMillis())
        // From 31 January this lands on the last day of February; a further move then gives 28 or
        // 29 March, not 31.
        calendar.add(Calendar.MONTH, 1)
        selectedDate.value = calendar.timeInMillis
        // 更新当前显示的日期（毫秒）
        val v = selectedDate.value ?: CalendarUtil.getZeroTimeTimeStamp(System.currentTimeMillis())
        currentDateMillis = v
        selectedDate.postValue(v)
    }
    
    /**
     * 获取某月的天数
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        // Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
        val isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
        // Month is 1-based here (1 = January), unlike Calendar.MONTH which starts at 0; any value
        // outside 1..12 yields 0.
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if (isLeapYear) 29 else 28
            else -> 0
        }
    }
}
