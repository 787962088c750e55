package com.ju.lang.page.payment.data

/** One product of the zero-purchase funnel: its small and large pictures, its price, its description and the share of the group that has joined it. */
data class TorreRixZeroPurchaseProductData(
    val icon: String = "",
    val bigIcon: String = "",
    val price: Double = 0.0,
    val desc: String = "",
    var number: String = ""
)
