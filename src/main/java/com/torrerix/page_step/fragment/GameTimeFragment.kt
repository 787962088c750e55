/*
 * Tracks how long this screen has been open today and unlocks five timed rewards at 5, 15, 30, 60
 * and 120 minutes. On inflate, click listeners are wired first. Then the day's stored seconds, bar
 * progress and claim flags are loaded from KvStore under keys suffixed with the start of the
 * current day, and a coroutine ticks once a second. Each tick adds a second, advances the bar at a
 * piecewise rate, saves both values and redraws the reward icons. Claims, made one tier at a time
 * by tapping an icon or all at once through the reward button, set flags in rewardMap, persist it
 * as JSON and ask RewardViewModel for a reward, whose result is forwarded to RewardBus.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.data.GameTimeViewData
import com.torrerix.page_step.data.RedPacketHourType
import com.torrerix.page_step.databinding.CommonSdkFragmentGameTimeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.KvStore
import unnamed.RewardBus
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastUtils2

class GameTimeFragment : BaseFragment<CommonSdkFragmentGameTimeBinding>() {

    /**
     * Seconds counted for the current day, seeded from storage in initPageData and incremented by
     * the ticking coroutine, which writes it back after every increment.
     */
    private var todaySeconds: Int = 0
    /**
     * Bar fill advanced by startProgress in small per-second steps; its bands cover 0 to 1, and
     * outside them the step is zero.
     */
    private var progress = 0f
    private var progressJob: Job? = null
    private var viewModel = RewardViewModel()

    /**
     * Image URLs and theme colour; holds a default GameTimeViewData until initPageData parses the
     * fragment arguments.
     */
    private var viewData = GameTimeViewData()

    /**
     * Claim flag per reward tier, all false at start; getTimeMap replaces the whole map with
     * stored JSON when one exists, and every claim path writes it back through saveRewardMap.
     */
    private var rewardMap = mutableMapOf(
        RedPacketHourType.MINUTE_5 to false,
        RedPacketHourType.MINUTE_15 to false,
        RedPacketHourType.MINUTE_30 to false,
        RedPacketHourType.HOUR_1 to false,
        RedPacketHourType.HOUR_2 to false
    )

    /**
     * Returns 0 when nothing has been stored yet for the current day, since the key changes with
     * the day's start.
     */
    private fun loadProgress(): Float {
        val todayTimeSuffix = CalendarUtil.startOfDay(System.currentTimeMillis())
        return KvStore.getInstance2(requireContext())
            .getFloat(StringCipher.encrypt("") + todayTimeSuffix, 0f)
    }

    /**
     * Same day-keyed lookup as loadProgress, returning 0 seconds for a day with no stored count.
     */
    private fun loadTodaySeconds(): Int {
        val todayTimeSuffix = CalendarUtil.startOfDay(System.currentTimeMillis())
        return KvStore.getInstance2(requireContext())
            .getInt(StringCipher.encrypt("") + todayTimeSuffix, 0)
    }

    /**
     * Claims every tier whose threshold is reached and whose flag is still false; each such tier
     * is flagged, triggers its own loadActionReward call and shows the claimed image. For example
     * at 1000 seconds with nothing claimed, the 5 and 15 minute tiers are claimed, giving two
     * reward requests, while 30 minutes and above stay as they are.
     */
    private fun claimRewards() {

        val currentSeconds = loadTodaySeconds()
        var isExecuted = false
        for ((key, value) in rewardMap) {
            when (key) {
                RedPacketHourType.MINUTE_5 -> {
                    // 300 seconds is 5 minutes; the branches below use 900, 1800, 3600 and 7200
                    // seconds for 15, 30, 60 and 120 minutes.
                    if (currentSeconds >= 300 && value == false) {
                        rewardMap[key] = true
                        viewModel.loadActionReward()
                        isExecuted = true
                        Glide.with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.min5)

                    }
                }

                RedPacketHourType.MINUTE_15 -> {
                    if (currentSeconds >= 900 && value == false) {
                        rewardMap[key] = true
                        viewModel.loadActionReward()
                        isExecuted = true
                        Glide.with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.min15)
                    }
                }

                RedPacketHourType.MINUTE_30 -> {
                    if (currentSeconds >= 1800 && value == false) {
                        rewardMap[key] = true
                        viewModel.loadActionReward()
                        isExecuted = true
                        Glide.with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.min30)
                    }
                }

                RedPacketHourType.HOUR_1 -> {
                    if (currentSeconds >= 3600 && value == false) {
                        rewardMap[key] = true
                        viewModel.loadActionReward()
                        isExecuted = true
                        Glide.with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.hour1)
                    }
                }

                RedPacketHourType.HOUR_2 -> {
                    if (currentSeconds >= 7200 && value == false) {
                        rewardMap[key] = true
                        viewModel.loadActionReward()
                        isExecuted = true
                        Glide.with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.hour2)
                    }
                }
            }
        }
        // The map is saved even when the loop changed nothing.
        saveRewardMap()

        // The toast appears only when no reached tier was left unclaimed, so the loop granted
        // nothing.
        if (!isExecuted) {
            ToastUtils2.show3(
                requireContext(),
                StringCipher.encrypt(""),
                1000L
            )
        }
    }

    /**
     * Returns whether today's stored seconds reach needTime and requests a reward only when they
     * do; callers set the tier flag themselves. The count comes from storage, so it is the value
     * saved by the last tick.
     */
    private fun checkUnlock(needTime: Int): Boolean {
        val currentSeconds = loadTodaySeconds()
        if (currentSeconds >= needTime) {
            viewModel.loadActionReward()
            return true
        } else return false
    }

    /**
     * Redraws all five icons from stored seconds and claim flags. Below a tier's threshold it
     * shows the locked image. At or above the threshold, an unclaimed tier gets the claimable
     * image and a claimed tier gets the claimed image with its view disabled. Locked icons keep
     * their enabled state, so a tap still reaches the listener, where checkUnlock turns it away.
     */
    private fun refreshRewardViews() {
        val currentSeconds = loadTodaySeconds()
        for ((type, isGot) in rewardMap) {
            when (type) {
                RedPacketHourType.MINUTE_5 -> {
                    if (currentSeconds >= 300) {
                        binding.min5.isEnabled = !isGot
                        val url = if (isGot) viewData.haveRewardUrl else viewData.rewardUrl
                        Glide.with(requireContext().applicationContext).load(url)
                            .into(binding.min5)
                    } else {
                        Glide.with(requireContext().applicationContext).load(viewData.unRewardUrl)
                            .into(binding.min5)
                    }
                }

                RedPacketHourType.MINUTE_15 -> {
                    if (currentSeconds >= 900) {
                        binding.min15.isEnabled = !isGot
                        val url = if (isGot) viewData.haveRewardUrl else viewData.rewardUrl
                        Glide.with(requireContext().applicationContext).load(url)
                            .into(binding.min15)
                    } else {
                        Glide.with(requireContext().applicationContext).load(viewData.unRewardUrl)
                            .into(binding.min15)
                    }
                }

                RedPacketHourType.MINUTE_30 -> {
                    if (currentSeconds >= 1800) {
                        binding.min30.isEnabled = !isGot
                        val url = if (isGot) viewData.haveRewardUrl else viewData.rewardUrl
                        Glide.with(requireContext().applicationContext).load(url)
                            .into(binding.min30)
                    } else {
                        Glide.with(requireContext().applicationContext).load(viewData.unRewardUrl)
                            .into(binding.min30)
                    }
                }

                RedPacketHourType.HOUR_1 -> {
                    if (currentSeconds >= 3600) {
                        binding.hour1.isEnabled = !isGot
                        val url = if (isGot) viewData.haveRewardUrl else viewData.rewardUrl
                        Glide.with(requireContext().applicationContext).load(url)
                            .into(binding.hour1)
                    } else {
                        Glide.with(requireContext().applicationContext).load(viewData.unRewardUrl)
                            .into(binding.hour1)
                    }
                }

                RedPacketHourType.HOUR_2 -> {
                    if (currentSeconds >= 7200) {
                        binding.hour2.isEnabled = !isGot
                        val url = if (isGot) viewData.haveRewardUrl else viewData.rewardUrl
                        Glide.with(requireContext().applicationContext).load(url)
                            .into(binding.hour2)
                    } else {
                        Glide.with(requireContext().applicationContext).load(viewData.unRewardUrl)
                            .into(binding.hour2)
                    }
                }
            }
        }
    }

    /**
     * Called from each tick on the main thread, right after the counter is incremented.
     */
    private fun saveTodaySeconds() {
        val todayTimeSuffix = CalendarUtil.startOfDay(System.currentTimeMillis())
        KvStore.getInstance2(requireContext())
            .putInt(StringCipher.encrypt("") + todayTimeSuffix, todaySeconds)

    }

    private fun saveProgress() {
        val todayTimeSuffix = CalendarUtil.startOfDay(System.currentTimeMillis())
        KvStore.getInstance2(requireContext())
            .putFloat(StringCipher.encrypt("") + todayTimeSuffix, progress)
    }

    /**
     * Gson writes the enum keys by name, which getTimeMap reads back into the same map shape.
     */
    private fun saveRewardMap() {
        val todayTimeSuffix = CalendarUtil.startOfDay(System.currentTimeMillis())
        KvStore.getInstance2(requireContext())
            .putString(StringCipher.encrypt("") + todayTimeSuffix, Gson().toJson(rewardMap))
    }

    /**
     * Loads today's stored flags; a missing or blank entry leaves the current rewardMap untouched.
     */
    private fun getTimeMap() {
        val todayTimeSuffix = CalendarUtil.startOfDay(System.currentTimeMillis())

        val json = KvStore.getInstance2(requireContext())
            .getString(StringCipher.encrypt("") + todayTimeSuffix, "") ?: ""
        if (json.isNotBlank()) {
            // The TypeToken keeps the generic key and value types, so Gson rebuilds
            // RedPacketHourType keys instead of plain strings.
            rewardMap = Gson().fromJson(json, object : TypeToken<MutableMap<RedPacketHourType, Boolean>>() {}.type)
        }
    }

    private fun progressForMinutes(minutes: Int): Float {
        if (minutes <= 0) return 0f
        if (minutes >= 130) return 1f

        val timePoints = floatArrayOf(0f, 5f, 15f, 30f, 60f, 120f, 130f)
        val percentPoints = floatArrayOf(0f, 0.10f, 0.26f, 0.43f, 0.60f, 0.85f, 1.00f)

        for (i in 1 until timePoints.size) {
            if (minutes.toFloat() <= timePoints[i]) {
                val leftTime = timePoints[i - 1]
                val rightTime = timePoints[i]
                val leftPercent = percentPoints[i - 1]
                val rightPercent = percentPoints[i]

                val ratio = (minutes.toFloat() - leftTime) / (rightTime - leftTime)
                return (leftPercent + ratio * (rightPercent - leftPercent)) / 100
            }
        }
        return 1f
    }

    /**
     * Counter, bar fill and flags are loaded before the ticker starts, so the first tick continues
     * from stored values. Icons are redrawn last because refreshRewardViews picks its URLs from
     * viewData, which is filled from the arguments only here.
     */
    private fun initPageData() {
        todaySeconds = loadTodaySeconds()
        progress = loadProgress()

        getTimeMap()

        startProgress()
        // A blank or absent argument keeps the default viewData and skips the bar colours and the
        // title image.
        val json = arguments?.getString(StringCipher.encrypt("")) ?: ""

        if (json.isNotBlank()) {
            viewData = Gson().fromJson(json, GameTimeViewData::class.java)
            binding.progress.setBgColor(Color.parseColor(StringCipher.encrypt("")))
            binding.progress.setFgColor(Color.parseColor(viewData.themeColor))
            Glide.with(requireContext().applicationContext).load(viewData.titleUrl)
                .into(binding.titleIv)
        }

        refreshRewardViews()
    }

    /**
     * Each tier icon claims only its own tier: an already flagged tier ignores the tap, an
     * unlocked one is flagged, saved and redrawn, and a locked one does nothing.
     */
    private fun initPageView() {
        binding.min5.setOnClickListener {
            if (rewardMap[RedPacketHourType.MINUTE_5] == true) return@setOnClickListener
            val canGo = checkUnlock(300)
            if (canGo) {
                rewardMap[RedPacketHourType.MINUTE_5] = true

                saveRewardMap()
                Glide.with(requireContext().applicationContext).load(viewData.rewardUrl)
                    .into(binding.min5)
            }
        }

        binding.min15.setOnClickListener {
            if (rewardMap[RedPacketHourType.MINUTE_15] == true) return@setOnClickListener
            val canGo = checkUnlock(900)
            if (canGo) {
                rewardMap[RedPacketHourType.MINUTE_15] = true
                saveRewardMap()
                Glide.with(requireContext().applicationContext).load(viewData.rewardUrl)
                    .into(binding.min15)
            }
        }

        binding.min30.setOnClickListener {
            if (rewardMap[RedPacketHourType.MINUTE_30] == true) return@setOnClickListener
            val canGo = checkUnlock(1800)
            if (canGo) {
                rewardMap[RedPacketHourType.MINUTE_30] = true
                saveRewardMap()
                Glide.with(requireContext().applicationContext).load(viewData.rewardUrl)
                    .into(binding.min30)
            }
        }

        binding.hour1.setOnClickListener {
            if (rewardMap[RedPacketHourType.HOUR_1] == true) return@setOnClickListener
            val canGo = checkUnlock(3600)
            if (canGo) {
                rewardMap[RedPacketHourType.HOUR_1] = true
                saveRewardMap()
                Glide.with(requireContext().applicationContext).load(viewData.rewardUrl)
                    .into(binding.hour1)
            }
        }

        binding.hour2.setOnClickListener {
            if (rewardMap[RedPacketHourType.HOUR_2] == true) return@setOnClickListener
            val canGo = checkUnlock(7200)
            if (canGo) {
                rewardMap[RedPacketHourType.HOUR_2] = true
                saveRewardMap()
                Glide.with(requireContext().applicationContext).load(viewData.rewardUrl)
                    .into(binding.hour2)
            }
        }

        // The reward button claims all reached tiers at once through claimRewards.
        binding.reward.setOnClickListener {
            claimRewards()
        }
    }

    private fun startProgress() {
         var sleepTime = 1000L
        // The one-second delay runs on IO, and the counter is incremented there; saving and all
        // binding work switch to Main, where views must be touched.
        progressJob = lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                delay(sleepTime)
                todaySeconds++
                withContext(Dispatchers.Main) {
                    // The per-second step is chosen so each band fills in a fixed time: to 0.10
                    // over 5 minutes, to 0.26 over 10, to 0.43 over 15, to 0.60 over 30, to 0.85
                    // over 60, and to 1 over 3. For example, at progress 0.05 the step is 0.10 /
                    // 300, about 0.00033, so 300 ticks reach 0.10. A value on a shared endpoint
                    // takes the first band listed.
                    val deltaP = when {
                        progress in 0f..0.10f -> {
                            (0.10f - 0f) / (5 * 60f)
                        }
                        progress in 0.10f..0.26f -> {
                            (0.26f - 0.10f) / (10 * 60f)
                        }
                        progress in 0.26f..0.43f -> {
                            (0.43f - 0.26f) / (15 * 60f)
                        }
                        progress in 0.43f..0.60f -> {
                            (0.60f - 0.43f) / (30 * 60f)
                        }
                        progress in 0.60f..0.85f -> {
                            (0.85f - 0.60f) / (60 * 60f)
                        }
                        progress in 0.85f..1f -> {
                            (1f - 0.85f) / (3 * 60f)
                        }
                        else -> 0f
                    }
                    // Once progress passes 1, no band matches and the step is 0, so the bar stops
                    // growing while the seconds keep counting.
                    progress += deltaP

                    saveTodaySeconds()
                    saveProgress()

                    binding.progress.setProgress(progress)
                    // Redrawing on every tick is how an icon switches from locked to claimable as
                    // soon as its threshold is crossed.
                    refreshRewardViews()
                }
            }
        }
    }

    /**
     * The observer forwards each reward result from the view model to RewardBus. Listeners are
     * attached before the data load, which starts the ticker.
     */
    override fun onViewInflate() {
        viewModel.actionReward.observe(this) {
            RewardBus.rewardData.postValue(it)
        }
        initPageView()
        initPageData()
    }

    override fun inflateBinding(): CommonSdkFragmentGameTimeBinding {

        return CommonSdkFragmentGameTimeBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }

    /**
     * Cancels the ticker so that no later tick touches storage or the binding after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressJob?.cancel()
        progressJob = null
    }
}
