/*
 * Converts between epoch milliseconds, date and time strings, second counts and calendar fields,
 * formatting with decoded patterns and computing differences in days or minutes. Many methods
 * share one Calendar. formatTimeHms, formatTimeHm, splitYearMonthDay, maxDayOfMonth,
 * setCalendarTime and the day-difference methods move its time. currentHourMinute,
 * currentMonthDay, currentYearMonthDay and todayWeekName only read it, so their results depend on
 * which of those ran last. weekNameOf and daysBetweenIgnoringTime use their own Calendar
 * instances, and each formatter builds a new SimpleDateFormat per call.
 */
package unnamed

import android.annotation.SuppressLint
import com.torrerix.component.data.TimeInfo
import com.torrerix.component.data.TimeInfoDouble
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils2 {
    // Some screens reach the object through this name.
    val instance: TimeUtils2 get() = this

    // 共享的日历实例，多个方法会修改它的时间
    private val calendar: Calendar = Calendar.getInstance()

    //获取时间戳的时:分:秒
    @SuppressLint("DefaultLocale")
    fun formatTimeHms(timestamp: Long): String {
        // Moves the shared calendar to timestamp and formats its 24-hour hour, minute and second,
        // and the calendar keeps this time afterwards.
        calendar.timeInMillis = timestamp
        return String.format(
            StringDecoder.decode(""),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND)
        )
    }
    //设置一个统一的计算倒计时时间逻辑
    @Throws(ParseException::class)
    fun countdownTo(targetTimeStr: String): List<Long> {
        // An unparseable target throws ParseException, and the seconds left are then split into
        // whole hours, minutes and seconds.
        val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        val targetTime = sdf.parse(targetTimeStr)!!
        val nowTime = Date()

        // 计算剩余时间（秒）
        val diff = (targetTime.time - nowTime.time) / 1000
        // For example, 3725 seconds left gives 1, 2 and 5. A past target gives negative parts,
        // such as -1, -2 and -5 for -3725, because Kotlin division truncates toward zero.
        val hours = diff / 3600
        val minutes = (diff % 3600) / 60
        val seconds = diff % 60
        return mutableListOf(hours, minutes, seconds)
    }

    fun formatDateTime(timestamp: Long): String {
        val date = Date(timestamp)
        val formatter = SimpleDateFormat(StringDecoder.decode(""))
        return formatter.format(date)
    }
    //计算两个时间差的天数
    fun daysBetweenDates(startYear: Int, startMonth: Int, startDay: Int,
                         endYear: Int, endMonth: Int, endDay: Int): Int {
        // This is an alias of the shared calendar, so it is left at the end date. Months are
        // zero-based Calendar months.
        val cal = calendar
        // Sets year, month, day, hour and minute, and assigns 0 as the second. Milliseconds stay
        // as they were, but they are the same for both dates and cancel out.
        cal[startYear, startMonth, startDay, 0, 0] = 0
        val startTime = cal.timeInMillis
        cal[endYear, endMonth, endDay, 0, 0] = 0
        val endTime = cal.timeInMillis
        // Truncating division gives whole days, so day 1 and day 31 of one month give 30. An
        // earlier end gives a negative count.
        return ((endTime - startTime) / (1000 * 60 * 60 * 24)).toInt()
    }


    //毫秒格式化输出
    @SuppressLint("DefaultLocale")
    fun formatMillisAsMinSec(missTime: Long): String {
        // Minutes are not capped at 59, so 125000 ms gives 2 and 5, and 3900000 ms gives 65 and 0.
        val minutes = (missTime / 1000) / 60
        val seconds = (missTime / 1000) % 60
        return String.format(StringDecoder.decode(""), minutes, seconds)

    }



    //格式化时间
    fun formatWithPattern(timestamp: Long, pattern: String): String {
        val date = Date(timestamp)
        // The pattern comes from the caller, and an invalid pattern makes SimpleDateFormat throw
        // IllegalArgumentException.
        val formatter = SimpleDateFormat(pattern)
        return formatter.format(date)
    }

    //格式化秒为分钟秒
    @SuppressLint("DefaultLocale")
    fun formatSecondsMmSs(totalSeconds: Int): String {
        // For example, 125 seconds gives 2 and 5, and the minutes can exceed 59.
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(StringDecoder.decode(""), minutes, seconds)
    }

    fun formatDateOnly(timestamp: Long): String {
        val date = Date(timestamp)
        val formatter = SimpleDateFormat(StringDecoder.decode(""))
        return formatter.format(date)
    }
    @SuppressLint("DefaultLocale")
    fun formatSecondsHourMinute(totalSeconds: Int): String {
        // Leftover seconds are dropped, so 3725 seconds gives 1 hour and 2 minutes.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        return String.format(StringDecoder.decode(""), hours, minutes)
    }
    @SuppressLint("DefaultLocale")
    fun formatTimeHm(timestamp: Long): String {
        // Like formatTimeHms without seconds, this also leaves the shared calendar at timestamp.
        calendar.timeInMillis = timestamp
        return String.format(StringDecoder.decode(""), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    }

    fun currentHourMinute(): Pair<Int, Int> {
        // Reads the shared calendar rather than the clock, so the result is whatever time another
        // method here last set.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        return Pair(hour, minute)
    }

    /**
     * These are the candidate patterns for parseDateToMillis, tried in list order.
     */
    private val datePatterns = listOf(
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
    )

    fun parseDateToMillis(ymd: String): Long {
        // The first pattern that parses wins. Non-lenient parsing rejects out-of-range fields
        // instead of rolling them over, and any exception moves on to the next pattern.
        for (pattern in datePatterns) {
            try {
                val sdf = SimpleDateFormat(pattern, Locale.getDefault())
                sdf.isLenient = false
                val date = sdf.parse(ymd)
                return date!!.time
            } catch (_: Exception) {
            }
        }
        // A return of 0 means no pattern matched.
        return 0L
    }

    fun currentMonthDay(): Pair<Int, Int> {
        // Calendar.MONTH is zero-based, so 1 is added. This reads the shared calendar's last set
        // time.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return Pair(month, day)
    }

    //解析时分秒字符串
    fun parseTimeInfo(time: String): TimeInfo {
        // At least two parts are required, or the indexing throws. Seconds are optional and
        // default to 0.
        val timeArr = time.split(StringDecoder.decode(""))
        // Leading zeros are trimmed, and a part made only of zeros falls back to a decoded default
        // before toInt. Non-numeric parts throw NumberFormatException.
        val hourStr = timeArr[0].trimStart('0').ifBlank { StringDecoder.decode("") }
        val minuteStr =  timeArr[1].trimStart('0').ifBlank { StringDecoder.decode("") }
        val secondStr = if (timeArr.size >= 3) timeArr[2].trimStart('0').ifBlank { StringDecoder.decode("") }.toInt() else 0
        return TimeInfo(hourStr.toInt(),minuteStr.toInt(),secondStr)
    }

    /**
     * Keys 1 to 7 follow Calendar.DAY_OF_WEEK, where SUNDAY is 1 and SATURDAY is 7.
     */
    private val weekNames = mapOf(
        1 to StringDecoder.decode(""), 2 to StringDecoder.decode(""), 3 to StringDecoder.decode(""), 4 to StringDecoder.decode(""),
        5 to StringDecoder.decode(""), 6 to StringDecoder.decode(""), 7 to StringDecoder.decode("")
    )
    fun todayWeekName(): String? {
        // Uses the weekday of the shared calendar's last set time. The lookup is nullable even
        // though all seven keys exist.
        val dayStr = weekNames[calendar.get(Calendar.DAY_OF_WEEK)]
        return dayStr
    }

    fun formatDateTimeSeconds(timestamp: Long): String {
        val date = Date(timestamp)
        val formatter = SimpleDateFormat(StringDecoder.decode(""))
        return formatter.format(date)
    }

    fun currentYearMonthDay(): Triple<Int, Int, Int> {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return  Triple(year,month,day)
    }

    fun formatDateShort(timestamp: Long): String {
        val date = Date(timestamp)
        val formatter = SimpleDateFormat(StringDecoder.decode(""))
        return formatter.format(date)
    }

    fun formatDateLocalized(times: Long): String {
        val date = Date(times)
        val formatter = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        return formatter.format(date)
    }

    fun minutesBetween(startTime: String, endTime: String): Int {
        val (hour1,minute1,_) = parseTimeInfo(startTime)
        val (hour2,minute2,_) = parseTimeInfo(endTime)
        // Start 8:30 and end 10:15 give 510 and 615 minutes, so the result is 105. Seconds are
        // ignored, and an earlier end gives a negative value.
        val startMin = hour1 * 60 + minute1
        val endMin = hour2 * 60 + minute2
        return endMin - startMin
    }


    @SuppressLint("DefaultLocale")
    fun splitYearMonthDay(timestamp: Long): Triple<Int, Int, Int> {
        // Leaves the shared calendar at timestamp, so currentYearMonthDay then returns this date.
        calendar.timeInMillis = timestamp
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return Triple(year,month,day)
    }

    fun durationInfo(startTime: Long, endTime: Long): TimeInfoDouble {
        // Each value is the whole span in one unit: 5400000 ms gives 5400.0 seconds, 90.0 minutes
        // and 1.5 hours.
        val durationCount = (endTime - startTime)
        val durationSeconds = durationCount / 1000.0
        val durationMinutes = durationSeconds / 60
        val durationHour = durationMinutes / 60
        return TimeInfoDouble(durationHour,durationMinutes,durationSeconds)
    }

    fun getCalendar(): Calendar {
        // Returns the shared instance itself, so a caller's changes reach every method here that
        // reads it.
        return calendar
    }

    //另一种计算两个时间差的天数实现
    fun daysBetweenIgnoringTime(startStamp: Long, endStamp: Long): Int {
        val startCal = Calendar.getInstance()
        startCal.timeInMillis = startStamp
        val endCal = Calendar.getInstance()
        endCal.timeInMillis = endStamp

        // 将时间部分设为0
        startCal[Calendar.HOUR_OF_DAY] = 0
        startCal[Calendar.MINUTE] = 0
        startCal[Calendar.SECOND] = 0
        startCal[Calendar.MILLISECOND] = 0
        endCal[Calendar.HOUR_OF_DAY] = 0
        endCal[Calendar.MINUTE] = 0
        endCal[Calendar.SECOND] = 0
        endCal[Calendar.MILLISECOND] = 0

        // With the time cleared, 23:00 one day and 01:00 the next count as 1 day rather than 0.
        val diffMillis = endCal.timeInMillis - startCal.timeInMillis
        return (diffMillis / (1000 * 60 * 60 * 24)).toInt()
    }

    private val chineseDigits = mapOf(
        0 to StringDecoder.decode(""), 1 to StringDecoder.decode(""), 2 to StringDecoder.decode(""), 3 to StringDecoder.decode(""), 4 to StringDecoder.decode(""),
        5 to StringDecoder.decode(""), 6 to StringDecoder.decode(""), 7 to StringDecoder.decode(""), 8 to StringDecoder.decode(""), 9 to StringDecoder.decode("")
    )

    /**
     * Each decimal character is mapped through chineseDigits and joined, so 205 gives three
     * entries. A negative number throws, because '-' fails toInt.
     */
    fun toChineseNumeral(number: Int): String =
        number.toString().map { chineseDigits[it.toString().toInt()] ?: "" }.joinToString("")

    //计算时分秒是多少
    @SuppressLint("DefaultLocale")
    fun formatSecondsHms(totalSeconds: Int): String {
        // For example, 3725 seconds gives 1, 2 and 5, and hours are not capped at 23.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val sec = totalSeconds % 60
        return String.format(StringDecoder.decode(""),hours,minutes,sec)
    }

    fun secondsToMinutes(totalSeconds: Int): Int {
        // The division truncates, so 119 seconds gives 1.
        return  totalSeconds / 60
    }

    fun maxDayOfMonth(stampsTime: Long): Int {
        // This mutates the shared calendar and leaves it on the last day of the month.
        calendar.timeInMillis = stampsTime
        calendar.set(Calendar.DAY_OF_MONTH, 1) // 设置为当月1号
        calendar.roll(Calendar.DAY_OF_MONTH, -1) // 向前滚动一天，即为月末
        // roll does not carry into the month, so day 1 wraps to this month's last day, such as 30
        // in a 30-day month.
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    fun setCalendarTime(timeMillis: Long) {
        // Sets the time that currentHourMinute, currentMonthDay, currentYearMonthDay and
        // todayWeekName read, until another method moves the calendar.
        calendar.timeInMillis = timeMillis
    }

    fun weekNameOf(timestamp: Long): String {
        // Uses a separate Calendar, so the shared one is untouched.
        val instance = Calendar.getInstance()
        instance.timeInMillis = timestamp

        return when (instance.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> StringDecoder.decode("")
            Calendar.MONDAY -> StringDecoder.decode("")
            Calendar.TUESDAY -> StringDecoder.decode("")
            Calendar.WEDNESDAY -> StringDecoder.decode("")
            Calendar.THURSDAY -> StringDecoder.decode("")
            Calendar.FRIDAY -> StringDecoder.decode("")
            Calendar.SATURDAY -> StringDecoder.decode("")
            else -> ""
        }
    }

    // 仅在同一自然年「月-日→月-日」天数
    fun daysBetweenMonthDay(startMonth: Int, startDay: Int,
                            endMonth: Int, endDay: Int): Int {
        // The year comes from the shared calendar at call time. set keeps the prior hour, minute
        // and second for both dates, so they cancel out.
        val cal = calendar
        // 以日历当前年份对齐
        cal.set(cal.get(Calendar.YEAR), startMonth, startDay)
        val startMillis = cal.timeInMillis
        cal.set(cal.get(Calendar.YEAR), endMonth, endDay)
        val diff = cal.timeInMillis - startMillis
        // Months are zero-based and the result is truncated to whole days. An earlier end gives a
        // negative count.
        return (diff / (24 * 60 * 60 * 1000)).toInt()
    }

    fun formatDateMonthDay(timestamp: Long): String {
        val date = Date(timestamp)
        val formatter = SimpleDateFormat(StringDecoder.decode(""))
        return formatter.format(date)
    }

    fun formatDateLong(timestamp: Long): String {
        val date = Date(timestamp)
        val formatter = SimpleDateFormat(StringDecoder.decode(""))
        return formatter.format(date)
    }

}
