/*
 * Handles taps on the secondary button of a PayoutsDialog, branching on the last saved date. A
 * date equal to today's start of day only shows a toast. A non-zero date that is not today starts
 * an AliPay bind check and returns. A date of zero plays a video, and closing it runs the reward
 * steps.
 */
package com.torrerix.page_step.dialog

import android.view.View
import android.widget.Toast
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ShakeHelper
import unnamed.StringCipher

class PayoutsSecondaryClickListener(private val dialog: PayoutsDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        if (ShakeHelper.isFastDoubleClick) {
            return
        }

        // Trace: with a saved date of zero, the first test fails because today's start of day is
        // not zero, the second test also fails, and the code falls through to the video.
        if (dialog.callGetLastDate() == CalendarUtil.startOfDay(System.currentTimeMillis())) {
            Toast.makeText(dialog.context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            return
        } else if (dialog.callGetLastDate() != 0L) {

            // If AliPay is already bound, the callback does nothing.
            AliPayUtils.checkAliPayBind {
                if (!it) {
                    AliPayUtils.bindAliPay(dialog.getActivity(), dialog.context) { result ->
                        if (result) {
                            Toast.makeText(dialog.context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                        } else
                            Toast.makeText(dialog.context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // This return keeps the video from playing when an earlier date is saved.
            return
        }

        VideoUtils.playVideo(
            dialog.getActivity(),
            object :
                BusinessAdLoader.AdListener {
                override fun onAdClose() {
                    dialog.viewModel.loadActionReward()
                    dialog.binding.unLock.text = StringCipher.encrypt("")
                    // The date is saved only after the video closes, not when it starts.
                    dialog.callSaveLastDate()
                    dialog.binding.randomMoney.root.performClick()
                    dialog.callRefreshProgress()

                }

                override fun onAdCloseWithInfo(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    dialog.viewModel.loadActionReward()
                    dialog.binding.unLock.text = StringCipher.encrypt("")
                    dialog.callSaveLastDate()
                    dialog.binding.randomMoney.root.performClick()
                    dialog.callRefreshProgress()
                }

                // Showing the ad does nothing; all steps run on close.
                override fun onAdShow(ecpm: Int?) {
                }
            })

    }
}
