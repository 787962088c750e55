package com.torrerix.component.data

/** The items of a month calendar. */
sealed class CalenderData {
    /** One day: its start in milliseconds, its day of the month, and whether it lies outside the month shown. */
    data class Date(val date: Long, val day: Int, val isGrey: Boolean) : CalenderData()
}
