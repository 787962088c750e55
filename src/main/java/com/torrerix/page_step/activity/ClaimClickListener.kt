/*
 * Handles taps on the claim control of PayoutsActivity. A tap is dropped when ShakeHelper reports
 * a fast double click, or a toast is shown when the stored last date equals the start of today. A
 * stored date from an earlier day leads to an Alipay binding check, with binding started if
 * needed. A stored value of 0L leads to a video ad instead. The onAdShown and onRewardEarned
 * callbacks of that ad each load the step reward, record the date, click the random money view and
 * refresh progress.
 */
package com.torrerix.page_step.activity

import android.view.View
import android.widget.Toast
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ShakeHelper
import unnamed.StringCipher

/**
 * Keeps the activity only to reach its binding and the static PayoutsActivity helpers.
 */
class ClaimClickListener(val activity: PayoutsActivity): View.OnClickListener  {
    override fun onClick(view: View?) {
        // 误触拦截
        if (ShakeHelper.isFastDoubleClick) return
        // Both sides are day-level values, so a claim already saved today blocks any further claim
        // until the next day begins.
        if(PayoutsActivity.getLastDateOf(activity) == CalendarUtil.startOfDay(System.currentTimeMillis())){
            Toast.makeText(activity, StringCipher.encrypt(""),Toast.LENGTH_SHORT).show()
            return
        }
        // 0L means no record exists yet, so only a first claim goes through the ad path.
        if(PayoutsActivity.getLastDateOf(activity) != 0L) {
            //检测是否绑定支付宝，如果没绑定先绑定
            AliPayUtils.checkAliPayBind { isBinded ->
                if (!isBinded) {
                    // Only a missing binding starts this flow, and the result just picks which
                    // toast to show.
                    AliPayUtils.bindAliPay(activity, activity) { bindSuccess ->
                        if (bindSuccess) {
                            // 绑定成功的处理逻辑
                            Toast.makeText(activity, StringCipher.encrypt(""),Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            // 绑定失败的处理逻辑
                            Toast.makeText(activity, StringCipher.encrypt(""),Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }else {
            //没有提现记录
            VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener {
                // A failure changes nothing, so with no date saved the next tap offers the ad
                // again.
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
                    // Saving the date here is what makes the next tap on the same day stop at the
                    // today check above.
                    PayoutsActivity.getStepHelperOf(activity).loadActionReward(doubling = false)
                    activity.binding.unLock.text = StringCipher.encrypt("")
                    //记录提现日期
                    PayoutsActivity.saveLastDateOf(activity)
                    //模拟点击随机金额
                    activity.binding.randomMoney.root.performClick()
                    PayoutsActivity.refreshProgressOf(activity)
                }

                override fun onAdStart() {
                    super.onAdStart()
                }

                override fun onEcpmLoaded(ecpm: Int?) {
                    super.onEcpmLoaded(ecpm)
                }

                // Repeats the onAdShown steps, so either callback the loader fires completes the
                // claim.
                override fun onRewardEarned() {
                    PayoutsActivity.getStepHelperOf(activity).loadActionReward(doubling = false)
                    activity.binding.unLock.text = StringCipher.encrypt("")
                    //记录提现日期
                    PayoutsActivity.saveLastDateOf(activity)
                    //模拟点击随机金额
                    activity.binding.randomMoney.root.performClick()
                    PayoutsActivity.refreshProgressOf(activity)
                }
            })
        }
    }
}
