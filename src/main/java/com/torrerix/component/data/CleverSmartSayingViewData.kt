package com.torrerix.component.data

import java.io.Serializable

/** The clever-sayings widget's colours and pictures. */
data class CleverSmartSayingViewData(
    var themeColor: String? = "",
    var docColor: String? = "",
    var docImgUrl: String? = "",
    var titleImgUrl: String? = ""
) : Serializable
