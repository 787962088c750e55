package com.torrerix.education.data

/** One idiom of the everyday-idiom list: the idiom, its picture, meaning and source story. */
data class EverydayIdiomData(
    val name: String = "",
    val img: String = "",
    val explain: String = "",
    val allusion: String = ""
)
