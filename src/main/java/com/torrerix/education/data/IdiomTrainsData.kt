package com.torrerix.education.data

/** The idiom train game's question set from the server: rows of idioms, one character each. */
data class IdiomTrainsData(
    val idiomList: MutableList<MutableList<String>> = mutableListOf()
)
