package com.torrerix.component.data

import java.io.Serializable

/** The crash-chest widget's pictures and colour. */
data class CrashRedPacketData(
    var themeColor: String? = "",
    var bgImgUrl: String? = "",
    var bgUrl: String? = "",
    var chestUrl: String? = "",
    var conUrl: String? = ""
) : Serializable
