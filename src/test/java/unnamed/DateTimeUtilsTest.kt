package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.util.Calendar

class DateTimeUtilsTest {
    private fun millis(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Long =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute) }.timeInMillis

    @Test
    fun durationsAreCountedInHoursMinutesAndSeconds() {
        val info = TimeUtils2.instance.durationInfo(millis(2024, 3, 1, 8), millis(2024, 3, 1, 9, 30))
        assertEquals(1.5, info.hour, 1e-9)
        assertEquals(90.0, info.minute, 1e-9)
        assertEquals(5400.0, info.second, 1e-9)
        assertEquals(2, TimeUtils2.secondsToMinutes(179))
    }

    @Test
    fun dayCountsIgnoreTheTimeOfDayAndCrossMonthsAndLeapDays() {
        assertEquals(1, TimeUtils2.daysBetweenIgnoringTime(millis(2024, 2, 28, 23, 59), millis(2024, 2, 29, 0, 1)))
        assertEquals(2, TimeUtils2.daysBetweenIgnoringTime(millis(2024, 2, 28), millis(2024, 3, 1, 18)))
        assertEquals(-31, TimeUtils2.daysBetweenIgnoringTime(millis(2024, 2, 1), millis(2024, 1, 1)))
        // months are counted from 0, as Calendar counts them
        assertEquals(366, TimeUtils2.daysBetweenDates(2024, 0, 1, 2025, 0, 1))
    }

    @Test
    fun monthLengthsFollowTheCalendar() {
        assertEquals(29, TimeUtils2.maxDayOfMonth(millis(2024, 2, 10)))
        assertEquals(28, TimeUtils2.maxDayOfMonth(millis(2023, 2, 10)))
        assertEquals(31, TimeUtils2.maxDayOfMonth(millis(2023, 12, 31)))
        assertEquals(30, DateUtils4.daysInMonth(4))
        // 1 = Monday .. 7 = Sunday
        assertEquals(5, DateUtils4.firstWeekdayOfMonth(2024, 3))
        assertEquals(7, DateUtils4.firstWeekdayOfMonth(2024, 9))
    }

    @Test
    fun theWalkCalendarDescribesThisMonth() {
        val today = LocalDate.now()
        val info = DateUtils4.buildCalendarInfo()
        assertEquals(today.dayOfMonth, info.day)
        assertEquals(today.lengthOfMonth(), info.monthMaxDay)
        assertEquals(5, info.previousMonths.size)
        assertEquals(today.monthValue, info.previousMonths.last())
        assertEquals(today.withDayOfMonth(1).dayOfWeek.value, info.dayOfWeek)
    }

    @Test
    fun patternsTheCallerGivesAreApplied() {
        assertEquals("2024/03/05 07:08", TimeUtils2.formatWithPattern(millis(2024, 3, 5, 7, 8), "yyyy/MM/dd HH:mm"))
        val today = Calendar.getInstance()
        assertEquals(
            "${today.get(Calendar.YEAR)}${today.get(Calendar.MONTH) + 1}${today.get(Calendar.DAY_OF_MONTH)}",
            DateUtils4.currentDateCompact()
        )
    }
}
