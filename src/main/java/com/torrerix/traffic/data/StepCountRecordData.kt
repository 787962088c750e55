package com.torrerix.traffic.data

/** Steps of one day ([date] is the day's start in milliseconds), with the distance in km and the calories burnt ([car]). */
data class StepCountRecordData(
    var stepCount: Int = 0,
    var car: Int = 0,
    var miles: Double = 0.0,
    var date: Long = 0,
)
