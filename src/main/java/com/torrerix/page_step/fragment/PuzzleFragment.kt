/*
 * Shows puzzle images one after another, taking the puzzle list and the view settings from the
 * fragment arguments as JSON parsed with Gson. loadNextPuzzle draws from a shuffled pool and
 * refills it from puzzleList once the pool is used up. When the puzzle view reports completion, a
 * reward dialog opens. Dismissing it or skipping the video moves on to the next puzzle. A rewarded
 * or failed video asks the view model for a reward, and the observer forwards that reward to
 * RewardBus.
 */
package com.torrerix.page_step.fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.PuzzleListData
import com.torrerix.page_step.data.PuzzleViewData
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.databinding.CommonSdkFragmentPuzzleBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.RewardBus
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastUtils2
import android.view.LayoutInflater

class PuzzleFragment : BaseFragment<CommonSdkFragmentPuzzleBinding>() {
    // 从arguments解析的拼图列表
    private var puzzleList: List<PuzzleListData> = mutableListOf()
    /**
     * Holds the puzzles not yet shown in the current round. Items are taken from the front, and
     * the pool is refilled by loadNextPuzzle.
     */
    private var remainingPuzzles: MutableList<PuzzleListData> = mutableListOf()// 候选池
    private var viewData: PuzzleViewData = PuzzleViewData()

    private val viewModel = RewardViewModel()

    /**
     * 从候选池取第一个数据展示，移除并更新候选池
     */
    private fun loadNextPuzzle() {
        // Example: a list of 3 fills the pool with 3 shuffled items, which are shown over 3 calls;
        // the 4th call reshuffles. An empty list never fills the pool.
        if (puzzleList.isNotEmpty()) {
            // 每轮展示完所有拼图开始下一轮
            if (remainingPuzzles.isEmpty()) {
                // shuffled returns a new list, so the order of puzzleList itself is left
                // unchanged.
                remainingPuzzles = puzzleList.shuffled().toMutableList()
            }
            // 取候选池第一张数据展示，并清除
            binding!!.puzzleView.setImgUrl(remainingPuzzles[0].puzzleUrl ?: "")
            // Removing the item after it is shown shrinks the pool by one on each call.
            remainingPuzzles.removeAt(0)
        } else {
            // 没有可用拼图
            binding!!.puzzleView.setImgUrl(StringCipher.encrypt(""))
        }
    }

    override fun onViewInflate() {
        val rewardBtUrl = StringCipher.encrypt("")
        // The observer is tied to the fragment's lifecycle. Each emitted reward resets the image
        // and is then republished on RewardBus.
        viewModel.actionReward.observe(this) {
            // 刷新拼图图片
            binding!!.puzzleView.setImgUrl(StringCipher.encrypt(""))
            // 拼图发奖
            RewardBus.rewardData.postValue(it)
        }
        // A missing argument or a blank string leaves puzzleList empty.
        val puzzleListJson = arguments?.getString(StringCipher.encrypt("")) ?: ""
        if (puzzleListJson.isNotBlank()) {
            // The TypeToken keeps the generic element type for Gson. Malformed JSON throws an
            // exception here.
            puzzleList = Gson().fromJson(puzzleListJson, object : TypeToken<List<PuzzleListData>>() {}.type)
        }
        // 加载第一张拼图
        loadNextPuzzle()
        // The lambda reads viewData when it runs, not when it is registered, so the title and red
        // packet URLs set further down are the ones passed to the dialog.
        binding!!.puzzleView.setFinishCallBack {
            RedPacketRewardDialog(
                requireContext(),
                viewData.redPacketUrl, viewData.titleUrl, "", rewardBtUrl,
                onDismiss = {
                    // 跳过后展示下一个拼图
                    loadNextPuzzle()
                    ToastUtils2.showToast(
                        requireContext(),
                        StringCipher.encrypt(""),
                        1000
                    )
                },
                onCertain = {
                    VideoUtils.playVideo(requireActivity(), object :
                        BusinessAdLoader.AdListener {
                        override fun onAdDismissed() {}

                        // Calls loadActionReward, whose result arrives through the actionReward
                        // observer registered above.
                        override fun onAdRewarded(ecpm: Int?, sameResource: Boolean?,
                                                  adType: Int?, adPlaform: String?) {
                            // 刷新奖励
                            viewModel.loadActionReward()
                            ToastUtils2.showToast(requireContext(),
                                StringCipher.encrypt(""), 1000)
                        }

                        override fun onAdPrice(ecpm: Int?) {}
                    }, object : VideoUtils.PlayCallback {
                        // A skip gives no reward and just moves on to the next puzzle.
                        override fun onSkip() {
                            // 跳过展示下一个拼图
                            loadNextPuzzle()
                            ToastUtils2.showToast(
                                requireContext(),
                                StringCipher.encrypt(""),
                                1000
                            )
                        }

                        // A failed video still requests the reward, the same way a rewarded one
                        // does.
                        override fun onFailed() {
                            // 刷新奖励
                            viewModel.loadActionReward()
                            ToastUtils2.showToast(
                                requireContext(),
                                StringCipher.encrypt(""),
                                1000
                            )
                        }

                        override fun onClosed(isReward: Boolean) {}
                    })
                }
            ).show() // 使用 show() 方法来显示对话框
        }

        val defaultTitleUrl = StringCipher.encrypt("")
        val defaultRedPacketUrl = StringCipher.encrypt("")

        // 从arguments中获取JSON数据并解析为数据类
        val viewDataJSON = arguments?.getString(StringCipher.encrypt("")) ?: ""

        if (viewDataJSON.isNotBlank()) {
            // Gson replaces the whole object, so fields missing from the JSON may be null; the
            // checks below handle those.
            viewData = Gson().fromJson(viewDataJSON, PuzzleViewData::class.java)
        }

        // 如果titleUrl为空，使用默认值
        if (viewData.titleUrl.isNullOrBlank()) {
            viewData.titleUrl = defaultTitleUrl
        }

        // 如果redPacketUrl为空，使用默认值
        if (viewData.redPacketUrl.isNullOrBlank()) {
            viewData.redPacketUrl = defaultRedPacketUrl
        }
    }

    override fun inflateBinding(): CommonSdkFragmentPuzzleBinding {
        // The binding is inflated without a parent container.
        return CommonSdkFragmentPuzzleBinding.inflate(LayoutInflater.from(this.requireContext()));
    }
}
