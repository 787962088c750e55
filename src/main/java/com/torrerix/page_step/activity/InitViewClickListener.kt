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
        if (ShakeHelper.isFastDoubleClick()) {
            return
        }
        if (activity.getCurrentIndex() == -1) return
        activity.callStopTips()
        if (((pair.first) as RoundTextView).text == activity.getAudioList()[activity.getCurrentIndex()].resName) {
            activity.getRewardRepository().showReward(isSkip = false)

            AudioRewardDialog(activity, true, {
                activity.callAdvanceQuestion()
                activity.callRefreshTipIcons()
            }) {
                activity.finish()
            }.show()
        } else {
            AudioRewardDialog(activity, false, {
                activity.callAdvanceQuestion()
                activity.callRefreshTipIcons()
            }) {
                activity.setResult(AppCompatActivity.RESULT_OK)
                activity.finish()
            }.show()
        }
    }
}
