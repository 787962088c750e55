package com.ju.lang.web.page.data

/** A draw's result: its kind (2 = points, else cash), the points, the cash-out to confirm, the prize's place and the new record. */
data class TorreRixPacketLuckResultData(
    val type: Int,
    val point: Int,
    val cashOutId: Long?,
    val position: Int,
    val userLeLuckDrawRecord: TorreRixPacketLuckData?,
)
