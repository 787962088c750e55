package com.torrerix.traffic.data

/** One day of the almanac as the calendar server sends it: the date, its lunar and stem-branch names, what suits and what to avoid. */
data class LuckyCalendarData(
    var year: String = "",
    var month: String = "",
    var day: String = "",
    var animal: String = "",
    var lMonth: String = "",
    var lDate: String = "",
    var gzYear: String = "",
    var gzMonth: String = "",
    var gzDate: String = "",
    var suit: String = "",
    var avoid: String = "",
)
