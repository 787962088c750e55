/*
 * Runs a payout screen with three amount tiles, a progress bar that counts watched reward videos,
 * and a reward wheel. observeRewardAndInit first registers an observer on stepHelper.actionReward,
 * then sets the click listeners (initPageView), then loads data and images (initPageData).
 * initPageData ends by simulating clicks on the random tile and then the 150 tile, so the 150
 * tile's state is what first appears. The video count is kept through stepHelper, and its target
 * is 10 on first launch and 5 after that. A start-of-day timestamp in KvStore decides whether
 * today's payout has already been taken.
 */
package com.torrerix.page_step.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAudioActivityPayoutOutsBinding
import com.torrerix.page_step.dialog.PayoutsRecordDialog
import com.torrerix.page_step.dialog.RulerDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader

import unnamed.BreathingAnimator
import unnamed.KvStore
import unnamed.RewardViewModel
import unnamed.ShakeHelper
import unnamed.StringCipher

class PayoutsActivity : BaseActivity<CommonSdkAudioActivityPayoutOutsBinding>() {
    /**
     * These forward to the instance members of the given activity, so code holding only an
     * activity reference can call them through the class name.
     */
    companion object {
        fun saveLastDateOf(activity: PayoutsActivity) = activity.saveLastDate()
        fun getLastDateOf(activity: PayoutsActivity) = activity.getLastDate()
        fun getStepHelperOf(activity: PayoutsActivity) = activity.stepHelper
        fun refreshProgressOf(activity: PayoutsActivity) = activity.updateProgress()
    }

    /**
     * Holds the saved video count, the first-launch flag and the total points, and exposes
     * actionReward, which observeRewardAndInit observes.
     */
    val stepHelper = RewardViewModel()
    /**
     * Total points in display units, loaded in initPageData and capped at 149.9 there; the ready
     * and done states compare it with 150 and 360.
     */
    private var amount = 0f
    /**
     * 0 when the random tile is selected, 1 for the 150 tile and 2 for the 360 tile; each
     * apply*State method sets it.
     */
    private var payoutState = 0

    /**
     * Keeps its default values unless the intent carries a non-blank JSON extra.
     */
    private var stepData = StepViewData()
    private val bgUrl = StringCipher.decrypt("")
    private val imageUrl = StringCipher.decrypt("")
    private val idleBgUrl = StringCipher.decrypt("")
    private val buttonUrl = StringCipher.decrypt("")
    private val doneUrl = StringCipher.decrypt("")
    private val sideUrl = StringCipher.decrypt("")
    private val coinUrl = StringCipher.decrypt("")

    private fun showRewardView() {
        BreathingAnimator.startPulse(binding.payoutsLayout)
        binding.guideIv.visibility = View.VISIBLE
    }

    /**
     * The target is 10 while isFirstLaunch is true and 5 otherwise, and the bar takes the fraction
     * savedTime/target. For example, after first launch with savedTime 3 the bar is at 0.6 and the
     * label reads "3/5"; at 5 of 5 the title and toFinish switch to their completed texts.
     */
    fun updateProgress() {
        val savedTime = stepHelper.getSavedTime(this)
        val isFirst = stepHelper.isFirstLaunch(this)
        binding.title.text = "${StringCipher.decrypt("")}${if (isFirst) 10 else 5}${StringCipher.decrypt("")}"
        binding.progress.progress = savedTime.toFloat() / (if (isFirst) 10 else 5)
        if (savedTime == (if (isFirst) 10 else 5)) {
            binding.title.text = StringCipher.decrypt("")
            binding.progressTv.text = "$savedTime/${if (!isFirst) 5 else 10}"
            binding.toFinish.text = StringCipher.decrypt("")
        } else {
            binding.toFinish.text = StringCipher.decrypt("")
            binding.progressTv.text = "$savedTime/${if (!isFirst) 5 else 10}"
        }
    }

    /**
     * Resets every tile's text to the base colors so the apply*State method that follows can
     * recolor only the selected tile.
     */
    private fun setTextColors() {
        binding.randomMoney.tv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.money360.tv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.money150.tv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.money360.textView36.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.money150.textView36.setTextColor(Color.parseColor(StringCipher.decrypt("")))
    }

    /**
     * Posting to flyView queues the runnable on that view's message queue, so it runs on the UI
     * thread after work already queued.
     */
    private fun showFlyDialog(addMoney: Float) {
        binding.flyView.post(FlyDialogRunnable(this))
    }

    /**
     * Storing the start of the day rather than the current time lets applyIdleState match the
     * value at any time later on the same day.
     */
    fun saveLastDate() {
        KvStore.getInstance(this)
            .putLong(StringCipher.decrypt(""), CalendarUtil.startOfDay(System.currentTimeMillis()))
    }

    /**
     * Returns 0 when nothing has been saved, and applyIdleState reads 0 as "never paid out".
     */
    fun getLastDate() = KvStore.getInstance(this).getLong(StringCipher.decrypt(""), 0)

    /**
     * Has three outcomes. If the saved date is today, it shows the done image, hides the play icon
     * and the guide. If an earlier day was saved, it shows the button image and enables the
     * button. If nothing was saved (0), the idle image stays and the play icon stays visible.
     */
    private fun applyIdleState() {
        showRewardView()
        payoutState = 0
        binding.playIv.visibility = View.VISIBLE
        GlideUtils.loadImage(
            idleBgUrl,
            binding.payoutsButton
        )
        binding.randomMoney.tv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.payoutsButton.setText(StringCipher.decrypt(""))
        binding.randomMoney.root.isEnabled = false
        binding.money150.root.isEnabled = true
        binding.money360.root.isEnabled = true
        binding.randomMoney.topTv.setEnabled(false)
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        if (getLastDate() == CalendarUtil.startOfDay(System.currentTimeMillis())) {
            binding.unLock.text = StringCipher.decrypt("")
            binding.payoutsButton.text = StringCipher.decrypt("")
            binding.playIv.visibility = View.INVISIBLE
            GlideUtils.loadImage(
                doneUrl,
                binding.payoutsButton
            )
            hideRewardView()
        } else {
            if (getLastDate() != 0L) {
                binding.payoutsButton.text = StringCipher.decrypt("")
                GlideUtils.loadImage(
                    buttonUrl,
                    binding.payoutsButton
                )
                binding.payoutsButton.isEnabled = true
                binding.playIv.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * The button text depends on whether amount reaches 150. Below that, the play icon is made
     * visible with the alternate text.
     */
    private fun applyReadyState() {
        showRewardView()
        payoutState = 1
        GlideUtils.loadImage(
            buttonUrl,
            binding.payoutsButton
        )
        binding.money150.tv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.money150.textView36.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        if (amount >= 150) {
            binding.payoutsButton.text = StringCipher.decrypt("")
        } else {
            binding.playIv.visibility = View.VISIBLE
            binding.payoutsButton.text = StringCipher.decrypt("")
        }
        binding.randomMoney.topTv.setEnabled(true)
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
    }

    /**
     * Mirrors applyReadyState with the 360 threshold and the 360 tile's colors.
     */
    private fun applyDoneState() {
        showRewardView()
        payoutState = 2
        GlideUtils.loadImage(
            buttonUrl,
            binding.payoutsButton
        )
        binding.money360.tv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.money360.textView36.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        if (amount >= 360) {
            binding.payoutsButton.text = StringCipher.decrypt("")
        } else {
            binding.playIv.visibility = View.VISIBLE
            binding.payoutsButton.text = StringCipher.decrypt("")
        }
        binding.randomMoney.topTv.setEnabled(true)
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.decrypt("")))
    }

    /**
     * cancelAll stops every breathing animation, not just the one on payoutsLayout. GONE also
     * removes the guide from the layout.
     */
    private fun hideRewardView() {
        BreathingAnimator.cancelAll()
        binding.guideIv.visibility = View.GONE
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed color string, so bad crash
     * colors in the extra would stop this method.
     */
    private fun initPageData() {
        val json = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (json.isNotBlank()) {
            stepData =
                Gson().fromJson(json, StepViewData::class.java)
        }
        amount = RewardViewModel().getTotalPoint(this)
        GlideUtils.loadImage(bgUrl, binding.videoLayout)
        Glide.with(applicationContext).load(StringCipher.decrypt(""))
            .into(binding.unLockBg)
        Glide.with(applicationContext).load(StringCipher.decrypt("")).into(binding.playIv)
        Glide.with(applicationContext).load(stepData.redPacketUrl)
            .into(binding.redPackIv)
        Glide.with(applicationContext).load(imageUrl)
            .into(binding.redPacket)
        Glide.with(applicationContext).load(StringCipher.decrypt(""))
            .into(binding.guideIv)
        GlideUtils.loadImage(sideUrl, binding.workLayout)
        GlideUtils.loadImage(coinUrl, binding.back)
        // A crash image URL takes precedence. The top-to-bottom gradient is used only when both
        // colors are present; otherwise the root keeps its layout background.
        if (!stepData.crashUrl.isNullOrBlank()) {
            GlideUtils.loadImage(stepData.crashUrl ?: "", binding.root)
        } else {
            if (!stepData.crashStartColor.isNullOrBlank() && !stepData.crashEndColor.isNullOrBlank()) {
                val colors = intArrayOf(
                    Color.parseColor(stepData.crashStartColor),
                    Color.parseColor(stepData.crashEndColor)
                )
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, colors
                )
                binding.root.background = gd
            }
        }
        binding.money150.topTv.visibility = View.GONE
        binding.money360.topTv.visibility = View.GONE
        binding.randomMoney.textView36.visibility = View.INVISIBLE
        binding.money150.tv.text = StringCipher.decrypt("")
        binding.money360.tv.text = StringCipher.decrypt("")
        binding.randomMoney.tv.setTextSize(15f)
        binding.randomMoney.tv.text = StringCipher.decrypt("")
        amount = stepHelper.getTotalPoint(this)
        binding.totalMoney.text = String.format(StringCipher.decrypt(""), amount.toDouble())
        // Caps the shown total just under 150. For example, 152.3 is shown and kept as 149.9.
        if (amount >= 150 - 0.1) {
            amount = 149.9f
            binding.totalMoney.text = String.format(StringCipher.decrypt(""), amount.toDouble())
        }
        // The two simulated clicks need the listeners from initPageView. The random tile runs
        // applyIdleState, and the 150 tile then runs applyReadyState, leaving payoutState at 1.
        updateProgress()
        binding.randomMoney.root.performClick()
        binding.money150.root.performClick()
    }

    /**
     * When the count equals the target, a video is not played. The wheel's callback loads the
     * reward, marks the first launch done so the target drops to 5, resets the count to 0 and
     * redraws the progress.
     */
    private fun startRewardFlow() {
        var times = stepHelper.getSavedTime(this)
        val isFirst = stepHelper.isFirstLaunch(this)
        if (times == if (isFirst) 10 else 5) {
            WheelTurnDialog(this, stepData) {
                stepHelper.loadActionReward()
                stepHelper.markFirstLaunch(this)
                stepHelper.setSavedTime(0, this)
                updateProgress()
            }.show()
            return
        }
        // Each callback below increments the captured local count. It persists the count only
        // while it does not exceed the target, so the stored count never passes it.
        VideoUtils.playVideo(this, object : BusinessAdLoader.AdListener {
            override fun onRewarded() {
                times += 1
                // For example, with target 5: times 4 becomes 5 and is saved, while 5 becomes 6
                // and is not saved.
                if (times <= (if (isFirst) 10 else 5)) {
                    stepHelper.setSavedTime(times, this@PayoutsActivity)
                }
                updateProgress()
                stepHelper.loadActionReward()
            }

            override fun onAdComplete(
                ecpm: Int?,
                sameResource: Boolean?,
                adType: Int?,
                adPlaform: String?
            ) {
                times += 1
                if (times <= (if (isFirst) 10 else 5)) {
                    stepHelper.setSavedTime(times, this@PayoutsActivity)
                }
                updateProgress()
                stepHelper.loadActionReward()
            }

            override fun onEcpm(ecpm: Int?) {
            }
        })
    }

    /**
     * Each tile listener disables its own tile and enables the other two, so the selected tile
     * cannot be clicked again. The ruler, record and toFinish listeners drop repeated taps
     * reported by ShakeHelper.isFastDoubleClick.
     */
    private fun initPageView() {
        BreathingAnimator.startPulse(binding.payoutsLayout)
        ShakeHelper.shake(binding.guideIv, this)
        // Sets RESULT_OK, just as onBackPressed does, so the caller gets the same result either
        // way.
        binding.back.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        binding.randomMoney.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = false
            binding.money150.root.isEnabled = true
            binding.money360.root.isEnabled = true
            setTextColors()
            applyIdleState()
        }
        binding.money150.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = true
            binding.money150.root.isEnabled = false
            binding.money360.root.isEnabled = true
            setTextColors()
            applyReadyState()
        }
        binding.money360.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = true
            binding.money150.root.isEnabled = true
            binding.money360.root.isEnabled = false
            setTextColors()
            applyDoneState()
        }

        binding.payoutsRuler.setOnClickListener {
            if (ShakeHelper.isFastDoubleClick) {
                return@setOnClickListener
            }
            RulerDialog(this).show()
        }
        binding.record.setOnClickListener {
            if (ShakeHelper.isFastDoubleClick) {
                return@setOnClickListener
            }
            PayoutsRecordDialog(this@PayoutsActivity).show()
        }
        binding.payoutsButton.setOnClickListener(PayoutClickListener(this))
        binding.videoLayout.setOnClickListener(ClaimClickListener(this))
        binding.toFinish.setOnClickListener {
            if (ShakeHelper.isFastDoubleClick) {
                return@setOnClickListener
            }
            startRewardFlow()
        }
    }

    /**
     * Raw point and optionPoint values are divided by 10000 for display, and missing fields count
     * as 0. For example, 1523000 becomes 152.3, which is capped to 149.9 and then stored with
     * setTotalPoint.
     */
    override fun observeRewardAndInit() {
        stepHelper.actionReward.observe(this, Observer { rewardData ->
            var money = rewardData?.data?.integral?.point ?: 0f
            val addMoney = rewardData?.data?.integral?.optionPoint ?: 0f
            val am = addMoney / 10000
            money /= 10000
            binding.totalMoney.text = String.format(
                StringCipher.decrypt(""), money.toDouble()
            )
            if (money >= 150 - 0.1) {
                money = 149.9f
                binding.totalMoney.text = String.format(
                    StringCipher.decrypt(""), money.toDouble()
                )
            }
            stepHelper.setTotalPoint(money, this)
            showFlyDialog(am)
        })
        // Listeners must exist before initPageData, because it ends with performClick on two
        // tiles.
        initPageView()
        initPageData()
    }

    /**
     * The result is set before super.onBackPressed finishes the activity, so the caller receives
     * it.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun inflateBinding(): CommonSdkAudioActivityPayoutOutsBinding {
        return CommonSdkAudioActivityPayoutOutsBinding.inflate(LayoutInflater.from(this))
    }
}
