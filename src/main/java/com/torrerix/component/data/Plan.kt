package com.torrerix.component.data

/** A plan of one day: its title and content, its day, and its start and end times (callers only compare and copy them). */
data class Plan(
    val title: String = "",
    val content: String = "",
    val planDate: PlanDate = PlanDate(2024, 1, 1, 1),
    val startTime: Long = 0L,
    val endTime: Long = 0L,
)
