package com.torrerix.education.data

/** One music category of the ZhiZhi player: its name. */
data class ZhiZhiMusicData(
    val type: String = ""
)
