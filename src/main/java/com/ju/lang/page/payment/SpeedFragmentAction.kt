/*
 * Plays a full-video ad from the second payment video slot with the first interaction slot. It
 * then reports an event and shows a banner whose callback opens the amount-pay queue dialog. No
 * point refresh happens between the ad and the banner.
 */
package com.ju.lang.page.payment

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

// Speed dialog action: full video ad, banner, then the queue dialog
class SpeedFragmentAction(private val activity: TorreRixSpendActivity) : () -> Unit {
    override fun invoke() {
        StateReporter.reportStateEvent(StringCipher.decode(""))
        activity.viewModel.watchAdForPoints(
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type,
            activity.paymentAd.videoAdTwo, 0),
            activity.paymentAd.interactionAdOne
        ) {
            // Here the banner text is parsed before the event is reported, the reverse of the
            // other actions. Neither step uses the other's result.
            val bannerText: Spanned = HtmlCompat.fromHtml(StringCipher.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            StateReporter.reportStateEvent(StringCipher.decode(""))
            activity.showBannerDialog(
                aniPath = StringCipher.decode(""),
                msg = bannerText
            ) {
                // Hands off to another dialog instead of paying here.
                activity.showAmountPayQueueDialog()
            }
        }
    }
}
