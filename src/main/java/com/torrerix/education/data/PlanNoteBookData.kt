package com.torrerix.education.data

import java.io.Serializable

/** A notebook of the planning widget and its notes. */
data class PlanNoteBookData(var name: String, var noteList: MutableList<PlanNoteData>) : Serializable
