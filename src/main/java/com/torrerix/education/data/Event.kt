package com.torrerix.education.data

import java.io.Serializable

/** An event to seat guests at: its name, theme, date, place, invited count, notes, guests and tables. */
data class Event(
    var name: String,
    var theme: String,
    var date: String,
    var location: String,
    var invited: Int,
    var extra: String,
    var peopleList: MutableList<People> = mutableListOf(),
    var tableList: MutableList<TableInfo> = mutableListOf()
) : Serializable
