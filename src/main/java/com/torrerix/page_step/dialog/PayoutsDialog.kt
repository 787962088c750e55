/*
 * Shows a bottom-anchored payout dialog where the user picks one of three amount options and
 * unlocks actions by watching rewarded videos. onInit first installs the click handlers through
 * initPageView, then loadViews fills in images, balance and progress, and simulates taps so the
 * dialog opens with money150 selected. The option handlers share the mutable `state` and `amount`
 * fields. A start-of-day timestamp in KvStore records the day of the last payout video, and a
 * count kept by the view model tracks videos toward a wheel spin, whose target is 10 while
 * isFirstLaunch is true and 5 afterwards.
 */
package com.torrerix.page_step.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogPayoutsBinding
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader

import unnamed.BreathingAnimator
import unnamed.KvStore
import unnamed.RewardViewModel
import unnamed.ShakeHelper
import unnamed.StringCipher

class PayoutsDialog(
    context: Context, 
    private val stepData: StepViewData,
    private val activity: Activity,
    val viewModel: RewardViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onDismiss: () -> Unit
) : BaseDialog<CommonSdkStepDialogPayoutsBinding>(context) {

    /**
     * Holds the balance that showStateOne and showStateTwo compare against 150 and 360; it is only
     * assigned in loadViews, where it is capped at 149.9.
     */
    private var amount:Float = 0.0f

    /**
     * Public pass-throughs that let code holding this dialog reach its private helpers and its
     * activity.
     */
    fun callGetLastDate() = getLastDate()
    fun callSaveLastDate() = saveLastDate()
    fun callRefreshProgress() = refreshProgress()
    fun getActivity() = activity

    /**
     * Selected option: 0 for randomMoney (set by resetState), 1 for money150 (showStateOne), 2 for
     * money360 (showStateTwo).
     */
    private var state = 0

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBinding():CommonSdkStepDialogPayoutsBinding{
        return CommonSdkStepDialogPayoutsBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The first read of the balance uses a new RewardViewModel, but it is overwritten further down
     * by the value from the injected viewModel.
     */
    private fun loadViews() {
        amount = RewardViewModel().getTotalPoint(context)

        GlideUtils.loadBackground(
            StringCipher.encrypt(""),
            getBinding().videoLayout
        )

        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(getBinding().unLockBg)

        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(getBinding().playIv)

        Glide.with(context.applicationContext)
            .load(stepData.redPacketUrl)
            .into(getBinding().redPackIv)

        Glide.with(context.applicationContext)
            .load(stepData.redPacketUrl)
            .into(getBinding().redPacket)

        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(getBinding().closeImage)

        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(getBinding().guideImage)

        getBinding().money150.topTv.visibility = View.GONE
        getBinding().money360.topTv.visibility = View.GONE
        getBinding().randomMoney.textView36.visibility = View.INVISIBLE

        getBinding().money150.tv.text = StringCipher.encrypt("")
        getBinding().money360.tv.text = StringCipher.encrypt("")
        getBinding().randomMoney.tv.textSize = 15f
        getBinding().randomMoney.tv.text = StringCipher.encrypt("")


        amount = viewModel.getTotalPoint(context)

        val balance = String.format(StringCipher.encrypt(""), amount.toDouble())
        getBinding().totalMoney.text = balance

        // The shown balance is capped at 149.9
        if (amount.toDouble() >= 149.9) {
            // For example, a total of 200.0 is both shown as 149.9 and kept as 149.9 in amount for
            // the later threshold checks.
            amount = 149.9f
            val balance =String.format(StringCipher.encrypt(""),amount.toDouble())
           getBinding().totalMoney.text = balance
        }
        refreshProgress()
       
        // Order matters: the randomMoney tap runs resetState, which re-checks today's stored date,
        // and then the money150 tap moves the dialog to state 1.
        getBinding().randomMoney.root.performClick()
        getBinding().money150.root.performClick()
    }

    /**
     * Progress is the saved count over the target. For example, count 3 after the first launch
     * gives max 5, a bar at 0.6 and the text "3/5". Reaching the target switches the title and the
     * toFinish text.
     */
    private fun refreshProgress(){
        val curTime = viewModel.getSavedTime(context)
        val max = if (viewModel.isFirstLaunch(context)) 10 else 5
        getBinding().title.text = "${StringCipher.encrypt("")}${max}${StringCipher.encrypt("")}"
        getBinding().progress.setProgress(curTime.toFloat() / max)
        if (curTime == max) {
           getBinding().title.text = StringCipher.encrypt("")
            getBinding().progressTv.text = "${curTime}/${max}"
            getBinding().toFinish.text =  StringCipher.encrypt("")
        }else{

           getBinding().toFinish.text = StringCipher.encrypt("")
           getBinding().progressTv.text = "${curTime}/${max}"
        }
    }

    private fun initPageView(){
        // Pulse and shake start as soon as the dialog opens; hideIcon later cancels the pulse.
        BreathingAnimator.startPulse(getBinding().payoutsLayout)
        ShakeHelper.shake(getBinding().guideImage, context)

       getBinding().closeImage.setOnClickListener {
            // The caller's callback runs before the dialog is dismissed.
            onDismiss.invoke()
           dismiss()
        }

        // The three option handlers act like a radio group: the tapped option is disabled so it
        // can't be chosen again, and the other two are re-enabled. Colors are reset before the
        // state method paints the selected option.
        getBinding().randomMoney.root.setOnClickListener{
           getBinding().randomMoney.root.isEnabled = false
            getBinding().money150.root.isEnabled = true
            getBinding().money360.root.isEnabled = true

            resetTextColors()
            resetState()
        }

        getBinding().money150.root.setOnClickListener {
           getBinding().randomMoney.root.isEnabled = true
            getBinding().money150.root.isEnabled = false
            getBinding().money360.root.isEnabled = true
            resetTextColors()
            showStateOne()
        }

        getBinding().money360.root.setOnClickListener {
           getBinding().randomMoney.root.isEnabled = true
            getBinding().money150.root.isEnabled = true
            getBinding().money360.root.isEnabled = false
            resetTextColors()
            showStateTwo()
        }


       getBinding().record.setOnClickListener {
            // Rapid repeated taps are dropped so that only one record dialog opens.
            if (ShakeHelper.isFastDoubleClick) { return@setOnClickListener }
            PayoutsRecordDialog(context).show()
        }

       getBinding().payoutsRuler.setOnClickListener {
            if (ShakeHelper.isFastDoubleClick) { return@setOnClickListener }
            RulerDialog(context).show()
        }

       // Both listeners receive the dialog itself as their argument.
       getBinding().payoutsButton.setOnClickListener(PayoutsPrimaryClickListener(this))
       getBinding().videoLayout.setOnClickListener(PayoutsSecondaryClickListener(this))
       getBinding().toFinish.setOnClickListener {
            if (ShakeHelper.isFastDoubleClick) {
                return@setOnClickListener
            }
            onTurnClicked()
        }

    }

    /**
     * Does nothing if a payout video was already recorded today. Otherwise it plays a video, and
     * either completing or closing it stores today's date. Both callbacks write the same
     * start-of-day value, so if both fire on the same day the second write changes nothing.
     * resetState then shows the locked-for-today branch.
     */
    private fun clickPayButton(){
        if (getLastDate() == CalendarUtil.startOfDay(System.currentTimeMillis())) {
            return
        }

        VideoUtils.playVideo(activity, object : BusinessAdLoader.VideoAdListener {
            override fun onAdComplete(
                ecpm: Int?,
                sameResource: Boolean?,
                adType: Int?,
                adPlaform: String?,
            ) {
                saveLastDate()
                resetState()
            }

            override fun onAdShow(ecpm: Int?) {}

            override fun onAdClose() {
                saveLastDate()
                resetState()
            }
        })
    }

    private fun showStateOne(){
        showHeader()
        state = 1
        getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        getBinding().money150.tv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        getBinding().money150.textView36.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        // amount is a Float compared with the Int 150, so a balance of exactly 150.0 takes the
        // first branch.
        if (amount >= 150) {
            getBinding().payoutsButton.text = StringCipher.encrypt("")
        } else {
            getBinding().playIv.visibility = View.VISIBLE
            getBinding().payoutsButton.text = StringCipher.encrypt("")
        }

        getBinding().randomMoney.topTv.isEnabled = true
        getBinding().randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
    }

    private fun showStateTwo(){
        showHeader()
        state = 2
       getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
       getBinding().money360.tv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
       getBinding().money360.textView36.setTextColor(Color.parseColor(StringCipher.encrypt("")))

        if (amount >= 360) {
           getBinding().payoutsButton.text = StringCipher.encrypt("")
        } else {
            getBinding().playIv.visibility = View.VISIBLE
           getBinding().payoutsButton.text = StringCipher.encrypt("")
        }

       getBinding().randomMoney.topTv.isEnabled = true
       getBinding().randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
    }

    private fun saveLastDate() {
        // Storing the start of the day rather than the exact time lets the equality checks in
        // clickPayButton and resetState match any moment of the same day.
        val currentTime = CalendarUtil.startOfDay(System.currentTimeMillis())
        KvStore.getInstance2(context).putLong(StringCipher.encrypt(""), currentTime)
    }

    private fun getLastDate(): Long {
        val kv = KvStore.getInstance2(context)
        // Defaults to 0 when nothing is stored; resetState treats 0 as never having watched a
        // payout video.
        val lastTime = kv.getLong(StringCipher.encrypt(""), 0L)
        return lastTime
    }

    private fun showHeader(){
        BreathingAnimator.startPulse(getBinding().payoutsLayout)
       getBinding().guideImage.visibility = View.VISIBLE
    }

    /**
     * Returns to state 0 with randomMoney disabled and then picks one of three cases. If the
     * stored date is today, it shows the locked text and hides the guide. If an earlier date is
     * stored, it enables the button and hides the play icon. If nothing is stored, the defaults
     * set above stay, with the play icon visible.
     */
    private fun resetState(){
        showHeader()
        state = 0
       getBinding().playIv.visibility = View.VISIBLE
       getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
       getBinding().randomMoney.tv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
       getBinding().payoutsButton.text = StringCipher.encrypt("")

       getBinding().randomMoney.root.isEnabled = false
       getBinding().money150.root.isEnabled = true
       getBinding().money360.root.isEnabled = true

       getBinding().randomMoney.topTv.isEnabled = false
       getBinding().randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.encrypt("")))

        val currentTime = CalendarUtil.startOfDay(System.currentTimeMillis())
        // Each getLastDate call reads the store again; the second check runs only when the stored
        // date isn't today.
        if (getLastDate() == currentTime) {
           getBinding().unLock.text = StringCipher.encrypt("")
           getBinding().payoutsButton.text = StringCipher.encrypt("")
           getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            hideIcon()
        } else if (getLastDate() != 0L) {
           getBinding().payoutsButton.text = StringCipher.encrypt("")
           getBinding().payoutsButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
           getBinding().payoutsButton.isEnabled = true
           getBinding().playIv.visibility = View.INVISIBLE
        }
    }

    private fun hideIcon(){
        // Stops every breathing animation, including any pulse started by showHeader or
        // initPageView.
        BreathingAnimator.cancelAll()
       getBinding().guideImage.visibility = View.GONE
    }

    private fun resetTextColors(){
       getBinding().randomMoney.tv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
       getBinding().money360.tv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
       getBinding().money150.tv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
       getBinding().money360.textView36.setTextColor(Color.parseColor(StringCipher.encrypt("")))
       getBinding().money150.textView36.setTextColor(Color.parseColor(StringCipher.encrypt("")))
    }

    override fun onInit(){

        // Live updates divide the point value by 10000. For example, 1,250,000 shows as 125.0, and
        // 2,000,000 gives 200.0, which is shown capped as 149.9. A missing point value shows 0.
        // This path updates only the text, not amount.
        viewModel.actionReward.observe(lifecycleOwner, Observer {
            val nextPointValue = 0
            val total:Float = it?.data?.integral?.point?:nextPointValue.toFloat()

            val nextTotalPointValue = total / 10000
            val nextTotalPoint = StringCipher.encrypt("").format(nextTotalPointValue.toDouble())

            getBinding().totalMoney.text = nextTotalPoint
            if (nextTotalPointValue.toDouble() >= 149.9) {
                val balance = StringCipher.encrypt("").format(149.9f.toDouble())
               getBinding().totalMoney.text = balance
            }
        })

        // Listeners must exist before loadViews calls performClick. In the reverse order those
        // simulated taps would find no listener and the dialog would not open in state 1.
        initPageView()
        loadViews()
    }

    /**
     * If the saved count equals the target, this opens the wheel. Its callback reloads rewards,
     * marks the first launch as done (so the target becomes 5) and sets the count to 1. Otherwise
     * it plays a video to advance the count.
     */
    private fun onTurnClicked() {
        var count = viewModel.getSavedTime(context)
        val isFirst = viewModel.isFirstLaunch(context)

        if (count == if (isFirst) 10 else 5) {

            WheelTurnDialog(context,stepData, {
                viewModel.loadActionReward()
                viewModel.markFirstLaunch(context)
                viewModel.setSavedTime(1, context)
                refreshProgress()
            }).show()
            
        }else{
            VideoUtils.playVideo(activity, object : BusinessAdLoader.VideoAdListener {
                override fun onAdComplete(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?,
                ) {
                    // count is a local captured by both callbacks, so they share one increment
                    // chain. For example, with target 5 and count 4, the first callback stores 5,
                    // so the next tap opens the wheel. If the second callback also fires, it
                    // reaches 6, which is above the target and is not stored.
                    count++
                    if (count <= if (isFirst) 10 else 5) viewModel.setSavedTime(count, context)

                    refreshProgress()

                    viewModel.loadActionReward()
                }

                override fun onAdShow(ecpm: Int?) {}

                override fun onAdClose() {
                    count++
                    if (count <= if (isFirst) 10 else 5) viewModel.setSavedTime(count, context)

                    refreshProgress()

                    viewModel.loadActionReward()
                }
            })


        }
    }



}
