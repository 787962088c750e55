package com.ju.lang.page.payment.data

/** What the payment funnels share while one runs: its countdown, where it came from, its sprint start and the single-instance guards. */
object TorreRixPaymentDataManager {
    /** Seconds that each step's countdown runs. */
    @JvmField
    var COUNT_DOWN_TIME = 3

    /** Which entry opened the funnel (1-4); it picks the funnel's ad slots. */
    @JvmField
    var FROM_TYPE = 1

    /** When the sprint step began, 0 before it. */
    @JvmField
    var SPRINT_START_TIME = 0L

    /** Set while a splash-ad funnel screen is open, so that a second one does not start. */
    @JvmField
    var DESTROY = true

    @JvmField
    var FIRST_START = true

    /** Set while the spend-discount funnel is open, so that a second one does not start. */
    @JvmField
    var SPEND_DESTROY = true

    @JvmField
    var SPEND_FIRST_START = true
}
