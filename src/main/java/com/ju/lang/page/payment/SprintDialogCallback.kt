/*
 * Maps a dialog choice index to an action. Index 0 reports a state event and starts a full-screen
 * video plus an interaction ad from the payment ad set. Index 1 reports an event and opens the
 * retain dialog, and index 2 opens the fail dialog.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

class SprintDialogCallback(val activity: TorreRixSpendActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Any other index matches no branch and does nothing.
        when (index) {
            0 -> {
                StateReporter.reportStateEvent(StringCipher.encrypt(""))
                activity.viewModel.watchAdForPoints(
                    activity,
                    BusinessAdData(
                        TorreRixAdType.FULL_VIDEO.type, activity.paymentAd.videoAdFour, 0
                    ),
                    activity.paymentAd.interactionAdTwo,
                    SprintDialogAdCallback(this)
                )
            }

            1 -> {
                StateReporter.reportStateEvent(StringCipher.encrypt(""))
                activity.showRetainDialog()
            }

            2 -> {
                activity.showFailDialog()
            }
        }
    }

}
