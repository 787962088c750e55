package com.torrerix.education.data

/** One IQ test question: its text, options and the right option. */
data class TopGeniusIQData(
    val question: String = "",
    val options: List<String> = listOf(),
    val answer: String = ""
)
