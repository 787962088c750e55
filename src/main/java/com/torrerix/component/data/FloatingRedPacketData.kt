package com.torrerix.component.data

import java.io.Serializable

/** The floating red packet's pictures. */
data class FloatingRedPacketData(
    var bgImgUrl: String? = "",
    var conUrl: String? = "",
    var redPacketUrl: String? = "",
    var titleUrl: String? = ""
) : Serializable
