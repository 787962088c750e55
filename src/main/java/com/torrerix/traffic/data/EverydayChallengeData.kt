package com.torrerix.traffic.data

/** Page data of the daily idiom challenge: background picture or gradient, theme colour, and the server data code of its idioms. */
data class EverydayChallengeData(
    var bgImgUrl: String?,
    var bgColorStart: String?,
    var bgColorEnd: String?,
    var themeColor: String?,
    var code: String?,
)
