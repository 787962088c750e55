/*
 * When invoked, this callback reports a state event and then has the view model show the spend ad
 * set's second video as a full-screen ad, followed by its first interaction ad.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

class SpendDiscountSuccessCallback(
    val activity: TorreRixSpendActivity
) : () -> Unit {
    override fun invoke() {
        StateReporter.reportStateEvent(StringCipher.encrypt(""))
        activity.viewModel.watchAdForPoints(
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.spendAd.videoAdTwo, 0),
            activity.spendAd.interactionAdOne,
            SpendDiscountSuccessAdCallback(this)
        )
    }

}
