package com.torrerix.page_step.data

/** The floating red packet's art. */
data class FloatingRedPacketData(
    var bgImgUrl: String = "",
    var redPacketUrl: String? = null,
    var titleUrl: String? = null,
    var conUrl: String? = null,
)
