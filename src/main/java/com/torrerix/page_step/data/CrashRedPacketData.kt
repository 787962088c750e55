package com.torrerix.page_step.data

/** The countdown chest's art and colour. */
data class CrashRedPacketData(
    var chestUrl: String? = null,
    var bgUrl: String? = null,
    var conUrl: String? = null,
    var bgImgUrl: String = "",
    var themeColor: String = "#FFE53935",
)
