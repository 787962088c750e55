package com.torrerix.traffic.data

/** A day of the walk record: its date (year, month and day run together, as `DateUtils4.currentDateCompact`) and its walk. */
data class Alldays(
    var everyDayTraget: EveryDayTraget? = null,
    var date: String = "",
)
