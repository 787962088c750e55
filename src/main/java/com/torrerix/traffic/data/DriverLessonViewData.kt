package com.torrerix.traffic.data

import java.io.Serializable

/** Style of the lesson screens: a background picture, or a vertical gradient, and the theme colour. */
data class DriverLessonViewData(
    var bgImgUrl: String = "",
    var themeColor: String = "#1E88E5",
    var bgColorStart: String = "#E3F2FD",
    var bgColorEnd: String = "#FFFFFF",
    var orderImgUrl: String = "",
    var wrongImgUrl: String = "",
    var choose100ImgUrl: String = "",
    var skillImgUrl: String = "",
) : Serializable
