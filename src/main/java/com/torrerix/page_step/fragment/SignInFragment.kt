/*
 * Runs a seven-day sign-in page and hands the resulting reward off through RewardBus.
 * onViewInflate first forwards the reward LiveData, then collects the seven day views, applies
 * optional JSON styling and finally marks the days already signed. The sign-in button blocks a
 * second sign-in on the same day. Otherwise it advances and saves the sign-in state, refreshes the
 * day views and asks RewardViewModel for a reward. The day-view set is filled in initPageView, so
 * that call must come before any method that iterates it.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.data.SignInViewData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentSignInBinding
import com.torrerix.page_step.databinding.CommonSdkFunIncludeSignInBinding
import com.torrerix.page_step.viewmodel.SignInViewmodel
import unnamed.RewardBus
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ThemeApplier2
import unnamed.ToastUtils2

class SignInFragment : BaseFragment<CommonSdkFunFragmentSignInBinding>() {

    private val viewModel = SignInViewmodel()

    /**
     * mutableSetOf keeps insertion order, so elementAt(index) maps index 0 to day 1 through index
     * 6 to day 7.
     */
    private var includeBindings = mutableSetOf<CommonSdkFunIncludeSignInBinding>()
    /**
     * Replaced whole when the arguments carry JSON.
     */
    private var viewData = SignInViewData()
    private val rewardHelper = RewardViewModel()

    private fun initPageData() {
        viewData.redPackUrl = StringCipher.encrypt("")
        viewData.unSignRedPackUrl = StringCipher.encrypt("")

        // A missing Bundle or key gives an empty string, which keeps the default viewData.
        val json = arguments?.getString(StringCipher.encrypt("")).orEmpty()
        if (json.isNotBlank()) {
            // The new object discards the URLs assigned just above.
            viewData = Gson().fromJson(json, SignInViewData::class.java)
            Glide
                .with(requireContext().applicationContext)
                .load(StringCipher.encrypt(""))
                .into(binding.titleImage)
            // parseColor throws IllegalArgumentException if themeColor cannot be parsed.
            binding.signInButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

            includeBindings.forEach {
                it.dayText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }
            ThemeApplier2.setBackgroundColor(viewData, binding.root)
        }
        // Runs with or without JSON, so every day always gets its images and number.
        bindRedPacks()
    }

    private fun initPageView() {
        includeBindings = mutableSetOf(
            binding.day1,
            binding.day2,
            binding.day3,
            binding.day4,
            binding.day5,
            binding.day6,
            binding.day7
        )
        binding.signInButton.setOnClickListener {
            val current = System.currentTimeMillis()
            val dateString = CalendarUtil.startOfDay(current)
            // A stored value equal to today's start of day means the user already signed in today.
            if (viewModel.getLastSignInTime(requireContext()) == dateString) {
                ToastUtils2.show3(
                    requireContext(),
                    StringCipher.encrypt(""),
                    1000L
                )
                return@setOnClickListener
            }
            // The day is advanced before the time is saved, and the views are redrawn only after
            // both.
            viewModel.advanceSignInDay(requireContext())
            viewModel.saveSignInTime(requireContext())
            resetSignViews()
            RewardBus.rewardVisible.postValue(true)
            // only the second argument is passed, the others keep their defaults
            rewardHelper.loadActionReward()
        }
    }

    private fun resetSignViews() {
        val alreadyIn = viewModel.getContinuousDays(requireContext())
        // With 3 continuous days, indices 0 to 2 are marked signed. A count above seven makes
        // elementAt throw.
        for (index in 0 until alreadyIn) {
            includeBindings.elementAt(index).dayText
                .setTextColor(Color.parseColor(StringCipher.encrypt("")))
            includeBindings.elementAt(index).signBackground.visibility = View.VISIBLE
            includeBindings.elementAt(index).redPackImage.visibility = View.INVISIBLE
            includeBindings.elementAt(index).dayText.text = StringCipher.encrypt("")
        }
    }

    private fun bindRedPacks() {
        includeBindings.forEachIndexed { index, dayBinding ->
            Glide.with(requireContext().applicationContext)
                .load(viewData.redPackUrl)
                .into(dayBinding.redPackImage)
            Glide.with(requireContext().applicationContext)
                .load(viewData.unSignRedPackUrl)
                .into(dayBinding.signBackground)
            // Gives the default labels 1 to 7. resetSignViews later overwrites them on signed
            // days.
            dayBinding.dayText.text = "${index + 1}"
        }
    }

    override fun inflateBinding() = CommonSdkFunFragmentSignInBinding.inflate(LayoutInflater.from(context))

    override fun onViewInflate() {
        // Observing with the fragment lifecycle stops the forwarding once the fragment is
        // destroyed.
        rewardHelper.actionReward.observe(this) {
            RewardBus.rewardData.postValue(it)
        }
        initPageView()
        initPageData()
        // Runs last so the signed-day styling overrides the defaults set in bindRedPacks.
        resetSignViews()
    }
}
