/*
 * Handles a tap on an answer option. It first stops any running tip, then compares the tapped
 * view's text with the current audio's resName. A match loads a reward and shows the success
 * dialog. A mismatch shows the failure dialog. In both dialogs, the first callback advances to the
 * next question and refreshes the tip icons.
 */
package com.torrerix.page_step.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.dialog.AudioRewardDialog
import unnamed.ShakeHelper

class InitViewClickListener(
    private val pair: Pair<Any, Any?>,
    private val activity: AudioActivity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (ShakeHelper.isFastDoubleClick) {
            return
        }
        // A value of -1 means no current question, and this guard keeps the audioList lookup below
        // in range.
        if (activity.currentIndex == -1) return
        activity.stopTips()
        // pair.first must be a RoundTextView, or this cast throws a ClassCastException.
        if (((pair.first) as RoundTextView).text == activity.audioList[activity.currentIndex].resName) {
            activity.rewardRepository.loadActionReward()

            AudioRewardDialog(activity, true, {
                activity.advanceQuestion()
                activity.refreshTipIcons()
            }) {
                activity.finish()
            }.show()
        } else {
            AudioRewardDialog(activity, false, {
                activity.advanceQuestion()
                activity.refreshTipIcons()
            }) {
                // Only the failure path sets RESULT_OK before finishing.
                activity.setResult(AppCompatActivity.RESULT_OK)
                activity.finish()
            }.show()
        }
    }
}
