package com.torrerix.component.data

import java.io.Serializable

/** One picture of the horizontal picture strip and where a tap on it leads. */
data class HorizontalImgStyle1Data(
    var url: String? = "",
    var jumpUrl: String? = ""
) : Serializable
