package com.torrerix.education.data

import java.io.Serializable

/** A question answered wrongly: the set it came from, the question, its options and answer, when, and its place in the set. */
data class MistakesData(
    val label: String,
    val question: String,
    val options: ArrayList<String>,
    val answer: String,
    val date: Long,
    val level: Int
) : Serializable
