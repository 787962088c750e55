package com.torrerix.education.data

/** One name of a page's list of labels (the countdown's kinds, the wrong-question book's default subjects). */
data class WrongNotesDefaultData(val name: String = "")
