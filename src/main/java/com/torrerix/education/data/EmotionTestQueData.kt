package com.torrerix.education.data

/** One emotion test question and its options. */
data class EmotionTestQueData(
    val question: String = "",
    val options: List<String> = listOf()
)
