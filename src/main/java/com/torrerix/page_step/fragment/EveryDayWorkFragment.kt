/*
 * Builds a daily-task page with three reward rows: a video row that needs repeated video plays,
 * and two rows that unlock at continuous sign-in streaks of 3 and 7 days. onViewInflate registers
 * observers, then initPageView binds fixed row content and click handlers. After that,
 * initPageData applies optional JSON arguments and calls refreshSignInState to sync titles and
 * disabled buttons with stored progress. Progress is read from EveryDayWorkViewModel and
 * SignInViewmodel through requireContext on every check, not cached in fields. Rewards go through
 * RewardViewModel.loadActionReward and are forwarded to RewardBus, whose visibility signal
 * triggers another refresh.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.EveryWorkData
import com.torrerix.page_step.data.EveryWorkViewData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentEverydayWokBinding
import com.torrerix.page_step.databinding.CommonSdkFunItemEverydayWorkBinding
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.EveryDayWorkViewModel
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.RewardBus
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.TimeUtils2
import unnamed.ToastUtils2

class EveryDayWorkFragment: BaseFragment<CommonSdkFunFragmentEverydayWokBinding>(){

    /**
     * Created directly as fields, so each fragment instance gets its own view models; every
     * progress check below passes a context per call instead of holding one here.
     */
    private val everyDayWorkViewModel = EveryDayWorkViewModel()

    private val signInViewModel = SignInViewmodel()

    private val taskViewModel = RewardViewModel()

    private val imageUrl = StringCipher.encrypt("")
    private val contentColor = StringCipher.encrypt("")
    private val defaultContentColor = StringCipher.encrypt("")

    /**
     * Fixed content for the video row; only this row uses contentColor, while the two streak rows
     * share defaultContentColor.
     */
    private val dailyWorkData = EveryWorkData(
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        contentColor
    )

    private val secondWorkData = EveryWorkData(
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        defaultContentColor
    )

    private val thirdWorkData = EveryWorkData(
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        defaultContentColor
    )

    private fun updateRewardText() {
        // Reads the stored count on each call, so the title only shows new increments when this
        // method runs again.
        val count = everyDayWorkViewModel.getTodayCount(requireContext())
        binding.videoLayout.titleText.setText(StringCipher.encrypt("")+count + StringCipher.encrypt(""))
    }

    private fun initPageData() {
        // Arguments are optional: a missing key falls back to an empty string, and a blank value
        // skips all JSON styling while the title and state refresh below still run.
        val json = arguments?.getString(StringCipher.encrypt("")) ?: ""
        if (json.isNotBlank()){
            val data = Gson().fromJson(json, EveryWorkViewData::class.java)
            if (!data.videoUrl.isNullOrBlank()) {
                Glide.with(requireContext().applicationContext)
                    .load(data.videoUrl)
                    .into(binding.videoLayout.icon)
            }
            if (!data.signInUrl.isNullOrBlank()) {
                Glide.with(requireContext().applicationContext)
                    .load(data.signInUrl)
                    .into(binding.day3Layout.icon)
                Glide.with(requireContext().applicationContext)
                    .load(data.signInUrl)
                    .into(binding.day7Layout.icon)
            }
            // Color.parseColor throws IllegalArgumentException for an unparsable string, so
            // themeColor in the arguments must be a valid color.
            binding.videoLayout.rewardButton.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.day3Layout.rewardButton.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.day7Layout.rewardButton.setBackgroundColor(Color.parseColor(data.themeColor))
        }
        updateRewardText()
        refreshSignInState()

    }

    private fun initPageView(){
        bindWorkItem(dailyWorkData, binding.videoLayout)
        bindWorkItem(secondWorkData, binding.day3Layout)
        bindWorkItem(thirdWorkData, binding.day7Layout)

        Glide.with(requireContext().applicationContext)
            .load(imageUrl)
            .into(binding.title)

        binding.videoLayout.rewardButton.setOnClickListener {
            // Clicks do nothing once today is marked done. Below five plays a click starts a
            // video; at five or more it claims the reward instead. Example: with count 4, a
            // rewarded close raises it to 5, and the next click takes the else branch, greys and
            // disables the button, requests the reward and marks today done.
            if (everyDayWorkViewModel.isDoneToday(requireContext())) return@setOnClickListener
            if (everyDayWorkViewModel.getTodayCount(requireContext()) < 5) {
                VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.AdListener {
                    override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                        updateRewardText()
                    }

                    override fun onAdLoaded(ecpm: Int?) {
                    }

                    override fun onAdClose() {
                    }
                }, object : VideoUtils.PlayCallback {
                    override fun onFailed() {
                        everyDayWorkViewModel.incrementTodayCount(requireContext())
                    }

                    // A close counts toward the five plays only when it reports a reward; a skip
                    // or a close without reward leaves the count unchanged.
                    override fun onClosed(isReward: Boolean) {
                        if (isReward) {
                            everyDayWorkViewModel.incrementTodayCount(requireContext())
                        }
                    }

                    override fun onSkip() {
                    }
                })
            } else {
                binding.videoLayout.rewardButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                binding.videoLayout.rewardButton.isEnabled = false
                taskViewModel.loadActionReward(showPayoutsDialog = false)
                everyDayWorkViewModel.markTodayDone(requireContext())
            }
        }

        binding.day3Layout.rewardButton.setOnClickListener {
            // The flag check makes this row claimable once. A streak below 3 days only shows a
            // 1000 ms toast. A successful claim disables the button, requests the reward and
            // stores the pending flag.
            if (everyDayWorkViewModel.isWorkFlagged(requireContext())) return@setOnClickListener
            if (signInViewModel.getContinuousDays(requireContext()) < 3) {
                ToastUtils2.show3(requireContext(), StringCipher.encrypt(""), 1000L)
                return@setOnClickListener
            }
            binding.day3Layout.rewardButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.day3Layout.rewardButton.isEnabled = false
            taskViewModel.loadActionReward(showPayoutsDialog = false)
            everyDayWorkViewModel.setPendingWork(requireContext(), true)
        }

        binding.day7Layout.rewardButton.setOnClickListener {
            // Same pattern as the 3-day row, with a 7-day threshold and the saved flag.
            if (everyDayWorkViewModel.isWorkSaved(requireContext())) return@setOnClickListener
            if (signInViewModel.getContinuousDays(requireContext()) < 7) {
                ToastUtils2.show3(requireContext(), StringCipher.encrypt(""), 1000L)
                return@setOnClickListener
            }
            binding.day7Layout.rewardButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.day7Layout.rewardButton.isEnabled = false
            taskViewModel.loadActionReward(showPayoutsDialog = false)
            everyDayWorkViewModel.setWorkSaved(requireContext(), true)
        }
    }

    /**
     * Applies one EveryWorkData to a row; both colors go through Color.parseColor, so contentColor
     * and themeColor must be valid color strings.
     */
    private fun bindWorkItem(data: EveryWorkData, view: CommonSdkFunItemEverydayWorkBinding) {
        Glide.with(requireContext().applicationContext)
            .load(data.iv)
            .into(view.icon)
        view.titleText.setText(data.title)
        view.contentText.setText(data.content)
        view.contentText.setTextColor(Color.parseColor(data.contentColor))
        view.rewardButton.setBackgroundColor(Color.parseColor(data.themeColor))
    }

    private fun refreshSignInState() {
        // A var because a finished streak is reset to 0 before the titles are written.
        var count = signInViewModel.getContinuousDays(requireContext())
        val lastSignIn = signInViewModel.getLastSignInTime(requireContext())
        val diffDays = TimeUtils2.daysBetweenIgnoringTime(lastSignIn, System.currentTimeMillis())
        // a completed 7-day streak starts over once a later day has begun
        if (count >= 7 && diffDays >= 1) {
            // Example: count 7 with the last sign-in yesterday gives diffDays 1, so count and
            // stored days drop to 0 and both streak-row flags are set to false; with the last
            // sign-in today, diffDays is 0 and the completed streak still shows.
            count = 0
            signInViewModel.setSignInDays(requireContext(), 0)
            everyDayWorkViewModel.setPendingWork(requireContext(), false)
            everyDayWorkViewModel.setWorkSaved(requireContext(), false)
        }
        binding.day7Layout.titleText.setText(StringCipher.encrypt("") + count + StringCipher.encrypt(""))
        binding.day3Layout.titleText.setText(StringCipher.encrypt("") + count + StringCipher.encrypt(""))

        // Used buttons are greyed and disabled here, so a reopened page or a RewardBus visibility
        // change shows the stored state; this method only disables buttons and never re-enables
        // them.
        if (everyDayWorkViewModel.isDoneToday(requireContext())) {
            binding.videoLayout.rewardButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.videoLayout.rewardButton.isEnabled = false
        }
        if (everyDayWorkViewModel.isWorkFlagged(requireContext())) {
            binding.day3Layout.rewardButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.day3Layout.rewardButton.isEnabled = false
        }
        if (everyDayWorkViewModel.isWorkSaved(requireContext())) {
            binding.day7Layout.rewardButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.day7Layout.rewardButton.isEnabled = false
        }
    }

    override fun onViewInflate() {
        // The fragment is the lifecycle owner; every reward loaded by taskViewModel is re-posted
        // to the shared RewardBus.
        taskViewModel.actionReward.observe(this){
            RewardBus.rewardData.postValue(it)
        }
        // Each rewardVisible emission re-runs refreshSignInState, so streak titles and disabled
        // buttons catch up after a reward is shown.
        RewardBus.rewardVisible.observe(this, Observer {
            refreshSignInState()
        })

        // initPageView must run first: it sets default button colors, which the argument theme
        // color then overrides, and initPageData ends with refreshSignInState so the disabled
        // colors are applied last.
        initPageView()
        initPageData()
    }

    override fun inflateBinding(): CommonSdkFunFragmentEverydayWokBinding {
        // Inflates without a parent view; requireContext throws if the fragment is not attached.
        return CommonSdkFunFragmentEverydayWokBinding.inflate(LayoutInflater.from(this.requireContext()))
    }
}
