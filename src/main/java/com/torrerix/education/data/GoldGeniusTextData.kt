package com.torrerix.education.data

/** One character of the recitation list: its words, idioms and story; learned once recited. */
data class GoldGeniusTextData(
    val name: String = "",
    val words: List<String> = listOf(),
    val idioms: List<String> = listOf(),
    val story: String = "",
    var isLearned: Boolean = false
)
