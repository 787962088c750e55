package com.torrerix.component.data

/** A phrase of the daily idiom card (page dataListJson): the phrase, its pinyin (one part per character, comma-separated), meaning and example. */
data class PhraseData(
    val phrase: String = "",
    val pinyin: String = "",
    val definition: String = "",
    val example: String = ""
)
