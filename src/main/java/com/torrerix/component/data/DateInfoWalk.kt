package com.torrerix.component.data

/** This month as the walk calendar shows it: today, the month's length, the last five months and the weekday of the 1st. */
data class DateInfoWalk(
    val today: String,
    val day: Int,
    val monthMaxDay: Int,
    val previousMonths: List<Int>,
    val dayOfWeek: Int
)
