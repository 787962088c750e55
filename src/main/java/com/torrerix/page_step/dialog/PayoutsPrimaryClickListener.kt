/*
 * Handles taps on the payouts button of a PayoutsDialog by choosing an action from the button's
 * current label. Quick repeated taps are dropped through ShakeHelper before any label is read.
 * Depending on the label, it does nothing, plays a video whose close saves the last date, reloads
 * the action reward and taps the random-money view, plays a video whose close refreshes progress
 * and reloads the reward, starts AliPay binding, or shows a toast.
 */
package com.torrerix.page_step.dialog

import android.view.View
import android.widget.Toast
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ShakeHelper
import unnamed.StringCipher

/**
 * The listener keeps no state of its own and works only through the dialog's binding, viewModel
 * and helper calls.
 */
class PayoutsPrimaryClickListener(private val dialog: PayoutsDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // A tap that comes too soon after the previous one is ignored here, so a double tap cannot
        // start two videos or two bindings.
        if (ShakeHelper.isFastDoubleClick) {
            return
        }

        when {
            // Branches are tested top to bottom and only the first label that equals the button
            // text runs, so branch order decides which action wins; a text matching no label does
            // nothing.
            dialog.binding.payoutsButton.text == StringCipher.encrypt("") -> {
                // No action for this button state
            }
            dialog.binding.payoutsButton.text == StringCipher.encrypt("") -> {
                VideoUtils.playVideo(
                    dialog.getActivity(),
                    object :
                        BusinessAdLoader.AdListener {
                        // Both close callbacks run the same three steps in the same order, so the
                        // result is the same whichever one is invoked: save the date, reload the
                        // reward, then tap randomMoney last.
                        override fun onAdClose() {
                            dialog.callSaveLastDate()
                            dialog.viewModel.loadActionReward()
                            dialog.binding.randomMoney.root.performClick()
                        }

                        override fun onAdCloseWithInfo(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlaform: String?
                        ) {
                            dialog.callSaveLastDate()
                            dialog.viewModel.loadActionReward()
                            dialog.binding.randomMoney.root.performClick()
                        }

                        // Showing the ad starts nothing; all work waits for the close.
                        override fun onAdShow(ecpm: Int?) {
                        }
                    })

            }
            dialog.binding.payoutsButton.text == StringCipher.encrypt("") -> {
                VideoUtils.playVideo(
                    dialog.getActivity(),
                    object :
                        BusinessAdLoader.AdListener {
                        override fun onAdClose() {
                            // This path refreshes progress instead of saving the date, and it does
                            // not tap randomMoney.
                            dialog.callRefreshProgress()
                            dialog.viewModel.loadActionReward()
                        }

                        override fun onAdCloseWithInfo(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlaform: String?
                        ) {
                            dialog.callRefreshProgress()
                            dialog.viewModel.loadActionReward()
                        }

                        override fun onAdShow(ecpm: Int?) {
                        }
                    })
            }
            dialog.binding.payoutsButton.text == StringCipher.encrypt("") -> {
                // The binding result comes back as a Boolean, and true and false each show a
                // different toast.
                AliPayUtils.bindAliPay(dialog.getActivity(), dialog.context) { result ->
                    if (result) {
                        Toast.makeText(dialog.context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    } else
                        Toast.makeText(dialog.context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                }
            }
            dialog.binding.payoutsButton.text == StringCipher.encrypt("") -> {
                // Only a toast is shown; no state changes.
                Toast.makeText(dialog.context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
