/*
 * Holds the date state for a month-based drink-record screen and stores drink counts per date.
 * todayDate and selectedDate are LiveData seeded from CalendarUtil.toDayStart of the current time.
 * selectedMillis copies selectedDate after each month step, but it can also be set on its own.
 * loadRecords and saveRecord read and rewrite a single JSON map kept in KvStore.
 */
package com.torrerix.component.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import unnamed.KvStore
import unnamed.StringCipher
import java.util.Calendar

class WalkEasilyDrinkViewModel : ViewModel() {
    private val todayDate = MutableLiveData(CalendarUtil.toDayStart(System.currentTimeMillis()))
    private val selectedDate = MutableLiveData(CalendarUtil.toDayStart(System.currentTimeMillis()))
    /**
     * This is a plain copy of the selected time: setSelectedMillis changes it without updating
     * selectedDate or notifying observers.
     */
    private var selectedMillis = CalendarUtil.toDayStart(System.currentTimeMillis())

    fun getTodayDate(): MutableLiveData<Long> = todayDate

    fun setSelectedMillis(value: Long) {
        selectedMillis = value
    }

    fun getSelectedMillis(): Long = selectedMillis

    fun getSelectedDate(): MutableLiveData<Long> = selectedDate

    /**
     * month is 1-based. For February, 2024 and 2000 give 29 and 1900 gives 28. Any month outside 1
     * to 12 gives 0.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> {
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) 29 else 28
            }
            else -> 0 // invalid month
        }
    }

    fun prevMonth() {
        val cal = Calendar.getInstance()
        // If selectedDate holds null, this falls back to the toDayStart value of now. Calendar
        // clamps the day when the month changes, so March 31 moves to the last day of February.
        cal.timeInMillis = selectedDate.value ?: CalendarUtil.toDayStart(System.currentTimeMillis())
        cal.add(Calendar.MONTH, -1)
        selectedDate.value = cal.timeInMillis
        // selectedMillis is synced to the new value, and postValue then queues the same value
        // again for observers.
        selectedMillis = selectedDate.value ?: CalendarUtil.toDayStart(System.currentTimeMillis())
        selectedDate.postValue(selectedMillis)
    }

    fun nextMonth() {
        val cal = Calendar.getInstance()
        cal.timeInMillis = selectedDate.value ?: CalendarUtil.toDayStart(System.currentTimeMillis())
        cal.add(Calendar.MONTH, 1)
        selectedDate.value = cal.timeInMillis
        selectedMillis = selectedDate.value ?: CalendarUtil.toDayStart(System.currentTimeMillis())
        selectedDate.postValue(selectedMillis)

    }

    fun loadRecords(context: Context): MutableMap<Long, Int> {
        val json = KvStore.getInstance2(context).getString(StringCipher.encrypt(""), "")
        // A missing or blank string gives a new empty map. JSON object keys are strings, and the
        // TypeToken lets Gson convert them back to Long.
        return if (json.isNullOrBlank()) mutableMapOf()
        else Gson().fromJson(
            json, object : TypeToken<MutableMap<Long, Int>>() {}.type
        )
    }

    fun saveRecord(haveDrink: Int, context: Context, date: Long) {
        // The whole map is read, changed and written back. An existing entry for the same date is
        // overwritten, so callers must use the exact same millis value as the key each time.
        val records = loadRecords(context)
        records[date] = haveDrink
        val json = Gson().toJson(records)
        KvStore.getInstance2(context).putString(StringCipher.encrypt(""), json)
    }

}
