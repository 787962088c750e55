package com.torrerix.education.data

/** How the page configures the ZhiZhi music player: its theme colour and the pictures of its play, pause and category cards. */
data class ZhiZhiMusicViewData(
    val themeColor: String = "",
    val starImgUrl: String = "",
    val pauseImgUrl: String = "",
    val docImgUrl: String = ""
)
