/*
 * Keeps a day cursor and a month cursor as epoch millis in LiveData, and stores per-date lists of
 * health entries and per-date limits as Gson JSON in a KvStore. Every read parses the whole stored
 * map, and every write serializes the whole map back, so adding or removing an entry loads,
 * changes and stores the full map each time. Day and month navigation both overwrite the shared
 * selectedDate, which getLimitForSelectedDate then reads. Map lookups match Long keys exactly, so
 * callers must pass the same normalized date they stored under.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.data.EnjoyHealthLimitData

import java.util.Calendar

import unnamed.KvStore
import unnamed.StringCipher

/*
* 负责健康管理的数据处理
* */

class EnjoyHealthViewModel : ViewModel() {



    /**
     * Starts at today's start of day; previousDay and nextDay shift it by exactly 86,400,000 ms.
     */
    val currentDayLive = MutableLiveData(CalendarUtil.startOfDay(System.currentTimeMillis()))

    /**
     * Moves independently of the day cursor and is exposed only through getMonthCursorLive.
     */
    private val monthCursorLive = MutableLiveData(CalendarUtil.startOfDay(System.currentTimeMillis()))

    /**
     * Plain field, not observable: it holds whichever cursor moved last and is the key for
     * getLimitForSelectedDate.
     */
    var selectedDate: Long = CalendarUtil.startOfDay(System.currentTimeMillis())

    var limitData = EnjoyHealthLimitData()

    fun previousDay() {
        // If the cursor is null, minus yields null and the next line falls back to today's start
        // of day.
        currentDayLive.value = currentDayLive.value?.minus(24 * 60 * 60 * 1000)
        selectedDate = currentDayLive.value ?: CalendarUtil.startOfDay(System.currentTimeMillis())
        currentDayLive.postValue(selectedDate)
    }

    fun nextDay() {
        currentDayLive.value = currentDayLive.value?.plus(24 * 60 * 60 * 1000)
        selectedDate = currentDayLive.value ?: CalendarUtil.startOfDay(System.currentTimeMillis())
        currentDayLive.postValue(selectedDate)
    }

    fun getMonthCursorLive(): MutableLiveData<Long> {
        return monthCursorLive
    }

    /**
     * Calendar.add handles year rollover and clamps the day, so March 31 becomes the last day of
     * February and January becomes December of the previous year.
     */
    fun previousMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = monthCursorLive.value ?: CalendarUtil.startOfDay(System.currentTimeMillis())
        calendar.add(Calendar.MONTH, -1)
        monthCursorLive.value = calendar.timeInMillis
        selectedDate = monthCursorLive.value ?: CalendarUtil.startOfDay(System.currentTimeMillis())
        monthCursorLive.postValue(selectedDate)
    }
    
    /**
     * December moves to January of the next year; January 31 clamps to the end of February.
     */
    fun nextMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = monthCursorLive.value ?: CalendarUtil.startOfDay(System.currentTimeMillis())
        calendar.add(Calendar.MONTH, 1)
        monthCursorLive.value = calendar.timeInMillis
        selectedDate = monthCursorLive.value ?: CalendarUtil.startOfDay(System.currentTimeMillis())
        monthCursorLive.postValue(selectedDate)
    }

    /**
     * Month is 1-based; leap years follow the Gregorian rule: 2024 and 2000 give 29, 1900 gives
     * 28, and any month outside 1..12 gives 0.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        return when(month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) 29 else 28
            else -> 0
        }
    }



    /**
     * 加载所有的数据
     * */

    fun loadHealthDataMap(context: Context): MutableMap<Long, MutableList<EnjoyHealthData>> {
        val mmkv = KvStore.getInstance(context)
        val json = mmkv.getString(StringCipher.encrypt(""), "")
        // A missing or blank stored string yields a new empty map instead of a parse.
        return if (!json.isNullOrBlank()) {
            Gson().fromJson<MutableMap<Long, MutableList<EnjoyHealthData>>>(
                json,
                object : TypeToken<MutableMap<Long, MutableList<EnjoyHealthData>>>() {}.type
            )
        } else {
            mutableMapOf()
        }
    }

    /**
     * Mirrors loadHealthDataMap, but each date maps to a single limit object instead of a list.
     */
    fun loadLimitMap(context: Context): MutableMap<Long, EnjoyHealthLimitData> {
        val mmkv = KvStore.getInstance(context)

        val json = mmkv.getString(StringCipher.encrypt(""), "")
        return if (!json.isNullOrBlank()) {
            Gson().fromJson<MutableMap<Long, EnjoyHealthLimitData>>(
                json,
                object : TypeToken<MutableMap<Long, EnjoyHealthLimitData>>() {}.type
            )
        } else {
            mutableMapOf()
        }
    }


    /**
     * 这个保存的是数据
     * */
    fun addHealthData(
        healthData: EnjoyHealthData,
        context: Context,
        date: Long,
    ){
        // Works on a fresh copy of the whole map, so the entry persists only through the putString
        // at the end.
        val map = loadHealthDataMap(context)
        if (map.containsKey(date)) {
            val list = map[date]
            // An existing key holding a null or empty list is replaced with a new one-item list;
            // otherwise the entry is appended.
            if (list != null && list.isNotEmpty()){
                list.add(healthData)
            } else {
                map[date] = mutableListOf(healthData)
            }
        } else {
            map[date] = mutableListOf(healthData)
        }
        val json = Gson().toJson(map)
        val mmkv = KvStore.getInstance(context)
        mmkv.putString(StringCipher.encrypt(""), json)
    }

    /**
     * 删除
     * */
    fun removeHealthData(
        healthData: EnjoyHealthData,
        context: Context,
        date: Long,
    ){
        // List.remove drops only the first element equal to healthData; a date with no list is
        // stored with an empty list.
        val map = loadHealthDataMap(context)
        val list = map[date]
        list?.remove(healthData)
        map[date] = list ?: mutableListOf()
        val json = Gson().toJson(map)
        val mmkv = KvStore.getInstance(context)
        mmkv.putString(StringCipher.encrypt(""), json)
    }


    /**
     * Replaces the whole stored limit map with maxMap rather than merging into it.
     */
    fun saveLimitMap(maxMap : Map<Long,EnjoyHealthLimitData>,context: Context){
        val limitJson = Gson().toJson(maxMap)
        val mmkv = KvStore.getInstance(context)
        mmkv.putString(StringCipher.encrypt(""), limitJson)
    }


    fun getLimitForSelectedDate(context: Context) : EnjoyHealthLimitData {
        val map = loadLimitMap(context)
        // Without an entry for selectedDate, it returns the defaults 1300, 70, 45, 170.
        return map[selectedDate] ?: EnjoyHealthLimitData(1300, 70, 45, 170)
    }

    /**
     * 首先拿到当前的限额
     * */
    fun isOverCarLimit(context: Context , date : Long) : Boolean  {
        val limitMap = loadLimitMap(context)
        val healthMap = loadHealthDataMap(context)
        //当前限额
        val currentLimit = limitMap[date]?.car ?: 1300
        val list = healthMap[date]
        return if (list != null && list.isNotEmpty()) list.sumOf { it.car } > currentLimit else false
    }


}
