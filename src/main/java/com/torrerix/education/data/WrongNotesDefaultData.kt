package com.torrerix.education.data

/** One name of a page's list of labels (the countdown's kinds, the wrong-question book's default subjects with their icon). */
data class WrongNotesDefaultData(
    val name: String = "",
    val icon: WrongNoteSubjectIconType = WrongNoteSubjectIconType.Icon1
)
