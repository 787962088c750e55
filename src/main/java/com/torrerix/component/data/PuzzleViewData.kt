package com.torrerix.component.data

import java.io.Serializable

/** The puzzle widget's pictures. */
data class PuzzleViewData(
    var titleUrl: String? = "",
    var redPacketUrl: String? = ""
) : Serializable
