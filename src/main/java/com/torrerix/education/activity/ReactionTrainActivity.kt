/*
 * Runs a number-tapping game in which the numbers 1 to 25 are shuffled into a grid. A RecyclerView
 * adapter reports the reaction time, hand speed and wrong clicks, and these are sent to
 * ReactionTrainEndActivity. The exeType from the launching intent picks the mode: 1 counts seconds
 * upward with no limit, and 2 counts down from 60 and shows a fail dialog when time runs out. Both
 * timers write to the shared elapsedSeconds. The refresh button cancels the running timer, resets
 * that counter and rebuilds the grid.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater

import com.blankj.utilcode.util.SnackbarUtils
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ReactionTrainAdapter
import com.torrerix.education.data.ReactionTrainAdapterViewData
import com.torrerix.education.data.ReactionTrainScoreData
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.databinding.EducationReactionTrainViewBinding
import com.torrerix.education.dialog.ReactionTrainFailDialog

import unnamed.ThemeApplier2
import unnamed.StringCipher

class ReactionTrainActivity : BaseActivity<EducationReactionTrainViewBinding>() {
    private lateinit var viewData: ReactionTrainViewData
    /**
     * Seconds ticked by whichever timer is running. In mode 2 the remaining time is 60 minus this
     * value. It is stored as a string in the score data.
     */
    var elapsedSeconds = 0
    private var countUpTimer: CountDownTimer? = null
    private var timeLimitTimer: CountDownTimer? = null
    /**
     * Maps each number to its index in the shuffled list. For example, if 7 lands first, the entry
     * is 7 to 0.
     */
    private lateinit var numberPositions: Map<Int, Int>
    /**
     * Set each time a new grid is built.
     */
    private var startTimeMillis: Long? = null
    private lateinit var adapter: ReactionTrainAdapter

    override fun initData() {
        // The extra must hold a ReactionTrainViewData. If it is absent this throws
        // NullPointerException, and if it is another type it throws ClassCastException.
        viewData = (intent.getSerializableExtra(StringCipher.decrypt(""))
            ?: throw NullPointerException(StringCipher.decrypt(""))) as ReactionTrainViewData


        // Must run after viewData is assigned, because theming and the refresh listener read it.
        initContentView()

        // An exeType other than 1 or 2 starts no timer and builds no grid.
        when (viewData.exeType) {
            1 -> {
                startCountUpTimer()
                setupGame()
            }

            2 -> {
                startTimeLimitTimer()
                setupGame()
            }
        }
    }

    override fun inflateBinding(): EducationReactionTrainViewBinding =
        EducationReactionTrainViewBinding.inflate(LayoutInflater.from(this))

    private fun initContentView() {
        Glide.with(this).load(StringCipher.decrypt("")).into(binding.tvTimer)
        Glide.with(this).load(StringCipher.decrypt("")).into(binding.reactionTrainRefresh)
        Glide.with(this).load(StringCipher.decrypt("")).into(binding.reactionTrainFinish)
        GlideUtils.loadBackground(StringCipher.decrypt(""), binding.layout)
        ThemeApplier2.applyTo(viewData, binding.root)
        binding.reactionTrainFinish.setOnClickListener {
            finish()
        }
        binding.reactionTrainRefresh.setOnClickListener {
            when (viewData.exeType) {
                1 -> {
                    // Cancel first, or two timers would each increment elapsedSeconds and the
                    // display would advance twice per second.
                    countUpTimer?.cancel()
                    elapsedSeconds = 0
                    binding.reactionTrainTime.text = String.format(StringCipher.decrypt(""), 0, 0)
                    setupGame()
                    startCountUpTimer()
                }

                2 -> {
                    timeLimitTimer?.cancel()
                    elapsedSeconds = 0
                    binding.reactionTrainTime.text = String.format(
                        StringCipher.decrypt(""),
                        60
                    )
                    startTimeLimitTimer()
                    setupGame()
                }
            }
        }
    }

    private fun startCountUpTimer() {
        // Long.MAX_VALUE as the duration means the timer never finishes in practice, so onFinish
        // does nothing.
        countUpTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++
                val minutes = elapsedSeconds / 60
                // For example, 125 elapsed seconds shows 2 minutes and 5 seconds.
                val seconds = elapsedSeconds % 60
                binding.reactionTrainTime.text = String.format(StringCipher.decrypt(""), minutes, seconds)
            }

            override fun onFinish() {
                // no-op
            }
        }
        countUpTimer?.start()
    }

    private fun startTimeLimitTimer() {
        // A 60-second limit with one tick per second. After 15 ticks the label shows 45.
        timeLimitTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++
                val displaySeconds = 60 - elapsedSeconds
                binding.reactionTrainTime.text = String.format(StringCipher.decrypt(""), displaySeconds)
            }

            // On expiry the dialog's callback relaunches this activity with the same viewData,
            // dismisses any snackbar and closes the current instance.
            override fun onFinish() {
                val dialog =
                    ReactionTrainFailDialog(this@ReactionTrainActivity) {
                        val intent =
                            Intent(this@ReactionTrainActivity, ReactionTrainActivity::class.java)
                        intent.putExtra(StringCipher.decrypt(""), viewData)
                        startActivity(intent)
                        SnackbarUtils.dismiss()
                        finish()
                    }
                dialog.show()
            }
        }
        timeLimitTimer?.start()
    }

    private fun setupGame() {
        // Builds a fresh list of 1 to 25 each round, so a refresh never reuses the previous order.
        val numbers = (1..25).map {
            ReactionTrainAdapterViewData(it) 
        }.toMutableList()
        numbers.shuffle()

        numberPositions = numbers.mapIndexed { index, data ->
            data.number to index 
        }.toMap()

        adapter = ReactionTrainAdapter(
            numbers,
            { reactTime, handSpeed, wrongClicks ->
                openResultScreen(reactTime, handSpeed, wrongClicks)
            }
        )
        // The adapter receives a new mutable map, so its changes do not alter numberPositions.
        adapter.setNumberPositions(numberPositions.toMutableMap())
        // Replacing the adapter discards all progress from the previous round.
        binding.reactionTrainRecycler.adapter = adapter
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * Invoked by the adapter's callback when a round completes.
     */
    private fun openResultScreen(reactTime: Double, handSpeed: Double, wrongClicks: Int) {
        val intent = Intent(this, ReactionTrainEndActivity::class.java)

        if (viewData.exeType != 2) {
            val scoreData = ReactionTrainScoreData(reactTime, handSpeed, wrongClicks, elapsedSeconds.toString())
            intent.putExtra(StringCipher.decrypt(""), scoreData)
            intent.putExtra(StringCipher.decrypt(""), viewData)
        } else {
            val scoreData = ReactionTrainScoreData(reactTime, handSpeed, wrongClicks, elapsedSeconds.toString())
            intent.putExtra(StringCipher.decrypt(""), scoreData)
            intent.putExtra(StringCipher.decrypt(""), viewData)
        }

        // Finishing before starting the end screen removes the game from the back stack.
        finish()
        startActivity(intent)
    }

    override fun onDestroy() {
        // Stops both timers so they neither update the label nor open the fail dialog after the
        // activity is gone.
        timeLimitTimer?.cancel()
        countUpTimer?.cancel()
        super.onDestroy()
    }
}
