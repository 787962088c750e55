package com.torrerix.education.data

/** One idiom of the ink-style bind-box quiz: the idiom, its explanation and its source. */
data class InkBindBoxBindQueData(
    val name: String = "",
    val explain: String = "",
    val allusion: String = ""
)
