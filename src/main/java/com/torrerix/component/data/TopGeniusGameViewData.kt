package com.torrerix.component.data

import java.io.Serializable

/** The top-genius games' pictures and colours. */
data class TopGeniusGameViewData(
    var themeColor: String? = "",
    var bgImgUrl: String? = "",
    var conUrl: String? = "",
    var docImgUrl: String? = "",
    var redPacketUrl: String? = "",
    var countImgUrl: String? = "",
    var countContainerImgUrl: String? = "",
    var countItemColor: String? = "",
    var in10ImgUrl: String? = "",
    var rememberImgUrl: String? = "",
    var twoGamesContainerImgUrl: String? = ""
) : Serializable
