package com.torrerix.traffic.data

/** Page data of the lesson-chapter widget: its style, the pictures of its entries and the pages two entries open. */
data class DriverClassViewData(
    var bgImgUrl: String = "",
    var themeColor: String = "#1E88E5",
    var bgColorStart: String = "#E3F2FD",
    var bgColorEnd: String = "#FFFFFF",
    var orderImgUrl: String = "",
    var wrongImgUrl: String = "",
    var choose100ImgUrl: String = "",
    var skillImgUrl: String = "",
    var simulationUrl: String = "",
    var mustUrl: String = "",
    var mustJumpUrl: String? = null,
    var simulateJumpUrl: String? = null,
)
