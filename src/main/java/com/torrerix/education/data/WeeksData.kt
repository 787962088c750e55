package com.torrerix.education.data

/** A day cell of the planner's week strip: day of month, start-of-day time, weekday name, and its state. */
data class WeeksData(val day: Int, val date: Long, val week: String, var state: Int)
