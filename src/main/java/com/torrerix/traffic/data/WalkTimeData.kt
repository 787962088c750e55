package com.torrerix.traffic.data

/** One walk: distance in km ([mile]), seconds walked, calories, the walk's grade ([sports]), start minute and steps. */
data class WalkTimeData(
    var mile: String = "",
    var time: Int = 0,
    var calorie: String = "",
    var sports: String = "",
    var startMinute: Int = 0,
    var step: Int = 0,
)
