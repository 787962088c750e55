package com.torrerix.component.database.driverQuestion

/** A question of the order practice: the same fields as [DriverQuestion], kept in a table of its own. */
data class DriverOrderQuestion(
    val id: Int = 0,
    val type: Int = 1,
    val question: String = "",
    val optionList: List<String> = emptyList(),
    val answer: Int = 0,
    val firstResult: Int = 0,
    val myAnswer: Int = 0,
)
