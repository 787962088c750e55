/*
 * Reacts to each reward update by storing the point total in the step manager and opening an
 * AutoRedPackDialog whose callback adds the reward, restarts the countdown and refreshes the
 * balance.
 */
package com.torrerix.page_step.fragment

import androidx.lifecycle.Observer

import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.dialog.AutoRedPackDialog

class RewardObserver<T> constructor(private val fragment: StepFragment) : Observer<RewardData?> {
    override fun onChanged(it: RewardData?) {
        // A null update or missing field gives 0, and both values are divided by 10000, so
        // optionPoint 25000 shows as 2.5.
        val money = it?.data?.integral?.optionPoint
            ?: 0f
        getStepManager(fragment).setTotalPoint(
            (it?.data?.integral?.point ?: 0.0f) / 10000f,
            fragment.requireContext()
        )

        AutoRedPackDialog(
            fragment.requireContext(),
            getStepData(fragment).redPacketUrl ?: "",
            money / 10000f,
            fragment
        ) {
            fragment.addRewardMoney(it)
            fragment.startCountdown()
            refreshBalanceStatic(fragment, 0f)
        }.show()
    }
}
