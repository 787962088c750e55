package com.torrerix.education.data

import java.io.Serializable

/** A page of a lesson: the lines before, the line after, and a picture. */
data class NextData(
    val preList: List<String> = emptyList(),
    val afterList: List<String> = emptyList(),
    val image: String = ""
) : Serializable
