/*
 * Runs a step-and-reward page. It reads page settings from the fragment arguments into
 * StepViewData, styles views from them, and wires buttons, floating gold icons and ad-video
 * listeners to reward requests on RewardViewModel. Reward results come back through the LiveData
 * observers in initViewModel. These store the point total divided by 10000, show a fly or scroll
 * dialog and redraw the balance. A saved counter drives the progress bar and picks between the
 * wheel dialog and the payout flow. Step sensor readings become a daily count, saved as JSON in
 * KvStore.
 */
package com.torrerix.page_step.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.activity.AudioActivity
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepCountData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepFragmentStepBinding
import com.torrerix.page_step.dialog.PayoutsDialog
import com.torrerix.page_step.dialog.RedBagPickDialog
import com.torrerix.page_step.dialog.ScrollTurnDialog
import com.torrerix.page_step.dialog.SignInDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.DeviceInfoHelper3
import unnamed.GameEventHolder
import unnamed.KvStore
import unnamed.PermissionHelper
import unnamed.RewardViewModel
import unnamed.ShakeAnimator
import unnamed.ShakeHelper
import unnamed.StepSensorManager
import unnamed.StringCipher

/**
 * Every screen state is rebuilt from stepData and the values cached by stepManager, so onResume
 * can redraw the page after any dialog or activity returns.
 */
class StepFragment : BaseFragment<CommonSdkStepFragmentStepBinding>() {

    var totalMoney = 0f
    var lastMoney = 0f
    /**
     * Holds the default StepViewData until initPageData replaces it with the parsed argument. The
     * same instance is handed to dialogs and serialized into activity intents.
     */
    private var stepData = StepViewData()
    /**
     * Owns the reward LiveData and the persisted counters: saved time, total point, and the
     * first-launch and new-user flags.
     */
    private val stepManager = RewardViewModel()
    private val signInViewModel = SignInViewmodel()
    /**
     * Tag used by the Log.d calls in the game event observer.
     */
    var logTag  = StringCipher.encrypt("")

    private val signInUrl: String = StringCipher.encrypt("")

    private val crashUrl: String = StringCipher.encrypt("")

    private val moneyBgUrl: String = StringCipher.encrypt("")

    private val guessUrl: String = StringCipher.encrypt("")

    private val newIconUrl: String = StringCipher.encrypt("")

    private val payoutsIconUrl: String = StringCipher.encrypt("")

    private val unusedUrl: String = StringCipher.encrypt("")

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment is started. Results from AudioActivity and PayoutsActivity are forwarded
     * to StepLauncherCallback.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        StepLauncherCallback.onActivityResult(result)
    }

    private fun showFlyDialog(addMoney:Float) {
        // Posting to flyView runs the runnable on the UI thread after the messages already queued,
        // so the view has been laid out before the animation reads it.
        binding.flyView.post(ShowFlyDialogRunnable(this, addMoney))

    }

    /**
     * The wheel opens only when savedTime equals the target exactly: 10 on first launch, otherwise
     * 5. For example, savedTime 7 with target 10 falls through to the payout flow, and so does any
     * value above the target.
     */
    private fun showWheelTurnDialog() {
        val savedTime = stepManager.getSavedTime(requireContext())
        if (savedTime == if (stepManager.isFirstLaunch(requireContext())) 10 else 5) {
            WheelTurnDialog(
                requireContext(),
                stepData
            ) {
                // When the wheel finishes, it requests a reward without a follow-up payout dialog,
                // updates the first-launch flag and resets the counter to 0. The refresh then
                // shows the bar empty again.
                stepManager.loadActionReward(showPayoutsDialog = false)
                stepManager.markFirstLaunch(requireContext())
                stepManager.setSavedTime(0,requireContext())
                refreshStepProgress()
            }.show()
        } else {
            showPayoutDialog()
        }
    }

    private fun showSignInDialog() {
        SignInDialog(
            requireContext(),
            requireActivity(),
            stepData
        ) {
            // The sign-in reward reuses the same action reward request but suppresses the payout
            // dialog.
            stepManager.loadActionReward(showPayoutsDialog = false)
        }.show()
    }

    /**
     * Recomputes the target from the first-launch flag on each call, so a flag change shows up at
     * the next refresh.
     */
    private fun refreshStepProgress() {
        val savedTime = stepManager.getSavedTime(requireContext())
        val firstLaunch = stepManager.isFirstLaunch(requireContext())

        binding.payoutsTitle.text = StringCipher.encrypt("") + (if (firstLaunch) 10 else 5) + StringCipher.encrypt("")
        // Converting to Float avoids integer division. For example, 3 of 5 gives 0.6, where Int
        // division would give 0.
        binding.progress.setProgress(savedTime.toFloat()/(if(firstLaunch) 10 else 5))
        // Both branches produce the same "saved/target" text. Reaching the target only swaps the
        // title text.
        binding.progressTv.text = if (savedTime == if (firstLaunch) 10 else 5) {
            binding.payoutsTitle.text = StringCipher.encrypt("")

            "${savedTime}/${if (!firstLaunch) 5 else 10}"
        } else {
            "${savedTime}/${if (!firstLaunch) 5 else 10}"
        }
    }

    /**
     * The observers use the fragment itself as lifecycle owner, so they live until the fragment is
     * destroyed, not just its view.
     */
    private fun initViewModel() {
        stepManager.actionReward.observe(this) { response ->
            val oldMoney = response?.data?.integral?.optionPoint ?: 0f
            val nowMoney = response?.data?.integral?.point ?: 0f
            //更新缓存数据
            stepManager.setTotalPoint(nowMoney / 10000, requireContext())
            if (response?.isDoubling == true) {
                // A doubled reward animates from the scaled optionPoint to the new total, and may
                // chain into the payout dialog.
                showScrollTurnDialog(oldMoney / 10000, nowMoney / 10000,response.isShowPayoutsDialog)
            } else {
                showFlyDialog(oldMoney / 10000)
                refreshBalance(nowMoney/10000)
            }
        }

        stepManager.newUserState.observe(this){
            val isNewUser = stepData.isNewUser
            // This continues when the page marks a new user and the state is true, or when the
            // guide has already been shown. For example, isNewUser 0 with the guide not yet shown
            // returns here.
            if(isNewUser != 1  || it != true){
                if(!stepManager.hasShownGuide(requireContext())){
                    return@observe
                }
            }
            // Sets the new-user flag before loading the payout reward. onDestroy clears it again.
            stepManager.setNewUserFlag(requireContext(),true)
            stepManager.loadPayoutReward()
        }

        stepManager.payoutReward.observe(this){
            val nowMoney = stepManager.getTotalPoint(requireContext())
            // Start and end are both the cached total, so the scroll dialog shows no change and
            // never opens the payout dialog.
            showScrollTurnDialog(nowMoney,nowMoney,false)
            refreshBalance(stepManager.getTotalPoint(requireContext()))
        }

        GameEventHolder.getEventState().observe(this){
            Log.d(logTag,StringCipher.encrypt("") + if(it) StringCipher.encrypt("") else StringCipher.encrypt(""))
             // A false event state triggers loadNewUserState, but only for a new user. Its result
             // feeds the newUserState observer above.
             if(!it){
                 if(stepData.isNewUser != 1){
                     return@observe
                 }
                 Log.d(logTag,StringCipher.encrypt(""))
                 stepManager.loadNewUserState()
             }
        }
    }

    private fun initMiddleMan() {
        val isMan = stepData.isMan
        // isMan picks the centre layout: 1 shows the man image, 2 shows the red bag and hides the
        // step widgets, and 3 switches to the guess-song layout. Any other value leaves the
        // inflated layout as it is.
        when (isMan) {
            1 -> {
                Glide.with(requireContext().applicationContext).load(stepData.middleManUrl).into(binding.middleMan)
                binding.middleMan.visibility = View.VISIBLE
                binding.middleRedBag.visibility = View.GONE
                binding.countPermission.visibility = View.VISIBLE
            }
            2 -> {
                Glide.with(requireContext().applicationContext).load(StringCipher.encrypt("")).into(binding.middleRedBag)
                binding.middleMan.visibility = View.GONE
                binding.middleRedBag.visibility = View.VISIBLE
                binding.countPermission.visibility = View.INVISIBLE
                binding.permissionIcon.visibility = View.INVISIBLE
                binding.stepTv.visibility = View.INVISIBLE
                binding.stepCount.visibility = View.INVISIBLE
                binding.stepText.visibility = View.INVISIBLE
            }
            3 -> {
                hideMiddleMan()
                //显示猜歌界面
                initGuessSongView()
            }
        }
    }

    /**
     * @param startMoney 起始的钱，即默认的钱
     * @param nowMoney 当前拥有的钱，即翻倍后的钱
     */
    private fun showScrollTurnDialog(startMoney:Float,nowMoney:Float,isShowPayoutsDialog:Boolean) {
        // Both dialog callbacks do the same work: animate backMoney, redraw the balance, open the
        // payout flow if asked, then refresh progress.
        ScrollTurnDialog(requireContext(),
            startMoney,
            requireActivity(),
            this,
            { backMoney ->
                showFlyDialog(backMoney)
                refreshBalance(nowMoney)
                //是否展示提现弹窗
                if(isShowPayoutsDialog){
                    showPayoutDialog()
                }
                refreshStepProgress()
            },
            stepData,
            { backMoney ->
                showFlyDialog(backMoney)
                refreshBalance(nowMoney)
                if(isShowPayoutsDialog){
                    showPayoutDialog()
                }
                refreshStepProgress()
            }).show()
    }

    private fun initPageData() {
        // Missing or blank arguments keep the default StepViewData. Malformed JSON makes Gson
        // throw JsonSyntaxException.
        val stepStr = arguments?.getString(StringCipher.encrypt("")) ?: ""
        if (stepStr.isNotBlank()) {
            stepData = Gson().fromJson(stepStr, StepViewData::class.java)
        }
        val newStepData = stepData
        // A null floatingGoldUrl falls back to a fixed image for all three icons.
        binding.floatIcon1.setUrl(newStepData.floatingGoldUrl ?: StringCipher.encrypt(""))
        binding.floatIcon2.setUrl(newStepData.floatingGoldUrl ?: StringCipher.encrypt(""))
        binding.floatIcon3.setUrl(newStepData.floatingGoldUrl ?: StringCipher.encrypt(""))
        Glide.with(requireContext().applicationContext).load(newStepData.redPacketUrl).into(binding.redPackIcon)
        Glide.with(requireContext().applicationContext).load(newStepData.redPacketUrl).into(binding.crashIcon)

        Glide.with(requireContext().applicationContext).load(StringCipher.encrypt("")).into(binding.newIcon)
        Glide.with(requireContext().applicationContext).load(StringCipher.encrypt("")).into(binding.payoutsIcon)
        Glide.with(requireContext().applicationContext).load(StringCipher.encrypt("")).into(binding.permissionIcon)
        Glide.with(requireContext().applicationContext).load(StringCipher.encrypt("")).into(binding.signInIcon)

        binding.floatIcon1.bindData(stepData)
        binding.floatIcon2.bindData(stepData)
        binding.floatIcon3.bindData(stepData)
        binding.redPackRecharge.withData(stepData)

        // Only non-blank charge URLs override what withData gave the recharge view.
        newStepData.chargeUrl?.takeIf { it.isNotBlank() }?.let {
            binding.redPackRecharge.setUrlCharge(newStepData.chargeUrl)
        }
        newStepData.unChargeUrl?.takeIf { it.isNotBlank() }?.let {
            binding.redPackRecharge.setUnChargeUrl(newStepData.unChargeUrl)
        }

        // themeColor must be a color string that Color.parseColor accepts; otherwise the call
        // throws and page setup stops here.
        binding.getCrash.setBackgroundColor(Color.parseColor(newStepData.themeColor))
        binding.takeMoney.setBackgroundColor(Color.parseColor(newStepData.themeColor))
        binding.rewardMoney.setBackgroundColor(Color.parseColor(newStepData.themeColor))
        binding.payoutsButton.setBackgroundColor(Color.parseColor(newStepData.themeColor))

        // A background image takes priority. The gradient is used only when both colors are
        // present. With neither, the root keeps its layout background.
        if(newStepData.bgImgUrl?.isNotBlank() == true){
            GlideUtils.loadBackground(newStepData.bgImgUrl,binding.root)
        } else if (!newStepData.bgColorStart.isNullOrBlank() && !newStepData.bgColorEnd.isNullOrBlank()) {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(newStepData.bgColorStart), // 起始颜色
                    Color.parseColor(newStepData.bgColorEnd)    // 结束颜色
                )
            )
            binding.root.background = gradientDrawable
        }

        refreshStepProgress()
        // The argument is ignored, so this shows the cached total from earlier sessions.
        refreshBalance(0f)

        binding.deviceId.text = StringCipher.encrypt("") + DeviceInfoHelper3.getDeviceId(requireContext())
    }

    private fun initPageView() {
        ShakeAnimator.startShake(binding.redPackRecharge,requireContext())
        startPulseAnimation(binding.crashLayout)
        binding.redPackRecharge.setStartChargeListener {
            // Either ad callback requests an action reward and refreshes progress. onAdLoaded does
            // nothing.
            VideoUtils.playVideo(requireActivity(),object:BusinessAdLoader.AdListener{
                override fun onAdClose() {
                    stepManager.loadActionReward()
                    refreshStepProgress()
                }

                override fun onAdReward(
                    ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?
                ) {
                    stepManager.loadActionReward()
                    refreshStepProgress()
                }

                override fun onAdLoaded(ecpm: Int?) {
                }

            })
        }
        binding.signInLayout.setOnClickListener {
            // ShakeHelper guards against double taps, so rapid taps open only one dialog.
            if (ShakeHelper.isFastDoubleClick) {
                return@setOnClickListener
            }
            showSignInDialog()
        }

        generateGold()

        // On tap, counting starts at once if the permission is held; otherwise it starts from the
        // requestPermission callback.
        binding.countPermission.setOnClickListener {
            //先检查
            if (!PermissionHelper.hasPermission(
                    requireContext(),
                    StringCipher.encrypt("")
                )
            ) {
                PermissionHelper.requestPermission(
                    requireActivity(),
                    StringCipher.encrypt(""),
                    StringCipher.encrypt("")
                ) {
                    initStepCount()
                }
            } else {
                initStepCount()
            }
        }
        // If the permission was already granted, counting starts without a tap.
        if (PermissionHelper.hasPermission(
                requireContext(),
                StringCipher.encrypt("")
            )
        ) {
            initStepCount()
        }

        binding.takeMoney.setOnClickListener {
            if (ShakeHelper.isFastDoubleClick) {
                return@setOnClickListener
            }
            showPayoutDialog()
        }

        binding.rewardMoney.setOnClickListener {
            if (ShakeHelper.isFastDoubleClick) {
                return@setOnClickListener
            }
            showPayoutDialog()
        }

        // Unlike takeMoney and rewardMoney, this button goes through the wheel check first.
        binding.payoutsButton.setOnClickListener {
            if (ShakeHelper.isFastDoubleClick) {
                return@setOnClickListener
            }
            showWheelTurnDialog()
        }

        startPulseAnimation(binding.crashLayout)
        binding.getCrash.setOnClickListener {
            if (ShakeHelper.isFastDoubleClick) {
                return@setOnClickListener
            }
            VideoUtils.playVideo(requireActivity(),object: BusinessAdLoader.AdListener{
                override fun onAdClose() {
                    // Passes true as the first argument, unlike the floating icon and recharge
                    // rewards, which use the default.
                    stepManager.loadActionReward(true)
                    refreshStepProgress()
                }

                override fun onAdReward(
                    ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?
                ) {
                    stepManager.loadActionReward(true)
                    refreshStepProgress()
                }

                override fun onAdLoaded(ecpm: Int?) {
                }

            })
        }

        binding.middleRedBag.setOnClickListener {
            // The red bag dialog gets no stepData or callback, so it does not touch the balance.
            RedBagPickDialog(requireContext())
                .show()
        }
    }

    private fun checkFloatingViews() {
        // Regenerates only after all three icons have been collected, so partial collection leaves
        // the rest in place.
        if(binding.floatIcon1.visibility == View.INVISIBLE && binding.floatIcon2.visibility == View.INVISIBLE && binding.floatIcon3.visibility == View.INVISIBLE){
            generateGold()
        }
    }

    /**
     * Shows all three icons and shuffles three labels, so which icon gets which label changes each
     * round.
     */
    private fun generateGold() {

        binding.floatIcon1.visibility = View.VISIBLE
        binding.floatIcon2.visibility = View.VISIBLE
        binding.floatIcon3.visibility = View.VISIBLE

        val list = arrayListOf(StringCipher.encrypt(""),StringCipher.encrypt(""),StringCipher.encrypt(""))
        list.shuffle()
        binding.floatIcon1.setText(list[0])
        binding.floatIcon2.setText(list[1])
        binding.floatIcon3.setText(list[2])

        binding.floatIcon1.setFloatingViewClickListener {
            if (ShakeHelper.isFastClick) {
                return@setFloatingViewClickListener
            }
            refreshStepProgress()
            // The icon is hidden before the check, so collecting the last visible icon makes
            // checkFloatingViews start a new round.
            binding.floatIcon1.visibility = View.INVISIBLE
            checkFloatingViews()
            stepManager.loadActionReward()
        }
        binding.floatIcon2.setFloatingViewClickListener {
            if (ShakeHelper.isFastClick) {
                return@setFloatingViewClickListener
            }
            refreshStepProgress()
            binding.floatIcon2.visibility = View.INVISIBLE
            checkFloatingViews()
            stepManager.loadActionReward()
        }
        binding.floatIcon3.setFloatingViewClickListener {
            if (ShakeHelper.isFastClick) {
                return@setFloatingViewClickListener
            }
            refreshStepProgress()
            binding.floatIcon3.visibility = View.INVISIBLE
            checkFloatingViews()
            stepManager.loadActionReward()
        }

    }

    /**
     * Reads the cached total and ignores nowMoney. The shown value is capped. For example, a cache
     * of 152.3 is displayed as 149.9.
     */
    private fun refreshBalance(nowMoney: Float) {
        //刷新界面
        val cacheMoney = stepManager.getTotalPoint(requireContext())
        binding.moneyCount.text = String.format(StringCipher.encrypt(""),cacheMoney.toDouble())
        if(cacheMoney >= 149.9){
            binding.moneyCount.text = String.format(StringCipher.encrypt(""),149.9f.toDouble())
        }
    }

    internal fun initStepCount() {
        // amountSteps is a running sensor total. The displayed count is that total minus a saved
        // baseline, with the record saved to KvStore on each reading.
        StepSensorManager.startStepDetector(requireContext()){ amountSteps ->
            val savedStepCount: StepCountData = loadStepCount()
            val isNewDay = savedStepCount.currentData != CalendarUtil.startOfDay(System.currentTimeMillis())
            var newSteps = 0

            if (!isNewDay) {

                // On the same day, a zero baseline takes the current reading and shows 0. After
                // that, for example, baseline 1200 and reading 1850 show 650.
                newSteps = if (savedStepCount.lastStepCount == 0) {
                    savedStepCount.lastStepCount = amountSteps
                    0
                } else {
                    amountSteps - savedStepCount.lastStepCount
                }

                savedStepCount.currentStepCount = amountSteps

            } else {

                // On a new day, yesterday's last reading becomes the baseline. For example, if
                // yesterday ended at 3000 and today reads 3010, the count shows 10.
                savedStepCount.lastStepCount = savedStepCount.currentStepCount
                savedStepCount.currentData = CalendarUtil.startOfDay(System.currentTimeMillis())
                newSteps = amountSteps - savedStepCount.lastStepCount
                savedStepCount.currentStepCount = amountSteps

            }

            saveStepCount(savedStepCount)

            // abs keeps the label positive when the reading drops below the baseline. For example,
            // baseline 5000 and reading 200 show 4800.
            binding.stepCount.text = kotlin.math.abs(newSteps).toString()

        }
    }

    private fun startPulseAnimation(view: View) {
        // Each animator runs 0.8 to 1.0 to 0.8 over 1000 ms and restarts forever. The animated
        // property names come from StringCipher.
        val scaleXLeft = ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), 0.8f, 1.0f,0.8f)
        val scaleYRight = ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), 0.8f, 1.0f,0.8f)

        leftAnimators.add(scaleXLeft)
        rightAnimators.add(scaleYRight)

        scaleXLeft.duration = 1000
        scaleYRight.duration = 1000
        scaleXLeft.repeatMode = ObjectAnimator.RESTART
        scaleXLeft.repeatCount = ObjectAnimator.INFINITE

        scaleYRight.repeatMode = ObjectAnimator.RESTART
        scaleYRight.repeatCount = ObjectAnimator.INFINITE

        scaleXLeft.start()
        scaleYRight.start()
    }

    /**
     * Property initializers run at construction, so these lists exist before any
     * startPulseAnimation call, even though they are declared after it.
     */
    private var leftAnimators = mutableListOf<ObjectAnimator>()
    private var rightAnimators = mutableListOf<ObjectAnimator>()

    /**
     * Builds the guess-song layout used when isMan is 3. audioRedPack gets the same charge URLs
     * and ad reward flow as redPackRecharge.
     */
    private fun initGuessSongView() {
        binding.startGuess.visibility = View.VISIBLE
        binding.signIn.visibility = View.VISIBLE
        binding.crashOut.visibility = View.VISIBLE
        binding.audioRedPack.visibility = View.VISIBLE

        GlideUtils.loadBackground(guessUrl,binding.startGuess)
        GlideUtils.loadBackground(moneyBgUrl,binding.moneyLayout)
        GlideUtils.loadBackground(crashUrl,binding.crashOut)
        GlideUtils.loadBackground(signInUrl,binding.signIn)

        Glide.with(requireContext().applicationContext).load(newIconUrl).into(binding.newIcon)

        Glide.with(requireContext().applicationContext).load(payoutsIconUrl).into(binding.payoutsIcon)

        binding.audioRedPack.setStepData(stepData)
        stepData.chargeUrl?.takeIf { it.isNotBlank() }?.let {
            binding.audioRedPack.setUrlCharge(stepData.chargeUrl.orEmpty())
        }
        stepData.unChargeUrl?.takeIf { it.isNotBlank() }?.let {
            binding.audioRedPack.setUnChargeUrl(stepData.unChargeUrl.orEmpty())
        }

        ShakeAnimator.startShake(binding.audioRedPack,requireContext())
        binding.audioRedPack.setStartChargeListener {
            VideoUtils.playVideo(requireActivity(),object: BusinessAdLoader.AdListener{
                override fun onAdClose() {
                    stepManager.loadActionReward()
                    refreshStepProgress()
                }

                override fun onAdReward(
                    ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?
                ) {
                    stepManager.loadActionReward()
                    refreshStepProgress()
                }

                override fun onAdLoaded(ecpm: Int?) {
                }

            })
        }

        binding.startGuess.setOnClickListener {
            val intent = Intent(requireContext(), AudioActivity::class.java).apply {
                putExtra(StringCipher.encrypt(""), Gson().toJson(stepData))
            }
            // This goes through launcher, so AudioActivity's result reaches StepLauncherCallback.
            // crashOut below uses startActivity and gets no result back.
            launcher.launch(intent)

        }

        binding.crashOut.setOnClickListener {
            val intent = Intent(requireContext(), PayoutsActivity::class.java).apply {
                putExtra(StringCipher.encrypt(""), Gson().toJson(stepData))
            }
            startActivity(intent)

        }

        binding.signIn.setOnClickListener {
            if (ShakeHelper.isFastDoubleClick) {
                return@setOnClickListener
            }
            showSignInDialog()
        }
    }

    /**
     * Without a stored record, it starts a fresh one dated today with zero counts. That zero
     * baseline makes the first reading become the baseline.
     */
    private fun loadStepCount(): StepCountData {
        val json = KvStore.instance2(requireContext())
            .getString(StringCipher.encrypt(""), "")
        return if (json.isNullOrBlank()) {
            StepCountData(CalendarUtil.startOfDay(System.currentTimeMillis()), 0, 0)
        } else {
            Gson().fromJson(json, StepCountData::class.java)
        }
    }

    /**
     * INVISIBLE keeps the step widgets' space in the layout. GONE removes the two centre images
     * entirely.
     */
    private fun hideMiddleMan() {
        binding.redPackRecharge.visibility = View.INVISIBLE
        binding.getCrash.visibility = View.INVISIBLE
        binding.signInLayout.visibility = View.INVISIBLE
        binding.takeMoney.visibility = View.INVISIBLE
        binding.countPermission.visibility = View.INVISIBLE
        binding.permissionIcon.visibility = View.INVISIBLE
        binding.stepTv.visibility = View.INVISIBLE
        binding.stepCount.visibility = View.INVISIBLE
        binding.stepText.visibility = View.INVISIBLE

        binding.middleMan.visibility = View.GONE
        binding.middleRedBag.visibility = View.GONE

    }

    private fun saveStepCount(stepCountData: StepCountData) {
        val json = Gson().toJson(stepCountData)

        KvStore.instance2(requireContext())
            .putString(StringCipher.encrypt(""), json)
    }

    /**
     * Marking the day before showing the dialog means repeated onResume calls prompt an unsigned
     * user at most once per day.
     */
    private fun checkSignIn() {
        //判断是否已签到
        if (!signInViewModel.isSignedIn(requireContext())) {
            //先判断今日是否已进行过一次提示签到
            if(!signInViewModel.isSignedInToday(requireContext())) {
                //标记为今日已弹出一次签到
                signInViewModel.markSignedInToday(requireContext())
                showSignInDialog()
            }
        }
    }

    private fun showPayoutDialog() {
        // Except in the guess-song layout, payout is a dialog whose close refreshes progress and
        // rechecks sign-in. For isMan 3, PayoutsActivity opens through launcher instead.
        if (stepData.isMan != 3) {
            PayoutsDialog(requireContext(), stepData, requireActivity(), stepManager, this) {
                //更新进度
                refreshStepProgress()
                checkSignIn()
            }.show()
            return
        }

        val intent = Intent(requireContext(), PayoutsActivity::class.java).apply {
            putExtra(StringCipher.encrypt(""), Gson().toJson(stepData))
        }

        launcher.launch(intent)


    }

    /**
     * initMiddleMan must run after initPageData, because it reads isMan from the parsed stepData.
     * The listeners set earlier read stepData only when they fire.
     */
    override fun initPage() {
        initPageView()
        initViewModel()
        initPageData()
        initMiddleMan()
    }

    override fun createBinding(): CommonSdkStepFragmentStepBinding {
        // Inflates without a parent. BaseFragment supplies the root view.
        return CommonSdkStepFragmentStepBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the new-user flag that the newUserState observer set.
        stepManager.setNewUserFlag(requireContext(),false)
    }

    /**
     * Runs after each return from AudioActivity, PayoutsActivity or the background. It redraws the
     * balance and progress from the cache, then may prompt sign-in.
     */
    override fun onResume() {
        super.onResume()
        refreshBalance(stepManager.getTotalPoint(requireContext()))
        refreshStepProgress()
        checkSignIn()
    }

}
