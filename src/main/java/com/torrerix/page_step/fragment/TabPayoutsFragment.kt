/*
 * Shows a payouts tab that reads page settings from the fragment arguments as JSON, themes the
 * view with them, and shows a running point total. initFragment subscribes to RewardBus, then sets
 * the click handlers, then loads the settings. Each reward updates the stored total through
 * RewardViewModel, refreshes the amount text and plays a red-packet fly animation. Tapping the
 * payout button sends part of the settings as JSON to PayoutsActivity, and tapping the customer
 * icon opens a dialog with the same settings.
 */
package com.torrerix.page_step.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.data.TabPayoutsData
import com.torrerix.page_step.databinding.CommonSdkViewTabPayoutsFragmentBinding
import com.torrerix.page_step.dialog.TabPayoutsCustomerDialog
import unnamed.RewardBus
import unnamed.RewardViewModel
import unnamed.ShakeHelper
import unnamed.StringCipher

class TabPayoutsFragment : BaseFragment<CommonSdkViewTabPayoutsFragmentBinding>() {
    private val moneyCalculator = RewardViewModel()
    /**
     * Starts as a default instance and is replaced only when the arguments carry non-blank JSON.
     */
    private var payoutsData: TabPayoutsData = TabPayoutsData()
    private fun initPageData() {
        // A missing arguments bundle or entry gives a blank string, which skips parsing and keeps
        // the defaults.
        val data = arguments?.getString(StringCipher.encrypt("")) ?: ""
        if (data.isNotBlank()) {
            payoutsData = Gson().fromJson(data,TabPayoutsData::class.java)
        }
        binding.crashOut.setBackgroundColor(Color.parseColor(payoutsData.themeColor))
        Glide.with(requireContext().applicationContext)
            .load(payoutsData.redPackUrl)
            .into(binding.redPackIv)
        Glide.with(requireContext().applicationContext)
            .load(payoutsData.consumerUrl)
            .into(binding.customer)
        // A null bgUrl is passed on as a blank string.
        GlideUtils.loadBackground(payoutsData.bgUrl?:"",binding.layout)
    }

    private fun initPageView(){
        binding.crashOut.setOnClickListener {
            // Drops taps that ShakeHelper reports as rapid repeats, so they do not each launch
            // PayoutsActivity.
            if (ShakeHelper.isFastDoubleClick) {
                return@setOnClickListener
            }
            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            // Only the background image, gradient colours and red-packet image are copied, and the
            // activity receives them as one serialized JSON extra.
            val stepViewData = StepViewData().apply {
                crashUrl =payoutsData.bgImgUrl
                crashStartColor = payoutsData.bgColorStart
                crashEndColor = payoutsData.bgColorEnd
                redPacketUrl = payoutsData.redPackUrl
            }
            intent.putExtra(StringCipher.encrypt(""),Gson().toJson(stepViewData))
            startActivity(intent)
        }
        binding.customer.setOnClickListener {
            TabPayoutsCustomerDialog(requireContext(),payoutsData).show()
        }
    }

    private fun showFlyDialog(money: Float){
        // post defers the work until flyView has been laid out, so the layout and root sizes read
        // below reflect the finished layout.
        binding.flyView.post{
            // the red packets fly to the bottom centre of the layout
            val targetX = binding.layout.x+binding.layout.width/2f
            val targetY = binding.layout.y+binding.layout.height
            binding.flyView.setTarget(targetX, targetY)
            binding.flyView.visibility = View.VISIBLE
            // Packets scatter from the root's centre and then fly to the target. When they arrive,
            // the gained amount appears for 1000 ms before the tip and flyView are hidden again.
            binding.flyView.startDisperse(binding.root.width/2f,binding.root.height/2f,100f){
                binding.flyView.setTarget(targetX, targetY)
                binding.flyView.startFlyAway{
                    binding.addTips.text =
                        "+" + String.format(StringCipher.encrypt(""),money)
                    binding.addTips.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.addTips.visibility = View.GONE
                        binding.flyView.visibility = View.GONE
                    },1000)
                }
            }
        }
    }
    private fun updateMoneyText() {
        // Converted to Double so the format call and the 149.9 comparison use the same type.
        val money = moneyCalculator.getTotalPoint(requireContext()).toDouble()
        binding.money.text = String.format(StringCipher.encrypt(""),money)
        // the shown amount is capped at 149.9
        if (money>=149.9) {
            binding.money.text =
                String.format(StringCipher.encrypt(""),149.9f.toDouble())
        }
    }

    override fun initFragment() {
        // Each reward value gives two numbers: step is stored as the new total, and point is only
        // shown in the animation. The total is saved before updateMoneyText reads it back.
        RewardBus.rewardData.observe(this){it->
            val step = moneyCalculator.pointRatio(it)
            val point = moneyCalculator.optionPointRatio(it)
            moneyCalculator.setTotalPoint(step,requireContext())
            updateMoneyText()
            showFlyDialog(point)
        }
        // Handlers are set before initPageData parses the arguments, but they read payoutsData
        // only when tapped, so the parsed values are in place by then.
        initPageView()
        initPageData()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored total on each resume so the text matches it after returning from
        // another screen.
        moneyCalculator.run {
            val money = getTotalPoint(requireContext())
            binding.money.text = String.format(StringCipher.encrypt(""),money)
        }
    }

    override fun createBinding(): CommonSdkViewTabPayoutsFragmentBinding {
        return  CommonSdkViewTabPayoutsFragmentBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
