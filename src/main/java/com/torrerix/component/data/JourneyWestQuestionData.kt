package com.torrerix.component.data

import java.io.Serializable

/** One quiz question, its options and the right answer. */
data class JourneyWestQuestionData(
    var question: String = "",
    var options: List<String> = emptyList(),
    var answer: String = ""
) : Serializable
