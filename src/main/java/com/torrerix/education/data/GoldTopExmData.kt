package com.torrerix.education.data

/** One question of a one-tap exam from the server. */
data class GoldTopExmData(
    val question: String = "",
    val answer: String = "",
    val options: List<String> = listOf(),
    val imgUrl: String? = null
)
