package com.relax.game.utils.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Stand-in for the relax SDK's date helper (the SDK is not served): formats and compares times in the device's time zone.
 */
object DateTimeUtil {
    enum class FormatTimeType(val pattern: String) {
        yyyyMMdd("yyyy-MM-dd"),
        yyyyMMdd_zh("yyyy年MM月dd日"),
    }

    @JvmStatic
    fun formatTime(time: Long, type: FormatTimeType): String =
        SimpleDateFormat(type.pattern, Locale.getDefault()).format(Date(time))

    @JvmStatic
    fun toDay(time: Long): String = formatTime(time, FormatTimeType.yyyyMMdd)

    @JvmStatic
    fun isToday(time: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun isDateToday(time: Long): Boolean = isToday(time)
}
