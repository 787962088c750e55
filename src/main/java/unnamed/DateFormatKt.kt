/*
 * Formats a Date either by pattern in the default locale or with a supplied DateFormat.
 */
package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.format(format: String): String {
    return this.format(SimpleDateFormat(format, Locale.getDefault()))
}

fun Date.format(formatter: DateFormat): String {
    return formatter.format(this)
}
