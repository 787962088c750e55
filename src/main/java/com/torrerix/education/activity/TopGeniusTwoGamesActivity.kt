/*
 * Runs one of two timed tile games chosen by an integer intent extra: gameType 1 deals matching
 * pairs into a four-column grid, and any other value builds pairs that sum to ten, shown in a
 * six-column grid when the value is 2. One items list is filled, shuffled and shared by both
 * adapters. An adapter callback stops the 31-second countdown and opens a result dialog, while a
 * timeout opens another. Either dialog can call restartGame, which refills the list, restarts the
 * timer and resets the active adapter.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.os.CountDownTimer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.TopGeniusIn10Adapter
import com.torrerix.education.adapter.TopGeniusRememberAdapter
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationActivityTwoGamesTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.StringCipher

class TopGeniusTwoGamesActivity : BaseActivity<EducationActivityTwoGamesTopGeniusBinding>() {

    /**
     * A tile whose type is drawn from 1 to 9; fillItems always creates it with state 0.
     */
    class Item(var state: Int, val type: Int)

    private lateinit var gameData: TopGeniusGameViewData
    private var gameType = 0
    /**
     * Whole seconds left, as set by onTick; restartGame sets it to 0 until the next tick.
     */
    private var remainingSeconds = 0L

    lateinit var rememberAdapter: TopGeniusRememberAdapter
    lateinit var in10Adapter: TopGeniusIn10Adapter

    private val items = ArrayList<Item>()

    private val timer = object : CountDownTimer(31000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so 30999 ms shows as 30.
            remainingSeconds = millisUntilFinished / 1000
            binding.timerText.text = StringCipher.encrypt("") + "$remainingSeconds"
        }

        override fun onFinish() {
            // Both adapters exist here, since initContentView builds both whatever the game type.
            rememberAdapter.matchedCount = 0
            in10Adapter.matchedCount = 0
            val dialog = TopGeniusGameDialog(this@TopGeniusTwoGamesActivity, 2, remainingSeconds, {
            }, {
                // 重玩一局
                restartGame()
            })
            // The countdown can end while the activity is closing, when a dialog has no live
            // window.
            if (!isFinishing && !isDestroyed) {
                dialog.show()
            }
        }
    }

    private fun fillItems() {
        if (gameType == 1) {
            // Remember images
            for (i in 0 until 8) {
                val type = (1..9).random()
                // Two equal tiles per pass, so 8 passes give 16 tiles, four rows of four.
                items.add(Item(0, type))
                items.add(Item(0, type))
            }
        } else {
            // 10 game
            for (i in 0 until 18) {
                val type = (1..9).random()
                items.add(Item(0, type))
                // The partner tile makes each pair sum to 10, e.g. 3 with 7, or 5 with 5; 36 tiles
                // fill six rows of six.
                items.add(Item(0, 10 - type))
            }
        }

        items.shuffle()
    }

    private fun initScreenData() {
        Glide.with(this).load(gameData.docImgUrl).into(binding.docImage)
        Glide.with(this).load(gameData.twoGamesContainerImgUrl).into(binding.containerImage)
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.exeImage)

        GlideUtils.loadBackground(gameData.bgImgUrl, binding.root)

        val color = Color.parseColor(gameData.themeColor)
        binding.timerText.setTextColor(color)
        binding.tipText.setTextColor(color)
    }

    private fun initContentView() {
        // A missing extra throws at once rather than leaving gameData unset.
        gameData = intent.getSerializableExtra(StringCipher.encrypt(""))?.let {
            it as TopGeniusGameViewData
        } ?: throw NullPointerException(StringCipher.encrypt(""))

        // Defaults to -1, so fillItems builds sum-to-ten pairs while no adapter is attached below.
        gameType = intent.getIntExtra(StringCipher.encrypt(""), -1)

        timer.start()

        fillItems()

        in10Adapter = TopGeniusIn10Adapter(this, items) {
            timer.cancel()

            // The timer is already cancelled, so remainingSeconds keeps the time left; code 1
            // differs from the 2 used on timeout.
            val dialog = TopGeniusGameDialog(this, 1, remainingSeconds, {
            }, {
                // 重玩一局
                restartGame()
            })
            dialog.show()
        }

        rememberAdapter = TopGeniusRememberAdapter(this, items) {
            timer.cancel()

            val dialog = TopGeniusGameDialog(this, 1, remainingSeconds, {
            }, {
                // 重玩一局
                restartGame()
            })
            dialog.show()
        }

        if (gameType == 1) {
            binding.titleText.text = StringCipher.encrypt("")
            binding.tipText.text = StringCipher.encrypt("")
            binding.recycler.layoutManager = GridLayoutManager(this, 4)
            binding.recycler.adapter = rememberAdapter
        } else if (gameType == 2) {
            binding.titleText.text = StringCipher.encrypt("")
            binding.tipText.text = StringCipher.encrypt("")
            binding.recycler.layoutManager = GridLayoutManager(this, 6)
            binding.recycler.adapter = in10Adapter
        }

        binding.exeImage.setOnClickListener {
            finish()
        }
    }

    private fun restartGame() {
        // fillItems only appends, so clearing first keeps the count at 16 or 36.
        items.clear()
        fillItems()

        remainingSeconds = 0
        // Cancelling first makes start begin a fresh 31-second run.
        timer.cancel()
        timer.start()

        if (this.gameType == 1) {
            rememberAdapter.matchedCount = 0
            rememberAdapter.updateItems(items, 0)
        } else {
            in10Adapter.matchedCount = 0
            in10Adapter.setItemsAndCount(items, 0)
            in10Adapter.reset()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so onTick and onFinish cannot touch the binding afterwards.
        timer.cancel()
    }

    override fun inflateBinding(): EducationActivityTwoGamesTopGeniusBinding {
        return EducationActivityTwoGamesTopGeniusBinding.inflate(layoutInflater)
    }

    override fun initContent() {
        // Runs first because it sets gameData, which initScreenData reads.
        initContentView()
        initScreenData()
    }
}
