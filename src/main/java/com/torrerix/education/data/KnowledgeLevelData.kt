package com.torrerix.education.data

import java.io.Serializable

/** One level of the knowledge parkour and word games: the idiom (or word) to find and the picture that hints at it. */
data class KnowledgeLevelData(
    val name: String,
    val imageUrl: String = ""
) : Serializable
