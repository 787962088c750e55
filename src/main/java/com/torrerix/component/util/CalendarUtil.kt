package com.torrerix.component.util

import com.torrerix.component.data.CalenderData
import java.util.Calendar

/** Day arithmetic of the calendar screens: the start of a day and the cells of a month. */
object CalendarUtil {
    /** The time of 00:00:00.000 on the day of [millis]. */
    fun startOfDay(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    fun getDayStart(millis: Long): Long = startOfDay(millis)

    fun getStartOfDay(millis: Long): Long = startOfDay(millis)

    fun getDayStartMillis(millis: Long): Long = startOfDay(millis)

    fun getZeroTimeTimeStamp(millis: Long): Long = startOfDay(millis)

    fun normalizeTime(millis: Long): Long = startOfDay(millis)

    fun getDateKey(millis: Long): Long = startOfDay(millis)

    fun getDay(millis: Long): Long = startOfDay(millis)

    fun getDay00TimeLong(millis: Long): Long = startOfDay(millis)

    fun getStartTime(millis: Long): Long = startOfDay(millis)

    fun formatDate(millis: Long): Long = startOfDay(millis)

    /** The day of [millis] as the number yyyyMMdd. */
    fun formatDayInt(millis: Long): Int {
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 +
            calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * The cells of a month grid, weeks starting on Sunday: the days of [month] (1-12) of [year], led and followed by
     * the grey days of the neighbouring months that fill its first and last weeks.
     */
    fun getMonthDates(year: Int, month: Int): List<CalenderData.Date> {
        val first = Calendar.getInstance().apply {
            timeInMillis = startOfDay(System.currentTimeMillis())
            set(year, month - 1, 1)
        }
        val days = first.getActualMaximum(Calendar.DAY_OF_MONTH)
        val cursor = first.clone() as Calendar
        cursor.add(Calendar.DAY_OF_MONTH, -(first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
        val cells = (first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + days
        val total = (cells + 6) / 7 * 7
        val list = ArrayList<CalenderData.Date>(total)
        repeat(total) {
            val grey = cursor.get(Calendar.MONTH) != month - 1
            list.add(CalenderData.Date(cursor.get(Calendar.DAY_OF_MONTH), cursor.timeInMillis, grey))
            cursor.add(Calendar.DAY_OF_MONTH, 1)
        }
        return list
    }

    fun toDayStart(millis: Long): Long = startOfDay(millis)

    fun startOfDayMillis(millis: Long): Long = startOfDay(millis)

    fun toDate(millis: Long): Long = startOfDay(millis)

    fun convertLongToStr(millis: Long): Long = startOfDay(millis)

    fun getMonthDays(year: Int, month: Int): MutableList<CalenderData.Date> = getMonthDates(year, month).toMutableList()
}
