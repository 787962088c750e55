package com.ju.lang.page.payment.data

/**
 * The server's answer to a spend funnel's points request: the points to add, how many points make one unit of money,
 * and the id of the discount that the funnel's payment step pays for.
 */
data class TorreRixPaymentPointInfo(val addPoint: Int = 0, val exchangeRate: Int = 1, val discountId: String = "")
