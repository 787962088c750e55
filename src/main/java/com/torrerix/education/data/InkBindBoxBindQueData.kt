package com.torrerix.education.data

/** One idiom of the ink-style bind-box quiz: its picture, the idiom, its explanation and its source. */
data class InkBindBoxBindQueData(
    val img: String = "",
    val name: String = "",
    val explain: String = "",
    val allusion: String = ""
)
