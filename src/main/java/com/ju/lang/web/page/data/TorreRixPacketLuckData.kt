package com.ju.lang.web.page.data

/** The user's lottery record: videos watched, videos needed for the next draw, and draws left. */
data class TorreRixPacketLuckData(
    val currentTimes: Int,
    val nextTargetTimes: Int,
    val luckDrawTimes: Int,
)
