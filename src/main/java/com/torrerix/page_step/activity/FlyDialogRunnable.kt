/*
 * Plays a fly animation on the payouts screen. It aims the fly view at the bottom centre of the
 * total money text, makes it visible and starts a disperse from the root view's centre.
 */
package com.torrerix.page_step.activity

import android.view.View
import com.torrerix.page_step.databinding.CommonSdkAudioActivityPayoutOutsBinding

internal class FlyDialogRunnable(val activity: PayoutsActivity) : Runnable{
    override fun run() {
        // 目标点：总金额文本的底部中心
        val targetX = activity.getBinding().totalMoney.x + activity.getBinding().totalMoney.width/2f
        val targetY = activity.getBinding().totalMoney.y + activity.getBinding().totalMoney.height
        activity.getBinding().flyView.setTarget(targetX, targetY)
        activity.getBinding().flyView.visibility = View.VISIBLE
        // The callback gets the same target point that was passed to setTarget.
        activity.getBinding().flyView.startDisperse(
            activity.getBinding().root.width/2f,
            activity.getBinding().root.height/2f,
            100f,
            FlyDialogCallback(this, targetX, targetY)
        )
    }
}
