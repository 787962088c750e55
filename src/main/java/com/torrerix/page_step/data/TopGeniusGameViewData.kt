package com.torrerix.page_step.data

/** The top-genius game card's red packet and colour. */
data class TopGeniusGameViewData(
    var redPacketUrl: String = "",
    var conUrl: String = "",
    var themeColor: String = "#FFE53935",
)
