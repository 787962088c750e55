package com.torrerix.component.util

import com.torrerix.component.data.CalenderData
import java.util.Calendar

/** Calendar helpers: the start of a day, and the days of a month laid out in whole weeks. */
object CalendarUtil {
    fun startOfDay(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun toDayStart(millis: Long): Long = startOfDay(millis)

    fun startOfDayMillis(millis: Long): Long = startOfDay(millis)

    /** The days of [month] (1-12) of [year], from the Sunday of its first week to the Saturday of its last; days of other months are grey. */
    fun getMonthDays(year: Int, month: Int): MutableList<CalenderData.Date> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startOfDay(calendar.timeInMillis)
        calendar.set(year, month - 1, 1)
        calendar.add(Calendar.DAY_OF_MONTH, 1 - calendar.get(Calendar.DAY_OF_WEEK))
        val days = mutableListOf<CalenderData.Date>()
        while (days.size % 7 != 0 || days.isEmpty() || calendar.get(Calendar.MONTH) == month - 1) {
            val inMonth = calendar.get(Calendar.MONTH) == month - 1
            days.add(CalenderData.Date(calendar.timeInMillis, calendar.get(Calendar.DAY_OF_MONTH), !inMonth))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }
}
