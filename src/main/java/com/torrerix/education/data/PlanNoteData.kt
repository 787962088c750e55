package com.torrerix.education.data

import java.io.Serializable

/** A note: its title, date and lines. */
data class PlanNoteData(var title: String, var date: String, var content: MutableList<String>) : Serializable
