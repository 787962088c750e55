/*
 * Handles a boolean result in the same shape as GetMoneyFragmentAction. True plays the sixth
 * payment video slot with the second interaction slot, and false reports an event and shows the
 * exit splash.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

class RetainFragmentAction(val activity: TorreRixSpendActivity) : (Boolean) -> Unit {
    override fun invoke(close: Boolean) {
        if (close) {
            StateReporter.reportStateEvent(StringCipher.decode(""))
            // What runs after the ad is a RetainAdCallback built around this action, not an inline
            // lambda, so the follow-up lives in that class.
            activity.viewModel.watchAdForPoints(
                activity,
                BusinessAdData(TorreRixAdType.FULL_VIDEO.type,
                activity.paymentAd.videoAdSix, 0),
                activity.paymentAd.interactionAdTwo,
                RetainAdCallback(this)
            )
        } else {
            StateReporter.reportStateEvent(StringCipher.decode(""))
            activity.showExitSplash()
        }
    }
}
