package com.torrerix.education.data

/** One track of the ZhiZhi music player: its name, a line about it, its cover and its audio address. */
data class Music(
    val name: String = "",
    val explain: String = "",
    val imgUrl: String = "",
    val url: String = ""
)
