package com.torrerix.component.data

import java.io.Serializable

/** The kinds of cells that the calendar screens show. */
sealed class CalenderData : Serializable {
    /** A day cell: day of month, its start-of-day time, and whether it belongs to a neighbouring month. */
    data class Date(val day: Int, val date: Long, val isGrey: Boolean) : CalenderData()

    /**
     * A plan of the plan page: its detail, the day (and week of the month) it was last brought up to date, and the
     * days clocked in and missed (start-of-day times).
     */
    data class Plan(
        val detail: Detail,
        var currentDay: Int,
        var currentWeek: Int,
        var currentMonth: Int,
        var currentYear: Int,
        val clockTrueList: ArrayList<Long>,
        val clockFalseList: ArrayList<Long>,
    ) : Serializable

    /**
     * A plan's title, content and picture, its counts of days (clocked in, in all, missed, and the current run) and the
     * state of each day of this week. The page reads only the missed days and the run.
     */
    data class Detail(
        var title: String,
        var content: String,
        var clockDay: Int,
        var allDay: Int,
        var failDay: Int,
        var lastDay: Int,
        var image: Int,
        var stateList: ArrayList<State>,
    ) : Serializable

    /** A day of the week of a plan: 0 to come, 1 clocked in, 2 today (not yet clocked in), 3 missed. */
    data class State(var isClock: Int) : Serializable
}
