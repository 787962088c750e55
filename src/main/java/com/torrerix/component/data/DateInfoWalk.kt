package com.torrerix.component.data

/** Today for the walking calendar: the full date, day of month, days in the month, the last five months and the weekday of the 1st. */
data class DateInfoWalk(val todayFull: String, val day: Int, val monthMaxDay: Int, val months: List<Int>, val weekday: Int)
