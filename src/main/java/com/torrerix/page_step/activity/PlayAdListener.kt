/*
 * Reduces the ad loader's listener interface to two callbacks: onReady runs when an ad is shown,
 * and onClose runs when it is closed. Click, failure and event notifications go to the interface
 * defaults, and load is ignored. As a result, a failed ad calls neither callback from this class.
 */
package com.torrerix.page_step.activity

import com.relax.game.business.ad.BusinessAdLoader

class PlayAdListener(
    private val onClose: () -> Unit,
    private val onReady:() -> Unit
) :
    BusinessAdLoader.AdListener {

    override fun onAdShown(
        ecpm: Int?,
        sameResource: Boolean?,
        adType: Int?,
        adPlaform: String?
    ) {
        onReady()
    }

    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdLoaded(ecpm: Int?) {
    }

    override fun onAdFailed(errorId: Int?) {
        super.onAdFailed(errorId)
    }

    override fun onAdClosed() {
        onClose()
    }

    override fun onAdEvent(
        adId: Int?,
        isWifi: Boolean?,
        eventType: Int?,
        code: String?
    ) {
        super.onAdEvent(adId, isWifi, eventType, code)
    }
}
