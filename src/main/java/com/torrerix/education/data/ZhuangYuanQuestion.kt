package com.torrerix.education.data

import java.io.Serializable

/** A question of a Zhuangyuan answer set: its text, right options and options. */
data class ZhuangYuanQuestion(
    val question: String = "",
    val answers: List<String> = emptyList(),
    val options: List<String> = emptyList()
) : Serializable
