/*
 * Opens the discount dialog, and when that dialog calls back, runs the longest chain in the
 * package. The chain is a full-video ad, a banner, a second ad, a point refresh, two banners in a
 * row and then payment at the discount price. It draws on the spend ad slots, while the other
 * actions use the payment slots. Every step sits in the previous callback, so nothing later runs
 * unless each earlier step calls back.
 */
package com.ju.lang.page.payment

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.dialog.TorreRixSpendDiscountDialog
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

/**
 * 优惠弹窗
 */
class SpendDiscountDialogAction(private val activity: TorreRixSpendActivity) : () -> Unit {
    override fun invoke() {
        // The dialog state is built from the current discountId(), and the trailing lambda holds
        // the whole chain below.
        activity.showFragment(
            TorreRixSpendDiscountDialog(
                activity.viewModel.createDiscountState(activity.viewModel.discountId())
            ) {
                //广告1
                StateReporter.reportStateEvent(StringCipher.decode(""))
                // The first ad uses the first spend video and interaction slots.
                activity.viewModel.watchAdForPoints(
                    activity,
                    BusinessAdData(TorreRixAdType.FULL_VIDEO.type,
                    activity.spendAd.videoAdOne, 0),
                    activity.spendAd.interactionAdOne,
                ) {
                    val bannerText: Spanned = HtmlCompat.fromHtml(StringCipher.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    StateReporter.reportStateEvent(StringCipher.decode(""))
                    activity.showBannerDialog(
                        aniPath = StringCipher.decode(""),
                        msg = bannerText,
                    ) {
                        //广告2
                        StateReporter.reportStateEvent(StringCipher.decode(""))
                        // The second ad switches to the second spend video and interaction slots.
                        activity.viewModel.watchAdForPoints(
                            activity,
                            BusinessAdData(TorreRixAdType.FULL_VIDEO.type,
                            activity.spendAd.videoAdTwo, 0),
                            activity.spendAd.interactionAdTwo,
                        ) {
                            // Point info is refreshed only after the second ad, not after the
                            // first.
                            activity.viewModel.requestPointInfo {
                                StateReporter.reportStateEvent(StringCipher.decode(""))
                                // This bannerText shadows the outer one, and each banner decodes
                                // and parses its own text.
                                val bannerText: Spanned = HtmlCompat.fromHtml(StringCipher.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
                                activity.showBannerDialog(
                                    aniPath = StringCipher.decode(""),
                                    msg = bannerText,
                                ) {
                                    StateReporter.reportStateEvent(StringCipher.decode(""))
                                    val bannerText: Spanned = HtmlCompat.fromHtml(StringCipher.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
                                    // This second banner opens straight from the first banner's
                                    // callback, so both must be passed before payment.
                                    activity.showBannerDialog(
                                        aniPath = StringCipher.decode(""),
                                        msg = bannerText,
                                    ) {
                                        StateReporter.reportStateEvent(StringCipher.decode(""))
                                        // Pays priceDiscount() under the same discountId() used to
                                        // build the dialog state, where AmountPayFragmentAction
                                        // pays priceAmount().
                                        activity.pay(
                                            activity.viewModel.discountId(),
                                            activity.viewModel.priceDiscount()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }
}
