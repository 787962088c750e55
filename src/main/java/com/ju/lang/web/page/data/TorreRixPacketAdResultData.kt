package com.ju.lang.web.page.data

/** How a watched ad went: its price, whether it was the same resource as before, its kind and its network. */
data class TorreRixPacketAdResultData(
    val ecpm: Int?,
    val sameResource: Boolean?,
    val adType: Int?,
    val adPlaform: String?,
)
