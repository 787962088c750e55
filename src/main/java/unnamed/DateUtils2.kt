/*
 * Calendar-based helpers that read the day of month or month from a millisecond timestamp, or cut
 * it back to midnight. All of them use the default time zone.
 */
package unnamed

import java.util.Calendar

object DateUtils2 {
    fun getDayOfMonth(timestamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * With no argument this returns today's midnight.
     */
    fun startOfDay(timestamp: Long = System.currentTimeMillis()): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis // 返回当天00:00的时间戳
    }

    fun getMonth(timestamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // Calendar.MONTH counts from zero, so a March timestamp gives 2.
        return calendar[Calendar.MONTH]
    }
}
