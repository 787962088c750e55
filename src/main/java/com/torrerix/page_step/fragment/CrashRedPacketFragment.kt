/*
 * Shows a page with a chest image; tapping it requests an action reward unless a countdown is
 * running. Each reward that arrives opens a CrashCountDownDialog, whose callback posts the reward
 * to RewardBus and starts a 300-second countdown. Page images come from fragment arguments parsed
 * as JSON, and decoded defaults fill any blank URLs. The remaining seconds are saved to KvStore on
 * destroy and read back during view setup.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.CrashRedPacketData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentCrashRedPacketBinding
import com.torrerix.page_step.dialog.CrashCountDownDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.KvStore
import unnamed.RewardBus
import unnamed.RewardViewModel
import unnamed.StringDecoder
import unnamed.TimeUtils2
import unnamed.ToastUtils2

class CrashRedPacketFragment : BaseFragment<CommonSdkFunFragmentCrashRedPacketBinding>() {

    private val viewModel = RewardViewModel()
    private var data = CrashRedPacketData()

    private var countdown = 300

    /**
     * While true, chest taps only show a toast and the loop keeps ticking; stopCount clears it.
     */
    private var counting = false
    private var countJob: Job? = null
    private fun startCount() {
        stopCount()
        counting = true
        countdown = 300
        getBinding().time.setText(TimeUtils2.formatSecondsMmSs(countdown))
        // Ticks run on the IO dispatcher, and each UI write hops to Main. From 300, the text steps
        // down one per second to 0; the next tick reaches -1, which is clamped back to 0 before
        // the countdown stops.
        countJob = lifecycleScope.launch(Dispatchers.IO) {
            if (!counting) return@launch
            delay(1 * 1000)
            while (true) {
                countdown--
                withContext(Dispatchers.Main) {
                    val view = getBinding().time
                    if (countdown < 0) {
                        view.text = StringDecoder.decode("")
                        countdown = 0
                        stopCount()
                    } else {
                        view.text = TimeUtils2.formatSecondsMmSs(countdown)
                    }
                }
                // After stopCount runs inside the Main block, this check ends the loop before
                // another delay.
                if (!counting) return@launch
                delay(1 * 1000)
            }
        }
    }

    private fun stopCount() {
        counting = false
        countJob?.cancel()
        countJob = null
    }

    private fun initPageData() {
        restoreCountdown()
        val chest = StringDecoder.decode("")
        val bg = StringDecoder.decode("")
        val con = StringDecoder.decode("")
        data.chestUrl = chest
        data.bgUrl = bg
        data.conUrl = con
        val str = arguments?.getString(StringDecoder.decode("")) ?: ""
        if (str.isNotBlank()) {
            // Gson builds a new object, which drops the defaults set above, so each blank URL is
            // filled again below.
            data = Gson().fromJson(str, CrashRedPacketData::class.java)
            if (data.chestUrl.isNullOrBlank()) {
                data.chestUrl = chest
            }
            if (data.bgUrl.isNullOrBlank()) {
                data.bgUrl = bg
            }
            if (data.conUrl.isNullOrBlank()) {
                data.conUrl = con
            }
        }
        val c = requireContext()
        // The background comes from bgImgUrl, while the dialog later receives bgUrl and conUrl.
        GlideUtils.loadBackground(data.bgImgUrl, getBinding().layout)
        Glide.with(c.applicationContext).load(data.chestUrl).into(getBinding().chestIv)
    }

    private fun initPageView() {
        getBinding().chestIv.setOnClickListener {
            if (counting) {
                ToastUtils2.showToast(requireContext(), StringDecoder.decode(""), 1000L)
                return@setOnClickListener
            }
            viewModel.loadActionReward(doubling = false)
        }
    }

    override fun inflateBinding(): CommonSdkFunFragmentCrashRedPacketBinding {
        return CommonSdkFunFragmentCrashRedPacketBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        // Every emitted reward opens a fresh dialog. The countdown starts only when that dialog's
        // callback runs.
        viewModel.actionReward.observe(this) {
            val percent = viewModel.optionPointRatio(it)
            CrashCountDownDialog(requireContext(), data.bgUrl, data.conUrl, data.themeColor, percent) {
                RewardBus.rewardData.postValue(it)
                startCount()
            }.show()
        }
        initPageView()
        initPageData()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopCount()
        // The value saved is whatever remains after stopping, or 0 if the countdown finished.
        saveCountdown()
    }

    private fun saveCountdown() {
        KvStore.getStore(requireContext()).putInt(StringDecoder.decode(""), countdown)
    }

    // Restarts the countdown if time was left when the fragment was last destroyed.
    private fun restoreCountdown() {
        countdown = KvStore.getStore(requireContext()).getInt(StringDecoder.decode(""), 0)
        // startCount sets countdown back to 300, so any positive stored value starts a full run.
        if (countdown > 0) {
            startCount()
        } else {
            getBinding().time.setText(StringDecoder.decode(""))
        }
    }
}
