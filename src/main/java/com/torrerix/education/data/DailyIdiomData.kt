package com.torrerix.education.data

import java.io.Serializable

/** One idiom of the daily new-idioms lesson (a server record; kept in KV as the saved and history lists). */
data class DailyIdiomData(
    val idiom: String = "",
    val spell: String = "",
    val explain: String = "",
    val situation: String = "",
    val mistakes: String = ""
) : Serializable
