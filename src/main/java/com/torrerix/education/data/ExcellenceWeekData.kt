package com.torrerix.education.data

/** One day of the excellence calendar's week strip: its date and the day's start ([date], the key of the day's plans). */
class ExcellenceWeekData(val year: Int, val month: Int, val day: Int, val date: Long)
