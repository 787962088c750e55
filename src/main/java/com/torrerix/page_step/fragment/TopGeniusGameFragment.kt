/*
 * Builds a page of game entries from JSON passed in the fragment arguments, and turns each game
 * event into a rewarded-video flow. On inflate it first subscribes to the view model's reward
 * result and to the shared game event, then parses the arguments and adds the item views. A game
 * event opens a red-packet dialog, and confirming it plays a video ad. Closing the ad asks the
 * view model for a reward, which is then reposted to RewardBus for outside listeners.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.TopGeniusGameViewData
import com.torrerix.page_step.data.TopGeniusListData
import com.torrerix.page_step.databinding.CommonSdkFragmentGameEntranceBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.view.TopGeniusGameView
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.GameEventHolder
import unnamed.RewardBus
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastUtils2

class TopGeniusGameFragment : BaseFragment<CommonSdkFragmentGameEntranceBinding>() {

    /**
     * Starts as an empty object, so themeColor, redPacketUrl and conUrl can still be read when no
     * view data argument was passed.
     */
    private var viewData = TopGeniusGameViewData()
    private var gameList: List<TopGeniusListData> = ArrayList()

    private val viewModel = RewardViewModel()

    private fun initPageData() {
        // Missing arguments or a missing key fall back to an empty string, and a blank string
        // keeps the default object instead of reaching Gson.
        val viewDataStr = arguments?.getString(StringCipher.encrypt("")) ?: ""
        if (viewDataStr.isNotBlank()) {
            viewData = Gson().fromJson(
                viewDataStr,
                TopGeniusGameViewData::class.java
            )
        }

        val datasStr = arguments?.getString(StringCipher.encrypt("")) ?: ""
        if (datasStr.isNotBlank()) {
            // The TypeToken carries the generic element type, so Gson can build a typed list of
            // TopGeniusListData.
            gameList = Gson().fromJson(
                datasStr, object : TypeToken<List<TopGeniusListData>>() {}.type
            )

            // Adds one view per entry, in list order, each tinted with the theme colour; the
            // container is not cleared here.
            gameList.forEach {
                val itemView = TopGeniusGameView(requireContext())
                    .bindData(it)
                    .setItemColor(viewData.themeColor)
                binding.container.addView(itemView)
            }
        }
    }

    override fun onViewInflate() {
        //初始化 VM
        viewModel.actionReward.observe(this, Observer {
            // postValue can be called from any thread, and LiveData delivers the value on the main
            // thread.
            RewardBus.rewardData.postValue(it)//将奖励数据发射给外部分发
        })
        //初始化 Bus
        GameEventHolder.get().observe(this, Observer {
            // The event payload is ignored, and every emission opens a new dialog.
            showRedPacketDialog()
        })
        // Runs last, after binding exists, because it adds views to binding.container and needs
        // requireContext.
        initPageData()
    }

    private fun showRedPacketDialog() {
        // Dismissing does nothing, and only confirming starts the video.
        val dialog = RedPacketRewardDialog(context = requireContext(), redPacketUrl = viewData.redPacketUrl, "", conUrl = viewData.conUrl, onDismiss = {}, onCertain = {
            VideoUtils.playVideo(
                requireActivity(),
                object: BusinessAdLoader.AdListener{
                    override fun onAdClosed(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        // The reward is requested only after the ad closes, and its result comes
                        // back through the actionReward observer set in onViewInflate.
                        viewModel
                            .loadActionReward()
                        ToastUtils2.showToast(
                            requireContext(),
                            StringCipher.encrypt(""),
                            1000L
                        )
                    }

                    override fun onAdLoaded(ecpm: Int?) {}

                    override fun onAdFailed() {
                        // A failed ad only shows a toast, and no reward is requested.
                        ToastUtils2.showToast(
                            requireContext(),
                            StringCipher.encrypt(""),
                            1000L
                        )
                    }

                }
            )
        })
        dialog.show()
    }

    override fun createViewBinding(): CommonSdkFragmentGameEntranceBinding =
        CommonSdkFragmentGameEntranceBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
}
