package com.torrerix.education.data

/** One day of the idiom test's learn plan: the day (its start in milliseconds), the minutes learned, and the day's note. */
data class LearnPlanData(
    val date: Long,
    var learnTime: Double,
    var feel: String
)
