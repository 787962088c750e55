package com.torrerix.traffic.data

/** Today's walk: steps counted, the target, seconds walked, the day of month it belongs to and whether counting runs. */
data class StepCountData(
    var stepCount: Int = 0,
    var targetStep: String = "",
    var minuteTime: Int = 0,
    var day: Int = 0,
    var start: Boolean = false,
)
