package com.torrerix.component.data

import java.io.Serializable

/** The kinds of cells that the calendar screens show. */
sealed class CalenderData : Serializable {
    /** A day cell: day of month, its start-of-day time, and whether it belongs to a neighbouring month. */
    data class Date(val day: Int, val date: Long, val isGrey: Boolean) : CalenderData()
}
