package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

class RetainFragmentAction(private val activity: TorreRixSpendActivity) : (Boolean) -> Unit {
    override fun invoke(close: Boolean) {
        if (close) {
            StateReporter.report(StringCipher.decode(""))
            activity.viewModel.showFullVideoAd(
                activity,
                BusinessAdData(TorreRixAdType.FULL_VIDEO.type,
                activity.paymentAd.videoAdSix, 0),
                activity.paymentAd.interactionAdTwo,
                RetainAdCallback(this)
            )
        } else {
            StateReporter.report(StringCipher.decode(""))
            activity.showExitSplash()
        }
    }
}
