package com.torrerix.education.data

/** One civil-service test question: its text, options and analysis. */
data class CivilQuestionData(
    val question: String = "",
    val options: List<String> = listOf(),
    val analysis: String = ""
)
