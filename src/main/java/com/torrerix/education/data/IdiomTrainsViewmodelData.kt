package com.torrerix.education.data

/** The saved state of the idiom train game (IdiomTrainsViewmodel.save/load). */
data class IdiomTrainsViewmodelData(
    val idiomList: MutableList<MutableList<String>>,
    val randomList: MutableList<String>,
    val currentIndex: Int,
    val currentTextIndex: Int,
    val currentText: String,
    val correctText: String,
    val startX: Float,
    val indexList: MutableList<Int>,
    val totalList: MutableList<Int>
)
