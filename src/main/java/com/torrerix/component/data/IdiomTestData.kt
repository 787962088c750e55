package com.torrerix.component.data

/** A question of the idiom test: the idiom, the explanation shown with it, and whether the explanation is the idiom's own. */
data class IdiomTestData(
    val name: String,
    var explain: String = "",
    var isCorrect: Boolean = false
)
