package com.torrerix.education.data

import java.io.Serializable

/** A question as the question-bank JSON holds it: text, right options, options and an optional picture. */
data class JsonExamQuestion(
    val question: String = "",
    val answers: List<String> = emptyList(),
    val options: List<String> = emptyList(),
    val imgUrl: String? = null
) : Serializable
