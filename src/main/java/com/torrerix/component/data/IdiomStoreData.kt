package com.torrerix.component.data

import java.io.Serializable

/** An idiom of the dictionary list (page dataListJson): the idiom, its pinyin, meaning, source and example. */
data class IdiomStoreData(
    val name: String = "",
    val pinyin: String = "",
    val explain: String = "",
    val from: String = "",
    val example: String = ""
) : Serializable
