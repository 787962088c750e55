package com.torrerix.component.data

/** One mock-exam result as the exam list shows it: unanswered count, wrong count, score and date. */
data class DriverExam(
    var noneDo: String = "",
    var wrong: String = "",
    var score: String = "",
    var date: String = "",
)
