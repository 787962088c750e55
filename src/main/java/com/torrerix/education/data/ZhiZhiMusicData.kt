package com.torrerix.education.data

/** One music category of the ZhiZhi player: its name and its tracks. */
data class ZhiZhiMusicData(
    val type: String = "",
    val items: List<Music> = emptyList()
)
