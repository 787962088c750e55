package com.relax.game.business.data

/**
 * Stand-in for the relax SDK's ad request (the SDK is not served): the ad kind, the position id and the request's mode.
 */
data class BusinessAdData(val adType: Int, val positionId: String, val mode: Int = 0)
