package com.torrerix.education.data

/** A book of the reading list: its name, cover, line of text, and whether it is shown on the list ([state]). */
data class ReadBookItemData(
    var name: String = "",
    var img: String = "",
    var content: String = "",
    var state: Boolean = true
)
