package com.torrerix.education.data

import java.io.Serializable

/** An idiom of the accumulation notebook: the idiom, its meaning, a scene, what it taught, and its tags. */
data class IdiomAccData(
    val idiom: String,
    val mean: String,
    val scene: String,
    val apperception: String,
    val useType: MutableList<String>
) : Serializable {
    var isSelect: Boolean = false
}
