/*
 * Shows a tappable floating red packet whose tap opens a reward dialog; confirming plays a video
 * ad, and closing that ad hides the packet and asks the view model for a non-doubled reward, which
 * is then forwarded to the shared RewardBus. Visibility follows newUserState together with whether
 * a guide has been shown, and game events reload that state until a guide is recorded. Image URLs
 * come from an optional JSON argument, with defaults filling in blank fields. The new-user flag is
 * set true when the packet shows and false when the fragment is destroyed.
 */
package com.torrerix.page_step.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.FloatingRedPacketData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentFloatingRedPacketBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.GameEventHolder
import unnamed.RewardBus
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastUtils2

class FloatingRedPacketFragment : BaseFragment<CommonSdkFunFragmentFloatingRedPacketBinding>() {


    /**
     * Replaced wholesale by the Gson result when a JSON argument exists, so the defaults assigned
     * before parsing are lost and re-applied field by field afterwards.
     */
    var packetData = FloatingRedPacketData()
    val viewModel = RewardViewModel()
    /**
     * Rewards posted here reach every observer of RewardBus.rewardData, not just this fragment.
     */
    private val rewardHolder: RewardBus = RewardBus

    override fun onViewInflate() {
        // postValue hands each reward to the bus asynchronously rather than delivering it during
        // this callback.
        viewModel.actionReward.observe(this) {
            rewardHolder.rewardData.postValue(it)
        }

        // Null is treated like false. Example: false with a guide already shown makes the packet
        // visible and sets the flag; false without a guide hides it.
        viewModel.newUserState.observe(this){
            if(it != true){
                if(viewModel.hasShownGuide(requireContext())){
                    viewModel.setNewUserFlag(requireContext(),true)
                    binding.root.visibility = View.VISIBLE
                } else {
                    binding.root.visibility = View.GONE
                    return@observe
                }
            } else{
                viewModel.setNewUserFlag(requireContext(),true)
                binding.root.visibility = View.VISIBLE
            }
        }

        GameEventHolder.instance.eventLiveData.observe(this) {
            Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + StringCipher.encrypt(if( it) "" else ""))
            // Reloading re-runs the newUserState observer above, so visibility is re-evaluated on
            // every game event until a guide is recorded.
            if(!viewModel.hasShownGuide(requireContext())){
                viewModel. loadNewUserState()
            }
        }

        binding.redPackIv.setOnClickListener {
            // The dialog reads packetData at click time, by which point the argument parsing below
            // has already run.
            RedPacketRewardDialog(
                requireContext(),
                packetData.redPacketUrl,
                packetData.titleUrl,
                packetData.conUrl,
                onDismiss = {},
                onCertain = {
                    VideoUtils.playVideo(
                        requireActivity(), object :
                            BusinessAdLoader.AdListener {
                            // A failed ad only shows a toast; the packet stays visible and no
                            // reward is requested.
                            override fun onAdFail() {
                                ToastUtils2.instance.show3(
                                    requireContext(),
                                    StringCipher.encrypt(""),
                                    1000L
                                )
                            }

                            override fun onAdClose(
                                ecpm: Int?,
                                sameResource: Boolean?,
                                adType: Int?,
                                adPlaform: String?
                            ) {
                                binding.root.visibility = View.GONE
                                viewModel.loadActionReward(doubling = false)
                                ToastUtils2.instance.show3(
                                    requireContext(),
                                    StringCipher.encrypt(""),
                                    1000L
                                )
                            }

                            override fun onAdLoaded(ecpm: Int?) {

                            }

                        })
                }
            ).show()
        }

        // A missing argument becomes an empty string, which skips parsing and keeps the defaults.
        val data = arguments?.getString(StringCipher.encrypt("")) ?: ""
        val defBg = StringCipher.encrypt("")
        val defSub = StringCipher.encrypt("")
        val redPacketUrl = StringCipher.encrypt("" )
        packetData.bgImgUrl = defBg
        packetData.redPacketUrl = redPacketUrl
        packetData.titleUrl = ""
        packetData.conUrl = defSub

        // values missing from the passed JSON fall back to the defaults
        if(data.isNotBlank()){
            packetData = Gson().fromJson(data, FloatingRedPacketData::class.java)
            // The ?: true checks treat a null field the same as a blank one.
            if(packetData.redPacketUrl?.isBlank() ?: true){
                packetData.redPacketUrl = redPacketUrl
            }
            if(packetData.titleUrl?.isBlank() ?: true){
                packetData.titleUrl = ""
            }
            if(packetData.conUrl?.isBlank() ?: true){
                packetData.conUrl = defSub
            }
            if(packetData.bgImgUrl.isBlank()){
                packetData.bgImgUrl = defBg
            }
        }

        // Passing the application context ties the Glide request to the application lifecycle
        // rather than to this fragment's.
        Glide.with(requireContext().applicationContext).load(packetData.bgImgUrl).into(binding.redPackIv)
    }

    override fun createBinding(): CommonSdkFunFragmentFloatingRedPacketBinding {
        return CommonSdkFunFragmentFloatingRedPacketBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag set when the packet became visible, so it does not stay true after this
        // fragment is gone.
        viewModel.setNewUserFlag(requireContext(),false)
    }
}
