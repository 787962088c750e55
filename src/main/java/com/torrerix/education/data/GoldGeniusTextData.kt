package com.torrerix.education.data

/** One text of the recitation list; learned once recited. */
data class GoldGeniusTextData(
    val name: String = "",
    var isLearned: Boolean = false
)
