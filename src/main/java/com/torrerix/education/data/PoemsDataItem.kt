package com.torrerix.education.data

import java.io.Serializable

/** A poem of a graded column, its analysis, and whether it has been learned. */
data class PoemsDataItem(
    val title: String = "",
    val author: String = "",
    val content: String = "",
    val analysis: String = "",
    var isLearn: Boolean = false
) : Serializable
