/*
 * Turns a past Date into a relative-age phrase by measuring its distance from the current time and
 * picking the unit band it falls in. All text and MessageFormat patterns come from
 * SettingsHolder.getInstance(). Counts are rounded half up, and the smaller bands switch to the
 * next unit at one and a half units.
 */
package unnamed;
import org.eclipse.jgit.util.SystemReader;

import java.text.MessageFormat;
import java.util.Date;

public class RelativeTimeFormatter {
    public static final long MILLIS_PER_SECOND = 1000L;
    public static final long MILLIS_PER_MINUTE = 60L * MILLIS_PER_SECOND;
    public static final long MILLIS_PER_HOUR = 60L * MILLIS_PER_MINUTE;
    public static final long MILLIS_PER_DAY = 24L * MILLIS_PER_HOUR;
    public static final long MILLIS_PER_WEEK = 7L * MILLIS_PER_DAY;
    public static final long MILLIS_PER_MONTH = 30L * MILLIS_PER_DAY;
    public static final long MILLIS_PER_YEAR = 365L * MILLIS_PER_DAY;

    public static String formatTimeAgo(Date sourceDate) {
        long duration = SystemReader.getInstance().getCurrentTime() - sourceDate.getTime();
        // A date later than now gives the fixed future text instead of a count.
        if (duration < 0L) {
            return SettingsHolder.getInstance().timeInFuture;
        } else if (duration < addHalf(MILLIS_PER_MINUTE)) {
            return MessageFormat.format(SettingsHolder.getInstance().secondsAgoFormat, divideRounded(duration, MILLIS_PER_SECOND));
        } else if (duration < addHalf(MILLIS_PER_HOUR)) {
            return MessageFormat.format(SettingsHolder.getInstance().minutesAgoFormat, divideRounded(duration, MILLIS_PER_MINUTE));
        } else if (duration < addHalf(MILLIS_PER_DAY)) {
            return MessageFormat.format(SettingsHolder.getInstance().hoursAgoFormat, divideRounded(duration, MILLIS_PER_HOUR));
        } else if (duration < 2L * MILLIS_PER_WEEK) {
            return MessageFormat.format(SettingsHolder.getInstance().daysAgoFormat, divideRounded(duration, MILLIS_PER_DAY));
        } else if (duration < 10L * MILLIS_PER_WEEK) {
            return MessageFormat.format(SettingsHolder.getInstance().weeksAgoFormat, divideRounded(duration, MILLIS_PER_WEEK));
        } else if (duration < MILLIS_PER_YEAR) {
            return MessageFormat.format(SettingsHolder.getInstance().monthsAgoFormat, divideRounded(duration, MILLIS_PER_MONTH));
        } else if (duration < 5L * MILLIS_PER_YEAR) {
            // Years come from the rounded month count; for 400 days that is (400 + 15) / 30 = 13
            // months, so 1 year, leaving 35 days, which rounds to 1 month.
            long years = divideRounded(duration, MILLIS_PER_MONTH) / 12L;
            String yearsString = years > 1L ? SettingsHolder.getInstance().yearsPlural : SettingsHolder.getInstance().yearSingular;
            duration = duration - MILLIS_PER_YEAR * years;
            long months = divideRounded(duration, MILLIS_PER_MONTH);

            String monthsString = "";
            if (months > 1L) {
                monthsString = SettingsHolder.getInstance().monthsPlural;
            } else if (months == 1L) {
                monthsString = SettingsHolder.getInstance().monthSingular;
            }
            // Pattern arguments are {0} years, {1} its word, {2} months and {3} its word; zero
            // months uses the years-only pattern.
            String fullString = (months == 0L) ? SettingsHolder.getInstance().yearsOnlyFormat : SettingsHolder.getInstance().yearsMonthsFormat;
            return MessageFormat.format(fullString, years, yearsString, months, monthsString);
        } else {
            return MessageFormat.format(SettingsHolder.getInstance().yearsAgoFormat, divideRounded(duration, MILLIS_PER_YEAR));
        }
    }

    private static long addHalf(long v) {
        return v + (v / 2);
    }

    private static long divideRounded(long dividend, long divisor) {
        return (dividend + (divisor / 2)) / divisor;
    }
}
