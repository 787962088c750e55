/*
 * Plays a coin animation for a reward: coins disperse from the centre of the root view, fly to the
 * money display, then a "+amount" tip shows for one second before the tip and fly view are hidden.
 * The target point is kept in the fragment's lastMoney and totalMoney fields and set again after
 * dispersal, so it reflects the layout at that moment.
 */
package com.torrerix.page_step.fragment

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import unnamed.StringCipher

class ShowFlyDialogRunnable constructor(private val fragment: StepFragment, private val amount: Float) : Runnable {
    override fun run() {
        Log.d(
            fragment.logTag,
            StringCipher.encrypt("")
        )
        // The target is moneyLayout's horizontal centre and bottom edge; for x 40 and width 200 it
        // is 140, and sizes read before layout would be 0.
        fragment.lastMoney = (fragment.binding.moneyLayout.x + (fragment.binding.moneyLayout.width / 2f))
        fragment.totalMoney = (fragment.binding.moneyLayout.y + (fragment.binding.moneyLayout.height))
        fragment.binding.flyView.setTarget(
            fragment.lastMoney,
            fragment.totalMoney
        )
        fragment.binding.flyView.visibility = View.VISIBLE
        fragment.binding.flyView.startDisperse(
            fragment.binding.root.width / 2f,
            fragment.binding.root.height / 2f,
            100f
        ) {
            //分散完成后再次更新金币目标位置
            fragment.binding.flyView.setTarget(
                fragment.lastMoney,
                fragment.totalMoney
            )
            //分散完成后飞回账户数字
            fragment.binding.flyView.startFlyAway {
                //飞回完成后展示获得的金币数量增加文本
                fragment.binding.addTips.text = "+" + String.format(
                    StringCipher.encrypt(""), amount
                )
                fragment.binding.addTips.visibility = View.VISIBLE
                //展示1s后隐藏
                Handler(Looper.getMainLooper()).postDelayed({
                    fragment.binding.addTips.visibility = View.GONE
                    fragment.binding.flyView.visibility = View.GONE
                }, 1000)
            }
        }
    }

}
