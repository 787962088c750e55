package com.torrerix.education.data

import java.io.Serializable

/** An idiom of a graded column: the four characters, pinyin, meaning, source, usage, example and notes. */
data class ColumnIdiomItem(
    val name: String = "",
    val pinyin: String = "",
    val explanation: String = "",
    val from: String = "",
    val use: String = "",
    val example: String = "",
    val correctPro: String = "",
    val discriminate: String = "",
    val riddle: String = ""
) : Serializable
