package com.torrerix.component.data

import java.io.Serializable

/** The Journey-to-the-West quiz widget's colours and pictures. */
data class JourneyWestQueViewData(
    var themeColor: String? = "",
    var docColor: String? = "",
    var docImgUrl: String? = "",
    var titleImgUrl: String? = "",
    var dialogImgUrl: String? = ""
) : Serializable
