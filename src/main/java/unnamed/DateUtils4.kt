/*
 * Stateless date and duration helpers that read the device clock through Calendar or java.time
 * LocalDate and format results with patterns obtained from StringDecoder. parseDateParts splits a
 * date string into year, month and day integers. dateDifferenceDays, yearsFromNow and
 * approximateDaysUntil share it, expect at least three parts, and measure spans as 365 days per
 * year and 30 per month. weekdayOfMonthText chains parseMonthNumber into firstWeekdayOfMonth, and
 * printExampleDuration feeds a fixed value to formatHms.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.torrerix.component.data.DateInfoWalk
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import kotlin.math.abs

object DateUtils4 {

    /**
     * 获取当前日期加上指定天数后的显示文本
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun dateAfterDays(daysToAdd: Int): String {
        // Uses the system default time zone; a negative daysToAdd moves the date backward.
        val currentDate = LocalDate.now().plusDays(daysToAdd.toLong())
        val formatter = DateTimeFormatter.ofPattern(StringDecoder.decode(""))
        return currentDate.format(formatter)
    }

    /** 获取当日日期表示字符串（无分隔符）。 */
    fun currentDateCompact(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar months are 0-based, hence the +1; parts are not zero-padded, so 7 March 2025
        // gives 202537.
        return "$year$month$day"
    }

    @SuppressLint("NewApi")
    fun addDaysToDate(startDateString: String, daysToAdd: Int): String {
        // Only a DateTimeParseException from parsing startDateString is caught; it yields a
        // decoded fallback string instead of a date.
        return try {
            val formatter = DateTimeFormatter.ofPattern(StringDecoder.decode(""))
            val outputFormatter = DateTimeFormatter.ofPattern(StringDecoder.decode(""))
            val date = LocalDate.parse(startDateString, formatter)
            date.plusDays(daysToAdd.toLong()).format(outputFormatter)
        } catch (e: DateTimeParseException) {
            // 处理日期解析错误
            StringDecoder.decode("")
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun firstWeekdayOfMonth(year: Int, month: Int): Int {
        val firstDay = LocalDate.of(year, month, 1)
        // Both branches return dayOfWeek.value, so the result is ISO numbering, 1 for Monday to 7
        // for Sunday; an out-of-range month makes LocalDate.of throw.
        return if (firstDay.dayOfWeek.value == 7) 7 else firstDay.dayOfWeek.value
    }


    /**
     * 获取指定月份的总天数
     */
    fun daysInMonth(month: Int): Int {
        val calendar = Calendar.getInstance()
        // Converts the 1-based month to Calendar's 0-based field; the year stays the current one,
        // so February gives 28 or 29.
        calendar.set(Calendar.MONTH, month - 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /** 获取当日日期字符串（无标点）。 */
    fun currentDateDigits(): String {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)
        return "$year$month$day"
    }

    /** 计算两个日期字符串相差的大致天数（绝对值）。 */
    fun dateDifferenceDays(targetDate: String, currentDate: String): Int {
        // Each string must parse to at least three integers, otherwise indexing the parts list
        // throws.
        val currentParts = parseDateParts(currentDate)
        val y1 = currentParts[0];
        val m1 = currentParts[1];
        val d1 = currentParts[2]
        val targetParts = parseDateParts(targetDate)
        val y2 = targetParts[0];
        val m2 = targetParts[1];
        val d2 = targetParts[2]
        val dy = y2 - y1;
        val dm = m2 - m1;
        val dd = d2 - d1
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + dy + "  " + dm + "  $dd")
        // Example: current [2025, 1, 31] and target [2025, 3, 1] give dy 0, dm 2, dd -30, so 0 +
        // 60 - 30 = 30; abs makes the result the same with the arguments swapped.
        return abs(dy * 365 + dm * 30 + dd)
    }

    /** 解析月份文本后取当年该月 1 日的星期（1..7）。 */
    @RequiresApi(Build.VERSION_CODES.O)
    fun weekdayOfMonthText(monthText: String): Int {
        val today = LocalDate.now()
        // parseMonthNumber returns null when the text does not match, and the !! below then throws
        // NullPointerException.
        val month = parseMonthNumber(monthText)
        val year = today.year
        val dow = firstWeekdayOfMonth(year, month!!) // 1..7
        return if (dow == 7) 7 else dow
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun buildCalendarInfo(): DateInfoWalk {
        val today = LocalDate.now()
        val day = today.dayOfMonth
        val monthMaxDay = today.lengthOfMonth()
        // Five month numbers, oldest first, ending with the current month; in February this is
        // [10, 11, 12, 1, 2].
        val months = (4 downTo 0).map { offset -> today.minusMonths(offset.toLong()).monthValue }
        val firstDay = today.withDayOfMonth(1)
        val todayFull = today.format(
            java.time.format.DateTimeFormatter.ofPattern(
                StringDecoder.decode("")
            )
        )
        // Weekday of the first of this month, not of today.
        val weekday = firstDay.dayOfWeek.value // 1(周一)-7(周日)
        // Constructor arguments are positional, so their order must match DateInfoWalk.
        return DateInfoWalk(todayFull, day, monthMaxDay, months, weekday)
    }

    /** 获取当日日期字符串，带点分格式，例如：2025.7.7。 */
    fun currentDateDotted(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return "$year.$month.$day"
    }

    /** 打印示例时长（秒）。 */
    fun printExampleDuration() {
        val seconds = 3661
        println(formatHms(seconds))
    }

    // Returns null when the input does not match
    fun parseMonthNumber(input: String): Int? =
        Regex(StringDecoder.decode("")).find(input)?.groups?.get(1)?.value?.toInt()

    // Returns the year difference between the given date and today
    fun yearsFromNow(dateString: String?): Int {
        if (dateString == null) return 0
        val today = Calendar.getInstance()
        val y1 = today.get(Calendar.YEAR)
        val m1 = today.get(Calendar.MONTH) + 1
        val d1 = today.get(Calendar.DAY_OF_MONTH)
        val parts = parseDateParts(dateString)
        val y2 = parts[0];
        val m2 = parts[1];
        val d2 = parts[2]
        val dy = y2 - y1;
        val dm = m2 - m1;
        val dd = d2 - d1
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + dy + "  " + dm + "  $dd")
        // Only the year difference is returned; month and day differences are just logged, so a
        // date parsed as [2026, 1, 1] checked on 31 December 2025 gives 1.
        return dy
    }

    fun parseDateParts(dateString: String?): List<Int> =
        dateString?.split(*charArrayOf())?.map { it.toInt() } ?: emptyList()

    // Formats milliseconds as minutes and seconds
    fun formatMinutesSeconds(ms: Long): String {
        // Integer division drops the remainder: 125999 ms becomes 125 s, that is 2 minutes 5
        // seconds.
        val totalSeconds = (ms / 1000).toInt()
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(StringDecoder.decode(""), minutes, seconds)
    }

    fun formatHms(totalSeconds: Int): String {
        val h = totalSeconds / 3600
        // For 3661 seconds: h = 1, m = 61 / 60 = 1, s = 1.
        val m = (totalSeconds % 3600) / 60
        val s = totalSeconds % 60
        return String.format(StringDecoder.decode(""), h, m, s)
    }

    fun formatTimestampDate(ts: Long): String {
        val cal = Calendar.getInstance()
        // Fields are read in the default time zone.
        cal.setTimeInMillis(ts)
        val y = cal.get(Calendar.YEAR)
        val m = cal.get(Calendar.MONTH) + 1
        val d = cal.get(Calendar.DAY_OF_MONTH)
        return String.format(StringDecoder.decode(""), y, m, d)
    }

    // Approx days until date (assumes 30 days/month)
    fun approximateDaysUntil(dateString: String?): Int {
        if (dateString == null) return 0
        val today = Calendar.getInstance()
        val y1 = today.get(Calendar.YEAR)
        val m1 = today.get(Calendar.MONTH) + 1
        val d1 = today.get(Calendar.DAY_OF_MONTH)
        val parts = parseDateParts(dateString)
        val y2 = parts[0];
        val m2 = parts[1];
        val d2 = parts[2]
        val dy = y2 - y1;
        val dm = m2 - m1;
        val dd = d2 - d1
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + dy + "  " + dm + "  $dd")
        // Signed, unlike dateDifferenceDays, so past dates give negative values; on 15 June 2025,
        // [2025, 7, 1] gives 30 - 14 = 16.
        return dy * 365 + dm * 30 + dd
    }
}
