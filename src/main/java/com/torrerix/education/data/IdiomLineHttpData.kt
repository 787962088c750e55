package com.torrerix.education.data

/** One idiom of the line-connect game from the server. */
data class IdiomLineHttpData(
    val idiom: String = ""
)
