/*
 * Keeps a month-by-month date cursor for an emotion calendar and stores one emotion code per day
 * as JSON in the key-value store. dateLiveData and lastDate both start at the CalendarUtil start
 * of today. Each month step shifts the LiveData value by one calendar month, copies it into
 * lastDate and posts it again. recordEmotion loads the whole map, replaces today's entry and
 * writes the full JSON back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import unnamed.KvStore
import unnamed.StringCipher
import java.util.Calendar

class EmotionTestViewModel : ViewModel() {

    private val dateLiveData = MutableLiveData<Long>(CalendarUtil.getDayStartMillis(System.currentTimeMillis()))
    private var lastDate = CalendarUtil.getDayStartMillis(System.currentTimeMillis())

    fun getLastDate() = lastDate
    fun getDateLiveData(): MutableLiveData<Long> = dateLiveData

    fun setLastDate(lastDate: Long) {
        this.lastDate = lastDate
    }

    fun goToPreviousMonth() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateLiveData.value ?: CalendarUtil.getDayStartMillis(System.currentTimeMillis())
        }

        // Calendar clamps the day of month, so stepping back from 31 March lands on the last day
        // of February.
        calendar.add(Calendar.MONTH, -1)
        // Assigning value directly requires the main thread.
        dateLiveData.value = calendar.timeInMillis
        lastDate = dateLiveData.value?: CalendarUtil.getDayStartMillis(System.currentTimeMillis())
        dateLiveData.postValue(lastDate)
    }

    fun goToNextMonth() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateLiveData.value ?: CalendarUtil.getDayStartMillis(System.currentTimeMillis())
        }
        calendar.add(Calendar.MONTH, 1)
        dateLiveData.value = calendar.timeInMillis
        lastDate = dateLiveData.value?: CalendarUtil.getDayStartMillis(System.currentTimeMillis())
        dateLiveData.postValue(lastDate)
    }

    fun loadEmotionMap(context: Context): MutableMap<Long, Int> {
        val emotionKv = KvStore.getMmkv(context)
        val json = emotionKv.getString(StringCipher.decodeBase64(""), "") ?: ""
        // A blank or missing stored string gives a new empty map rather than a Gson parse.
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableMap<Long, Int>>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    /**
     * month is 1-based here, so 1 is January, unlike Calendar.MONTH, and anything outside 1..12
     * gives 0. For February, 2024 and 2000 give 29, while 1900 gives 28.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            else -> 0
        }
    }

    fun recordEmotion(context: Context, code: Int) {
        val map = loadEmotionMap(context)
        // The key is today's start millis, so a second call on the same day overwrites the earlier
        // code.
        map[CalendarUtil.getDayStartMillis(System.currentTimeMillis())] = code
        val json = Gson().toJson(map)
        KvStore.getMmkv(context).putString(StringCipher.decodeBase64(""), json)
    }
}
