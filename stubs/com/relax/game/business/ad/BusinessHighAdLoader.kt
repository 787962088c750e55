package com.relax.game.business.ad

import android.app.Activity
import android.view.ViewGroup

/**
 * Stand-in for the relax SDK's high-price ad loader (the SDK and its ad networks are not served): there is no SDK set-up
 * to wait for, so a block waiting for it runs at once. A higher-priced ad is asked for at the shown ad's price: the
 * placeholder fills at that price, which does not beat it, so no higher-priced ad shows.
 */
object BusinessHighAdLoader {
    @JvmStatic
    fun runWhenReady(block: () -> Unit) {
        block()
    }

    @JvmStatic
    fun loadHighPriceAd(activity: Activity, position: String, container: ViewGroup, price: Double?, callback: BusinessAdLoader.AdShowCallback) {
    }
}
