package com.torrerix.traffic.data

/** A cell of the walk calendar: the day of the month, 0 for an empty cell. */
data class WalkDataLast(var item: Int)
