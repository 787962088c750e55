/*
 * Plays a full-video ad from the third payment video slot with the first interaction slot, then
 * reports an event and shows a banner. The banner's callback opens the user-list dialog. Unlike
 * AmountPayFragmentAction, this skips requestPointInfo before the banner and ends in another
 * dialog instead of a payment.
 */
package com.ju.lang.page.payment

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

class AmountPayQueueFragmentAction(private val activity: TorreRixSpendActivity) : () -> Unit {
    override fun invoke() {
        StateReporter.reportStateEvent(StringCipher.decode(""))
        activity.viewModel.watchAdForPoints(
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type,
            activity.paymentAd.videoAdThree, 0),
            activity.paymentAd.interactionAdOne
        ) {
            StateReporter.reportStateEvent(StringCipher.decode(""))
            val bannerText: Spanned = HtmlCompat.fromHtml(StringCipher.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            activity.showBannerDialog(
                aniPath = StringCipher.decode(""),
                msg = bannerText
            ) {
                // The chain ends here by opening a dialog, not by calling pay.
                activity.showUserListDialog()
            }
        }
    }
}
