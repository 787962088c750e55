package com.torrerix.page_step.data

/** The puzzle card's red-packet art. */
data class PuzzleViewData(
    var titleUrl: String? = null,
    var redPacketUrl: String? = null,
)
