package com.torrerix.component.data

import java.util.Calendar
import java.util.Date

/** A day of the plan calendar: its year, month (1–12) and day, its day of the week (Calendar's, Sunday = 1) and week of the month. */
data class PlanDate(
    val year: Int,
    val month: Int,
    val day: Int,
    val dayOfWeek: Int,
    val weekOfMonth: Int = 0,
) {
    /** The start of this day. */
    val date: Date
        get() = Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day)
        }.time
}
