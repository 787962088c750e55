package com.torrerix.education.data

import java.io.Serializable

/** A submitted exam: the questions as they were asked and the options chosen per question index. */
data class ExamResult(
    val exam: Exam,
    val answered: Map<Int, List<String>>
) : Serializable
