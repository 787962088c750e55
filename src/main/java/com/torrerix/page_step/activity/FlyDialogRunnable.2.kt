package com.torrerix.page_step.activity

import android.view.View
import com.torrerix.page_step.databinding.CommonSdkAudioActivityPayoutOutsBinding

internal class FlyDialogRunnable(private val activity: PayoutsActivity) : Runnable{
    override fun run() {
        // 目标点：总金额文本的底部中心
        val targetX = activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().totalMoney.x + activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().totalMoney.width/2f
        val targetY = activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().totalMoney.y + activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().totalMoney.height
        activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().flyView.setTarget(targetX, targetY)
        activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().flyView.visibility = View.VISIBLE
        activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().flyView.startDisperse(
            activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().root.width/2f,
            activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().root.height/2f,
            100f,
            FlyDialogCallback(this, targetX, targetY)
        )
    }
}
