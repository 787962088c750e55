package com.torrerix.education.data

import java.io.Serializable

/**
 * One question of an exam: its text, the right options, the options (text to an optional note) and a picture.
 */
data class ExamQuestion(
    val question: String,
    val answers: List<String>,
    val options: List<Pair<String, String?>>,
    val imageUrl: String? = null,
    val score: Double = 1.0,
    val shuffle: Boolean = false,
    val serialType: OptionSerialType = OptionSerialType.Letter
) : Serializable
