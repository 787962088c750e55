/*
 * Tracks the month shown on a calendar screen and stores a list of strings and a list of
 * HobbyCheckData as Gson JSON in the MmkvHolder store. Both month shifts start from
 * mutableCurrentDate, move it by one month and copy the result into currentDate, so callers can
 * read it without observing. getDaysInMonth gives the length of a 1-based month, and the load
 * methods return an empty list when nothing is stored.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.HobbyCheckData

import java.util.Calendar

import unnamed.KvStore as MmkvHolder
import unnamed.StringCipher

class GoodDeedsRecordViewModel : ViewModel() {
    // 当前显示的月份
    val mutableCurrentDate = MutableLiveData(CalendarUtil.normalizeTime(System.currentTimeMillis()))
    var currentDate = CalendarUtil.normalizeTime(System.currentTimeMillis())

    fun shiftBackOneMonth() {
        val cal = Calendar.getInstance().apply {
            timeInMillis = mutableCurrentDate.value ?: CalendarUtil.normalizeTime(System.currentTimeMillis())
        }
        // Calendar.add clamps the day to the length of the target month, so March 31 shifted back
        // becomes February 28, or February 29 in a leap year.
        cal.add(Calendar.MONTH, -1)
        // Assigning value directly requires the main thread.
        mutableCurrentDate.value = cal.timeInMillis
        currentDate = mutableCurrentDate.value ?: CalendarUtil.normalizeTime(System.currentTimeMillis())
        mutableCurrentDate.postValue(currentDate)
    }

    fun shiftForwardOneMonth() {
        val cal = Calendar.getInstance().apply {
            timeInMillis = mutableCurrentDate.value ?: CalendarUtil.normalizeTime(System.currentTimeMillis())
        }
        cal.add(Calendar.MONTH, 1)
        // Moving forward from January 31 likewise lands on the last day of February.
        mutableCurrentDate.value = cal.timeInMillis
        currentDate = mutableCurrentDate.value ?: CalendarUtil.normalizeTime(System.currentTimeMillis())
        mutableCurrentDate.postValue(currentDate)
    }
    /**
     * 从 MMKV 加载字符串列表
     */
    fun loadStringList(context: Context): MutableList<String> {
        val mmkv = MmkvHolder.getInstance(context)
        val str = mmkv.getString(StringCipher.encrypt(""), "") ?: ""
        return if (str.isNotBlank()) {
            Gson().fromJson(str, object : TypeToken<MutableList<String>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun loadHobbyChecks(context: Context): MutableList<HobbyCheckData> {
        val mmkv = MmkvHolder.getInstance(context)
        val str = mmkv.getString(StringCipher.encrypt(""), "") ?: ""
        return if (str.isNotBlank()) {
            Gson().fromJson(str, object : TypeToken<MutableList<HobbyCheckData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * month is 1-based, so a zero-based Calendar.MONTH value must be increased by one first, and
     * any other number returns 0. By the leap rule, 2024 and 2000 give 29 days for February, while
     * 1900 gives 28.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) 29 else 28
            else -> 0
        }
    }

    fun saveHobbyChecks(context: Context,list: MutableList<HobbyCheckData>) {
        val json = Gson().toJson(list)
        MmkvHolder.getInstance(context).putString(StringCipher.encrypt(""), json)
    }

    fun saveStringList(context: Context,list: MutableList<String>) {
        val json = Gson().toJson(list)
        MmkvHolder.getInstance(context).putString(StringCipher.encrypt(""), json)
    }
}
