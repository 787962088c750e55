package com.ju.lang.web.page.data

/** The server's answer to a credit after an ad: the user's points now and their rate. */
data class TorreRixPacketAddRewardsData(val integral: Integral?) {
    data class Integral(val point: Int, val exchangeRate: Int)
}
