package com.torrerix.education.data

import java.io.Serializable

/** One entry of the error notebook: when and how it was recorded, its remark, its photos and the game level it came from. */
data class ErrorNoteBooksData(
    val recordDate: Long,
    val recordWay: ErrorNoteBooksEnum,
    val recordRemark: String = "",
    val imgUrls: MutableList<NotesUrls> = mutableListOf(),
    val gameLevel: Int = 0
) : Serializable {
    data class NotesUrls(val imgUrl: String) : Serializable
}
