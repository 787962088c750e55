package com.torrerix.traffic.data

/** One day's walk: seconds walked, calories, steps and floors climbed (a floor each 100 steps). */
data class EveryDayTraget(
    var playTime: Int = 0,
    var tragetKa: Int = 0,
    var targetMiles: Int = 0,
    var layers: Int = 0,
)
