package com.torrerix.component.data

import java.io.Serializable

/** The horizontal picture strip's title and where a tap leads. */
data class HorizontalStyle1Data(
    var title: String? = "",
    var jumpUrl: String? = ""
) : Serializable
