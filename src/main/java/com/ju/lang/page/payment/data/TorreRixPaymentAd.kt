package com.ju.lang.page.payment.data

/** The ad slots of one payment funnel: its two opening splashes and the exit splash, six full-screen videos and two interstitials. */
data class TorreRixPaymentAd(
    val firstSplash: String,
    val secondSplash: String,
    val exitSplash: String,
    val videoAdOne: String,
    val videoAdTwo: String,
    val videoAdThree: String,
    val videoAdFour: String,
    val videoAdFive: String,
    val videoAdSix: String,
    val interactionAdOne: String,
    val interactionAdTwo: String
)
