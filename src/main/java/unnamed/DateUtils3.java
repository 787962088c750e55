/*
 * Formats dates and millisecond times, and compares values against a fixed reference date that it
 * parses. All of it shares one static cache of per-thread SimpleDateFormat instances keyed by
 * pattern and locale. Every public method goes through the synchronized getFormat, so map lookups
 * are serialized while each thread formats with its own instance. Formatting failures produce an
 * empty string and parse failures produce false; none of these are thrown.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtils3 {
    public static final String FORMAT_DEFAULT = StringCipher.encrypt("");

    public static final String FORMAT_ISO = StringCipher.encrypt("");
    /**
     * Keys are "pattern|locale", or just the pattern when the locale is null; the plain HashMap is
     * guarded only by getFormat's class-level lock.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    public static String formatDate(Date date) {
        return formatWithPattern(date, FORMAT_ISO);
    }

    private static synchronized SimpleDateFormat getFormat(final String pattern, final Locale locale) {
        // 缓存按 pattern 和 locale 区分
        String cacheKey = locale == null ? pattern : pattern + "|" + locale;
        ThreadLocal<SimpleDateFormat> tlDateFormat = formatCache.get(cacheKey);
        if (tlDateFormat == null) {
            tlDateFormat = new ThreadLocal<SimpleDateFormat>() {
                public SimpleDateFormat createFormat() {
                    SimpleDateFormat format = null;
                    try {
                        format = locale == null ?
                                new SimpleDateFormat(pattern, Locale.getDefault()) :
                                new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {
                    }
                    return format;
                }

                @Override
                public SimpleDateFormat initialValue() {
                    return createFormat();
                }
            };
            // Calling get() here builds the formatter for the current thread. The ThreadLocal is
            // cached only when construction succeeded, so a pattern SimpleDateFormat rejects is
            // retried on every call and yields null.
            if (tlDateFormat.get() != null) {
                formatCache.put(cacheKey, tlDateFormat);
            }
        }

        // A thread reaching an already cached ThreadLocal for the first time runs initialValue and
        // gets its own instance.
        return tlDateFormat.get();
    }

    public static boolean isAfterDefault(Date deadLineDate) {
        SimpleDateFormat formatDefault = getFormat(DateUtils3.FORMAT_ISO, Locale.getDefault());
        try {
            // A null deadLineDate throws NullPointerException. If the reference date fails to
            // parse, the result is false.
            return deadLineDate.after(formatDefault.parse(StringCipher.encrypt("")));
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isDateBefore(long value) {
        try {
            SimpleDateFormat formatDefault = getFormat(DateUtils3.FORMAT_ISO, Locale.getDefault());
            Date date = formatDefault.parse(StringCipher.encrypt(""));
            if (date != null) {
                // Compares epoch milliseconds: the result is true only when the reference date is
                // strictly earlier than value.
                return date.getTime() < value;
            }
        } catch (ParseException e) {
            return false;
        }
        return false;
    }

    public static String formatWithPattern(Date date, String pattern) {
        return formatWithLocale(date, pattern, Locale.getDefault());
    }

    public static String formatWithLocale(Date date, String format, Locale l) {
        // A null or empty pattern falls back to FORMAT_ISO.
        if (TextUtils.isEmpty(format)) {
            format = FORMAT_ISO;
        }
        String result = "";
        SimpleDateFormat formatter = getFormat(format, l);
        // The formatter is null when the pattern could not build a SimpleDateFormat.
        if (formatter == null) {
            return "";
        }
        try {
            result = formatter.format(date);
        } catch (IllegalArgumentException e) {
        }
        return result;

    }

    public static String formatDefault(Date date, Locale l) {
        return formatWithLocale(date, FORMAT_ISO, l);
    }

    public static String formatMillis(long millis, String pattern) {

        if (TextUtils.isEmpty(pattern)) {
            pattern = FORMAT_ISO;
        }
        String result = "";
        SimpleDateFormat formatter = getFormat(pattern, Locale.getDefault());
        if (formatter == null) {
            return "";
        }

        try {
            // format(Object) treats the long as a Number of epoch milliseconds; an
            // IllegalArgumentException leaves the empty result.
            result = formatter.format(millis);
        } catch (IllegalArgumentException e) {
        }

        return result;
    }
}
