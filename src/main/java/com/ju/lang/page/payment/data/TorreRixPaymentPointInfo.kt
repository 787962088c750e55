package com.ju.lang.page.payment.data

/** The server's answer to a spend funnel's points request: the points to add and how many points make one unit of money. */
data class TorreRixPaymentPointInfo(val addPoint: Int = 0, val exchangeRate: Int = 1)
