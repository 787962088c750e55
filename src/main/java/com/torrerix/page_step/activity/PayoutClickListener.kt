/*
 * Handles taps on the payouts button by branching on the text the button currently shows. After
 * the double-click guard, an outer check skips everything when the text matches one label. The
 * inner branches then run in order, and only the first match acts. The first plays an ad that
 * saves the date, loads the reward and clicks the random money view. The second plays an ad that
 * refreshes progress and loads the reward. The third starts Alipay binding with a result toast,
 * and the last only shows a toast.
 */
package com.torrerix.page_step.activity

import android.view.View
import android.widget.Toast
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ShakeHelper
import unnamed.StringCipher

class PayoutClickListener(val activity: PayoutsActivity): View.OnClickListener  {
    override fun onClick(view: View?) {
        // 误触拦截
        if (ShakeHelper.isFastDoubleClick) return
        // When the button shows this excluded label, a tap does nothing beyond the double-click
        // guard.
        if(activity.binding.payoutsButton.text != StringCipher.encrypt("")) {
            if (activity.binding.payoutsButton.text == StringCipher.encrypt("")) {
                // Nothing changes on tap itself, and all effects wait for the loader's callbacks.
                VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener {
                    // On failure no date is saved and no reward is loaded, so a later tap can
                    // retry.
                    override fun onAdFailed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlatform: String?) {
                        super.onAdFailed(ecpm, sameResource, adType, adPlatform)
                    }

                    override fun onEcpmUpdated(ecpm: Int?) {
                    }

                    override fun onAdShown(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        //记录提现日期
                        PayoutsActivity.saveLastDateOf(activity)
                        // Here the date is written before the reward loads, and the simulated
                        // randomMoney click runs last.
                        PayoutsActivity.getStepHelperOf(activity).loadActionReward(doubling = false)
                        //模拟点击随机金额
                        activity.binding.randomMoney.root.performClick()
                    }

                    override fun onAdStart() {
                        super.onAdStart()
                    }

                    override fun onEcpmLoaded(ecpm: Int?) {
                        super.onEcpmLoaded(ecpm)
                    }

                    // Runs the same three steps as onAdShown, so either callback finishes the
                    // payout step.
                    override fun onRewardEarned() {
                        //记录提现日期
                        PayoutsActivity.saveLastDateOf(activity)
                        PayoutsActivity.getStepHelperOf(activity).loadActionReward(doubling = false)
                        //模拟点击随机金额
                        activity.binding.randomMoney.root.performClick()
                    }
                })
            } else if (activity.binding.payoutsButton.text == StringCipher.encrypt("")) {
                // This ad branch only advances progress and loads the reward, with no date saved
                // and no random money click.
                VideoUtils
                    .playVideo(activity, object : BusinessAdLoader.AdListener {
                        override fun onAdFailed(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlatform: String?
                        ) {
                            super.onAdFailed(ecpm, sameResource, adType, adPlatform)
                        }

                        override fun onEcpmUpdated(ecpm: Int?) {
                        }

                        override fun onAdShown(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlaform: String?
                        ) {
                            // Progress is refreshed before the reward is requested.
                            PayoutsActivity.refreshProgressOf(activity)
                            PayoutsActivity.getStepHelperOf(activity).loadActionReward(doubling = false)
                        }

                        override fun onAdStart() {
                            super.onAdStart()
                        }

                        override fun onEcpmLoaded(ecpm: Int?) {
                            super.onEcpmLoaded(ecpm)
                        }

                        override fun onRewardEarned() {
                            PayoutsActivity.refreshProgressOf(activity)
                            PayoutsActivity.getStepHelperOf(activity).loadActionReward(doubling = false)
                        }
                    })
            } else if (activity.binding.payoutsButton.text == StringCipher.encrypt("")) {
                // Unlike the claim flow, this branch skips the checkAliPayBind lookup and starts
                // binding directly.
                AliPayUtils.bindAliPay(activity, activity) { bindSuccess ->
                    if (bindSuccess) {
                        // 绑定成功的处理逻辑
                        Toast.makeText(activity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    } else {
                        // 绑定失败的处理逻辑
                        Toast.makeText(activity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    }
                }
            } else if (activity.binding.payoutsButton.text == StringCipher.encrypt("")) {
                // This label only informs the user, and text matching none of the labels falls
                // through every branch so the tap does nothing.
                Toast.makeText(activity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
