package com.torrerix.education.data

/** One picture question of the ink-style idiom quiz: the picture and the idiom it shows. */
data class InkImgIdiomQueData(
    val src: String = "",
    val answer: String = ""
)
