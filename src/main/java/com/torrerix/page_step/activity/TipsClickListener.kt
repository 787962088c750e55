/*
 * Handles the tips button with the same taps guard and dialog flow as the Next button. Confirming
 * plays an ad with two callbacks. The first just shows a toast, and the second loads the
 * AUDIO_TIPS action reward before its toast.
 */
package com.torrerix.page_step.activity

import android.view.View
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.dialog.AudioTipsDialog
import unnamed.ShakeHelper
import unnamed.StringCipher
import unnamed.ToastUtils

class TipsClickListener(private val activity: AudioActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ShakeHelper.isFastDoubleClick) {
            return
        }
        // A value of -1 means no active question, so the tap is ignored.
        if (activity.currentIndex == -1) return
        val tip = StringCipher.decode("")
        val dialog = AudioTipsDialog(activity, tip, TipsDialogDismissAction) {
            activity.playAd({
                ToastUtils.instance.show3(activity, StringCipher.decode(""), 1000)
            }) {
                activity.rewardRepository.loadActionReward(actionTypeData = ActionTypeData.AUDIO_TIPS)
                ToastUtils.instance.show3(activity, StringCipher.decode(""), 1000)
            }
        }
        dialog.show()
    }
}
