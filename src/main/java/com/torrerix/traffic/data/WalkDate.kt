package com.torrerix.traffic.data

/** The day a walk belongs to: year, date and weekday name. */
data class WalkDate(
    var year: Int = 0,
    var date: String = "",
    var week: String = "",
)
