package com.torrerix.component.data

/** Page data of the fortune-stick widgets: background picture and theme colour. */
data class ChouQianBaseData(
    var bgImgUrl: String = "",
    var themeColor: String = "#E53935",
)
