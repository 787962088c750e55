package com.torrerix.education.data

import java.io.Serializable

/** A two-choice question: the question, its two answers and the right one. */
data class QuizAnsData(val question: String = "", val item1: String = "", val item2: String = "", val ans: String = "") : Serializable
