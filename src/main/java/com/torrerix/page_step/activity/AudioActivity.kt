/*
 * Runs a listening quiz: it loads a list of audio items, plays the current clip, and labels four
 * options with the clip's name plus three other names. Reward results arrive through
 * rewardRepository.actionReward. observeReward turns them into display amounts, either through a
 * doubling dialog or directly. It then calls handleAction, which highlights the correct option for
 * a tip or moves to the next question. audioList and currentIndex are shared by every step.
 * currentIndex stays -1 until a list of at least four items arrives. observeRewardAndInit fixes
 * the setup order, and optionPairs must exist before initPageData calls refreshTipIcons.
 */
package com.torrerix.page_step.activity

import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.data.AudioNetData
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import com.torrerix.page_step.dialog.ScrollTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.AudioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AudioPlayer2
import unnamed.MediaItem
import unnamed.MusicPlayer
import unnamed.RewardViewModel
import unnamed.ShakeHelper
import unnamed.StringCipher
import unnamed.ThemeApplier2
import unnamed.ToastUtils2

class AudioActivity : BaseActivity<CommonSdkAuidoActivityAudioBinding>() {

    val className = AudioActivity::class.java.canonicalName
    /**
     * These image sources are resolved once per instance through StringCipher; firstIconUrl and
     * tipLabel are reused by refreshTipIcons to reset every option.
     */
    val firstIconUrl = StringCipher.getEncryptString("")
    private val secondIconUrl = StringCipher.getEncryptString("")
    private val thirdIconUrl = StringCipher.getEncryptString("")
    private val fourthIconUrl = StringCipher.getEncryptString("")
    private val fifthIconUrl = StringCipher.getEncryptString("")
    val payoutsIconUrl = StringCipher.getEncryptString("")

    val tipLabel = StringCipher.getEncryptString("")
    val tipIconUrl = StringCipher.getEncryptString("")

    private val sixthIconUrl = StringCipher.getEncryptString("")
    private val seventhIconUrl = StringCipher.getEncryptString("")
    private val firstLabel = StringCipher.getEncryptString("")
    private val secondLabel = StringCipher.getEncryptString("")

    private val audioViewModel = AudioViewModel()
    var audioList: List<AudioNetData> = arrayListOf()
    /**
     * -1 means no question is loaded yet; the list observer sets it to 0.
     */
    var currentIndex = -1
    private var player: AudioPlayer2? = null
    val rewardRepository = RewardViewModel()
    /**
     * Each pair joins an option's text view with the view that shows its tip marker;
     * refreshOptions assigns texts in this set's iteration order.
     */
    var optionPairs: MutableSet<Pair<RoundTextView, TextView>> = mutableSetOf()
    private var stepViewData = StepViewData()
    private var tipsJob: Job? = null
    private var audioJob: Job? = null
    /**
     * Lets stopTips act only once after each startTips.
     */
    var tipsActive = false

    private fun observeReward() {
        rewardRepository.actionReward.observe(this, object : Observer<RewardData?> {
            override fun onChanged(data: RewardData?) {
                // optionPoint is the amount just earned and point is the new total, both divided
                // by 10000 for display, so a point of 12500 shows as 1.25.
                val oldMoney = data?.data?.integral?.optionPoint ?: 0f

                var nowMoney = data?.data?.integral?.point ?: 0f
                if (nowMoney != 0f) {
                    nowMoney /= 10000f
                }
                val showMoney = oldMoney / 10000f
                // On the doubling path, the total and the action are applied from the dialog
                // callbacks instead of here.
                if (data?.isDoubling == true) {
                    showScrollTurnDialog(
                        showMoney,
                        nowMoney,
                        data.isShowPayoutsDialog,
                        data.actionTypeData
                    )
                } else {
                    // The total is stored before updateMoneyText, because that method reads the
                    // stored value back rather than using its argument.
                    rewardRepository.setTotalPoint(nowMoney, this@AudioActivity)
                    showFlyDialog(showMoney)
                    updateMoneyText(nowMoney)
                    data?.actionTypeData?.let {
                        handleAction(actionTypeData = it)
                    }
                }
            }
        })
    }

    private fun updateMoneyText(nowMoney: Float) {
        val totalPoint = rewardRepository.getTotalPoint(this).toDouble()
        binding.money.text = String.format(StringCipher.getEncryptString(""), totalPoint)
        // The displayed total is capped at 149.9
        if (totalPoint >= 149.9) {
            binding.money.text =
                String.format(
                    StringCipher.getEncryptString(""),
                    149.9f.toDouble()
                )
        }
    }

    private fun showScrollTurnDialog(
        startMoney: Float,
        nowMoney: Float,
        isShowPayoutsDialog: Boolean,
        actionTypeData: ActionTypeData
    ) {
        // Both callbacks fly the chosen amount, refresh the total and run the action, so the
        // action is applied whichever way the dialog ends.
        ScrollTurnDialog(
            this,
            startMoney,
            this,
            this,
            { money ->
                showFlyDialog(money)
                updateMoneyText(nowMoney)
                handleAction(actionTypeData)
            },
            stepViewData,
            { money ->
                showFlyDialog(money)
                updateMoneyText(nowMoney)
                handleAction(actionTypeData)
            }
        ).show()
    }

    fun playAd(onFail: () -> Unit, onSuccess: () -> Unit) {
        // Only showFail reaches onFail; a shown ad, a closed ad and a logout all count as success.
        VideoUtils.playVideo(this, object : ADCallBack {
            override fun showSuccess() = onSuccess()
            override fun closeAD() = onSuccess()
            override fun onLogout() = onSuccess()
            override fun showFail(errMsg: String?) = onFail()
        })
    }

    override fun onBackPressed() {
        // The result is set before super so the caller receives RESULT_OK on back navigation too.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    private fun initPageView() {
        // mutableSetOf keeps insertion order, so item1 to item4 are always filled in this
        // sequence.
        optionPairs = mutableSetOf(
            Pair(binding.item1, binding.itemA),
            Pair(binding.item2, binding.itemB),
            Pair(binding.item3, binding.itemC),
            Pair(binding.item4, binding.itemD)
        )
        binding.back.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        for (optionPair in optionPairs) {
            optionPair.first.setOnClickListener(InitViewClickListener(optionPair, this))
        }
        binding.tipsIv.setOnClickListener(TipsClickListener(this))
        binding.nextIv.setOnClickListener(NextClickListener(this))
        binding.crashOut.setOnClickListener {
            // Rapid repeat taps are ignored, so only one payouts screen opens.
            if (ShakeHelper.isFastDoubleClick) return@setOnClickListener
            val intent = Intent(this, PayoutsActivity::class.java)
            // stepViewData is passed on as JSON, in the same form initPageData reads it from its
            // own intent.
            intent.putExtra(StringCipher.getEncryptString(""), Gson().toJson(stepViewData))
            startActivity(intent)
        }
    }

    private fun handleAction(actionTypeData: ActionTypeData) {
        when (actionTypeData) {
            ActionTypeData.AUDIO_TIPS -> {
                // The tip marks the first option whose text equals the current item's resName,
                // then stops searching.
                val answer = audioList[currentIndex].resName
                for (optionPair in optionPairs) {
                    if (optionPair.first.text == answer) {
                        GlideUtils.loadImage(tipIconUrl, optionPair.second)
                        // Each option is matched to its own background image, which startTips
                        // animates.
                        when (optionPair.first) {
                            binding.item1 -> startTips(binding.itemBg1, optionPair.second)
                            binding.item2 -> startTips(binding.itemBg2, optionPair.second)
                            binding.item3 -> startTips(binding.itemBg3, optionPair.second)
                            binding.item4 -> startTips(binding.itemBg4, optionPair.second)
                        }
                        break
                    }
                }
            }

            ActionTypeData.AUDIO_NEXT -> {
                // After advancing, every option is reset so the previous tip marker disappears.
                advanceQuestion()
                refreshTipIcons()
            }

            else -> {}
        }
    }

    fun advanceQuestion() {
        // On the last item the index stays unchanged and a toast shows for 1000; with 5 items,
        // index 4 gives the toast.
        if (currentIndex < audioList.size - 1) {
            currentIndex++
            refreshOptions()
        } else {
            ToastUtils2.showToast(
                this,
                StringCipher.getEncryptString(""),
                1000
            )
        }
    }

    // Fills the four options with the correct name and three random other names
    private fun refreshOptions() {
        val correct = audioList[currentIndex].resName
        val pool = audioList.map {
            it.resName
        }.toMutableList()
        // The correct name is removed by position so it cannot be drawn as a decoy. With 6 items
        // and index 2, 5 names remain, 3 are taken, and the correct one is added back for 4.
        // Shuffling again places it at a random option.
        pool.removeAt(currentIndex)
        val decoys = pool.shuffled().take(3).toMutableList()
        decoys.add(correct)
        decoys.shuffle()
        val iterator2 = decoys.iterator()
        // The iterator yields exactly four names for the four pairs, which holds because the
        // observer only accepts lists of at least four items.
        optionPairs.forEach { it.first.text = iterator2.next() }
        playAudio()
    }

    private fun startTips(view: ImageView, itemIv: TextView) {
        tipsActive = true
        // Any running tip job is cancelled so only one animation runs at a time.
        tipsJob?.cancel()
        tipsJob = lifecycleScope.launch(Dispatchers.IO, block = StartTipsTask(this@AudioActivity, view, itemIv))
    }

    fun stopTips() {
        if (!tipsActive) return
        tipsActive = false
        tipsJob?.cancel()
        lifecycleScope.launch(Dispatchers.IO, block = StopTipsTask(this@AudioActivity))
    }

    private fun initPageData() {
        audioViewModel.audioList.observe(this) {
            // Null lists and lists under four items are ignored; each accepted list restarts at
            // the first question.
            if (it != null && it.size >= 4) {
                currentIndex = 0
                audioList = it
                refreshOptions()
            }
        }
        // The result is posted into audioViewModel.audioList, which triggers the observer above.
        audioViewModel.requestSplitData(
            StringCipher.getEncryptString(""),
            1,
            1000,
            AudioNetData::class.java,
            audioViewModel.audioList
        )

        GlideUtils.loadImage(secondIconUrl, binding.audioBg)
        GlideUtils.loadImage(thirdIconUrl, binding.tipsIv)
        GlideUtils.loadImage(fourthIconUrl, binding.nextIv)
        GlideUtils.loadImage(fifthIconUrl, binding.answerBg)
        GlideUtils.loadImage(sixthIconUrl, binding.rhymeBg)
        // stepViewData is still the default instance here; the intent data parsed below reloads
        // this image when it carries a red packet URL.
        GlideUtils.loadImage(stepViewData.redPacketUrl ?: "", binding.redPackIv)
        GlideUtils.loadImage(firstLabel, binding.crashOut)
        GlideUtils.loadImage(seventhIconUrl, binding.crashOutBg)

        GlideUtils.loadImage(StringCipher.getEncryptString(""), binding.back)
        refreshTipIcons()

        // A missing or blank extra keeps the default StepViewData.
        val dataJson = intent.getStringExtra(StringCipher.getEncryptString("")) ?: ""
        if (dataJson.isNotBlank()) {
            stepViewData = Gson().fromJson(dataJson, StepViewData::class.java)
            ThemeApplier2.setBackgroundColor(stepViewData, binding.root)
            if (!stepViewData.redPacketUrl.isNullOrBlank()) {
                GlideUtils.loadImage(stepViewData.redPacketUrl ?: "", binding.redPackIv)
            }
        }
        val point = rewardRepository.getTotalPoint(this)
        // The stored total is formatted directly here, without the 149.9 cap that updateMoneyText
        // applies.
        binding.money.text = String.format(StringCipher.getEncryptString(""), point.toDouble())
    }

    fun refreshTipIcons() {
        // Restores the default background and marker on all four options, undoing any tip
        // highlight.
        for (optionPair in optionPairs) {
            when (optionPair.first) {
                binding.item1 -> {
                    GlideUtils.loadImage(firstIconUrl, binding.itemBg1)
                    GlideUtils.loadImage(tipLabel, binding.itemA)
                }

                binding.item2 -> {
                    GlideUtils.loadImage(firstIconUrl, binding.itemBg2)
                    GlideUtils.loadImage(tipLabel, binding.itemB)

                }

                binding.item3 -> {
                    GlideUtils.loadImage(firstIconUrl, binding.itemBg3)
                    GlideUtils.loadImage(tipLabel, binding.itemC)
                }

                binding.item4 -> {
                    GlideUtils.loadImage(firstIconUrl, binding.itemBg4)
                    GlideUtils.loadImage(tipLabel, binding.itemD)
                }

                else -> {}
            }
        }
    }

    private fun showFlyDialog(addMoney: Float) {
        // Posting queues ShowFlyDialogTask on flyView's message queue instead of running it
        // inline.
        binding.flyView.post(
            ShowFlyDialogTask(this, addMoney)
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored total each time the screen returns, for example after the payouts
        // screen.
        val point = rewardRepository.getTotalPoint(this)
        binding.money.text = String.format(StringCipher.getEncryptString(""), point.toDouble())
    }

    override fun observeRewardAndInit() {
        // The observer is registered first, views and optionPairs are set up next, and data
        // loading, which uses optionPairs, comes last.
        observeReward()
        initPageView()
        initPageData()
    }

    private fun playAudio() {
        // The old player and audio job are released first, so at most one of each exists.
        releasePlayer()
        player = MusicPlayer.Builder(this).build()
        val mediaItem = MediaItem.fromUri(audioList[currentIndex].resUrl)
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.playWhenReady = true
        // The job is kept in audioJob so that releasePlayer can cancel it along with the player.
        audioJob = lifecycleScope.launch(Dispatchers.IO, block = PlayAudioTask(this@AudioActivity))
    }

    fun releasePlayer() {
        // When no player exists the ?. calls are skipped, so this can be called repeatedly.
        player?.stop()
        player?.release()
        player = null
        audioJob?.cancel()
        audioJob = null
    }


    override fun inflateBinding(): CommonSdkAuidoActivityAudioBinding {
        return CommonSdkAuidoActivityAudioBinding.inflate(LayoutInflater.from(this))
    }
}
