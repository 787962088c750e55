package com.torrerix.education.data

/** A question answered in an exam and when (milliseconds), as the learning report counts it. */
data class ReportData(
    val question: String,
    val date: Long
)
