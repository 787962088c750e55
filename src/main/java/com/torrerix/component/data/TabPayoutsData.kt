package com.torrerix.component.data

import java.io.Serializable

/** The payouts tab's pictures and colours. */
data class TabPayoutsData(
    var themeColor: String? = "",
    var bgImgUrl: String? = "",
    var bgUrl: String? = "",
    var bgColorStart: String? = "",
    var bgColorEnd: String? = "",
    var consumerUrl: String? = "",
    var redPackUrl: String? = ""
) : Serializable
