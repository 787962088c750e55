/*
 * Runs a timed number-matching game inside a JSON-configured view. setDataJson must supply data
 * before onBindData, which reads the level from data.tips, deals a shuffled list of number pairs,
 * starts a 31-second countdown and attaches one of two grid adapters to that list. The adapter
 * callback or the end of the timer shows a TopGeniusGameDialog, whose two actions either finish
 * the activity or call resetGame to deal again and restart the timer. On detach the timer stops
 * and the whole minutes since construction are added to a per-day counter in KvStore.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import com.torrerix.education.adapter.TopGeniusIn10Adapter
import com.torrerix.education.adapter.TopGeniusRememberAdapter
import com.torrerix.education.data.TopGeniusTwoGameViewData
import com.torrerix.education.databinding.EducationActivityTwoGamesTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.GameEventHolder
import unnamed.KvStore
import unnamed.StringCipher

class TopGeniusTwoGameView constructor(
    context: Context, attributeSet: AttributeSet?
) : JsonBaseView(context, attributeSet) {

    private lateinit var data: TopGeniusTwoGameViewData
    val binding = EducationActivityTwoGamesTopGeniusBinding.inflate(LayoutInflater.from(context))
    private val items = mutableListOf<TopGeniusTwoGamesActivity.Item>()
    private var level = 0
    /**
     * Whole seconds remaining, written by onTick and passed to every dialog; resetGame sets it to
     * 0 until the next tick.
     */
    private var secondsLeft = 0L

    private val timer = object : CountDownTimer(31000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 29400 ms left shows 29.
            secondsLeft = millisUntilFinished / 1000
            binding.timerText.text = StringCipher.decrypt("") + secondsLeft
        }

        override fun onFinish() {
            // adapter1 and adapter2 are assigned in initContentView right after timer.start(), so
            // both exist by the time this runs.
            adapter1.matchedCount = 0
            adapter2.matchedCount = 0
            val dialog =
                TopGeniusGameDialog(context, 2, secondsLeft, { getActivity().finish() }) { resetGame() }
            if (!getActivity().isFinishing && !getActivity().isDestroyed) dialog.show()
        }
    }

    lateinit var adapter1: TopGeniusRememberAdapter
    lateinit var adapter2: TopGeniusIn10Adapter

    constructor(context: Context) : this(context, null)

    init {
        addView(binding.root)
    }

    override fun onBindData() {
        initContentView()
        loadImages()
    }

    private fun initContentView() {
        binding.exeImage.visibility = GONE
        // A missing tips value falls back to level 1, and the field must be set before
        // generateItems, which reads it.
        val level = data.tips ?: 1
        this.level = level
        timer.start()

        generateItems()
        // Both adapters are built over the same items list, but only the one matching the level is
        // attached. Each callback stops the timer and posts true to GameEventHolder's LiveData on
        // either dialog choice.
        adapter1 = TopGeniusRememberAdapter(context, items) {
            timer.cancel()
            TopGeniusGameDialog(context, 1, secondsLeft, { GameEventHolder.events.liveData().postValue(true); getActivity().finish() }) {
                GameEventHolder.events.liveData().postValue(true)
                resetGame()
            }.show()
        }
        adapter2 = TopGeniusIn10Adapter(context, items) {
            timer.cancel()
            TopGeniusGameDialog(context, 1, secondsLeft, { GameEventHolder.events.liveData().postValue(true); getActivity().finish() }) {
                GameEventHolder.events.liveData().postValue(true)
                resetGame()
            }.show()
        }

        // Level 1 lays 16 items in 4 columns and level 2 lays 36 items in 6 columns; any other
        // level sets no adapter.
        when (level) {
            1 -> {
                binding.titleText.text = StringCipher.decrypt("")
                binding.tipText.text = StringCipher.decrypt("")
                binding.recycler.layoutManager = GridLayoutManager(context, 4)
                binding.recycler.adapter = adapter1
            }
            2 -> {
                binding.titleText.text = StringCipher.decrypt("")
                binding.tipText.text = StringCipher.decrypt("")
                binding.recycler.layoutManager = GridLayoutManager(context, 6)
                binding.recycler.adapter = adapter2
            }
        }

        binding.exeImage.setOnClickListener {
            getActivity().finish()
        }
    }

    private fun loadImages() {
        Glide.with(this).load(data.docImgUrl).into(binding.docImage)
        Glide.with(this).load(data.twoGamesContainerImgUrl).into(binding.containerImage)
        Glide.with(this).load(StringCipher.decrypt("")).into(binding.exeImage)
        GlideUtils.loadBackground(data.bgImgUrl,binding.root)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable color
        // string.
        val color = Color.parseColor(data.themeColor)
        binding.timerText.setTextColor(color)
        binding.tipText.setTextColor(color)
    }

    // Level 1 deals pairs of equal numbers, otherwise pairs that add up to 10
    private fun generateItems() {
        if (level == 1) {
            repeat(8) {
                val value = (1..9).random()
                items.add(TopGeniusTwoGamesActivity.Item(0, value))
                items.add(TopGeniusTwoGamesActivity.Item(0, value))
            }
        } else {
            // For example, value 3 adds 3 and 7. Because value is in 1..9, its partner 10 - value
            // also stays in 1..9.
            repeat(18) {
                val value = (1..9).random()
                items.add(TopGeniusTwoGamesActivity.Item(0, value))
                items.add(TopGeniusTwoGamesActivity.Item(0, 10 - value))
            }
        }
        items.shuffle()
    }

    override fun onStart() {
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON leaves data uninitialized, and onBindData then throws
        // UninitializedPropertyAccessException.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, TopGeniusTwoGameViewData::class.java)
        }
    }

    override fun onRelease() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    private fun resetGame() {
        // The list must be cleared first because generateItems only appends; otherwise each reset
        // would add another full deal.
        items.clear()
        generateItems()
        secondsLeft = 0
        timer.cancel()
        timer.start()

        if (level == 1) {
            adapter1.matchedCount = 0
            adapter1.updateItems(items,0)
        } else {
            adapter2.matchedCount = 0
            adapter2.setItemsAndCount(items,0)
            adapter2.reset()

        }
    }

    /**
     * Set once during construction, so the saved time covers the whole life of the view, including
     * any resets.
     */
    private val startTime = System.currentTimeMillis()
    override fun onDetach() {
        timer.cancel()
        saveTime()
    }

    // Adds the minutes spent in this view to today's stored total
    private fun saveTime() {
        val todayLong = CalendarUtil.getDayStart(System.currentTimeMillis())
        // Only whole minutes count: 150000 ms adds 2, and anything under 60000 ms adds 0 to
        // today's stored total.
        val time = (System.currentTimeMillis() - startTime) / 60000 + getTime()
        KvStore.getInstance2(context).putInt(StringCipher.decrypt("") + todayLong, time.toInt())
    }

    private fun getTime(): Int {
        val todayLong = CalendarUtil.getDayStart(System.currentTimeMillis())
        // The key joins a fixed prefix with the start-of-day timestamp, so each day keeps its own
        // count, which defaults to 0.
        return KvStore.getInstance2(context).getInt(StringCipher.decrypt("") + todayLong, 0)
    }

}
