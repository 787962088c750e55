/*
 * Runs a fixed chain when invoked. It reports an event and then plays a full-video ad, using the
 * first payment video slot and the first interaction slot. It then refreshes point info, shows a
 * banner dialog and finally starts payment. Each step starts only inside the previous step's
 * callback, so the nesting sets the order.
 */
package com.ju.lang.page.payment

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

// Amount pay dialog action: full video ad, then a banner dialog
class AmountPayFragmentAction(private val activity: TorreRixSpendActivity) : () -> Unit {
    override fun invoke() {
        StateReporter.reportStateEvent(StringCipher.decode(""))
        activity.viewModel.watchAdForPoints(
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type,
            activity.paymentAd.videoAdOne, 0),
            activity.paymentAd.interactionAdOne,
        ) {
            // Point info is requested first, and the banner is shown only from inside that
            // request's callback.
            activity.viewModel.requestPointInfo {
                StateReporter.reportStateEvent(StringCipher.decode(""))
                val bannerText: Spanned = HtmlCompat.fromHtml(StringCipher.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The text is parsed as HTML in legacy mode, so the banner shows styled text
                // rather than raw markup.
                activity.showBannerDialog(
                    aniPath = StringCipher.decode(""),
                    msg = bannerText,
                ) {
                    StateReporter.reportStateEvent(StringCipher.decode(""))
                    // Pays with the discount id but the full priceAmount().
                    // SpendDiscountDialogAction passes priceDiscount() under the same id.
                    activity.pay(
                        activity.viewModel.discountId(),
                        activity.viewModel.priceAmount()
                    )
                }
            }
        }
    }
}
