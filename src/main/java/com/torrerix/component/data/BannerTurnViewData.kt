package com.torrerix.component.data

import java.io.Serializable

/** The banner widget's pictures and where a tap leads. */
data class BannerTurnViewData(
    var topImgUrl: String? = "",
    var middleUrl: String? = "",
    var jumpUrl: String = ""
) : Serializable
