package com.torrerix.education.data

/**
 * One civil-service test question: its text, options, the right option and analysis; once answered, the option
 * picked ([selectPosition], -1 before) and whether it was right.
 */
data class CivilQuestionData(
    val question: String = "",
    val options: List<String> = listOf(),
    val correctIndex: Int = 0,
    val analysis: String = "",
    var isCorrect: Boolean? = false,
    var selectPosition: Int? = -1
)
