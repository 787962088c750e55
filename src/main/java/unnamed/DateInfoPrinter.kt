/*
 * Builds a DateInfoWalk through DateUtils4 and prints it to standard output. main runs this once.
 */
package unnamed

import android.os.Build
import androidx.annotation.RequiresApi
import com.torrerix.component.data.DateInfoWalk

@RequiresApi(Build.VERSION_CODES.O)
fun printWalkInfo() {
    val info: DateInfoWalk = DateUtils4.buildCalendarInfo()
    println(info)
}

fun main(args: Array<String>) {
    printWalkInfo()
}
