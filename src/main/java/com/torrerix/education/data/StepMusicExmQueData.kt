package com.torrerix.education.data

/** One music exam question from the server. */
data class StepMusicExmQueData(
    val question: String = "",
    val answer: String = "",
    val options: List<String> = listOf(),
    val imgUrl: String? = null
)
