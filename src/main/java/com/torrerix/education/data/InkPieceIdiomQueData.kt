package com.torrerix.education.data

/** One piece question of the ink-style idiom quiz: the picture, the characters offered and the idiom. */
data class InkPieceIdiomQueData(
    val src: String = "",
    val options: List<String> = listOf(),
    val answer: String = ""
)
