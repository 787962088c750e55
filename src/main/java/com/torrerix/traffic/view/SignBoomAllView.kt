/*
 * A timed pair-matching game: four random entries from a JSON card list are each dealt twice into
 * a shuffled two-column grid, and the player taps two cards at a time to pair them. The two
 * selection slots, firstPosition and secondPosition, use -1 for empty and are shared by the click
 * handler, the pair check and the dialog callbacks. Four correct pairs, or the end of the
 * 60-second countdown, open BoomDialogFirst, whose event finishes, redeals or replays the round.
 * setDataJson must run before initView for the theme colour to reach the dialog.
 */
package com.torrerix.traffic.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.adapter.SignBoomSecondAdapter
import com.torrerix.traffic.data.ItemState
import com.torrerix.traffic.data.SignBoomStateData
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomAllViewBinding
import com.torrerix.traffic.dialog.BoomDialogFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CountdownTimer
import unnamed.DateUtils4
import unnamed.StringCipher

class SignBoomAllView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private var baseData: ChouQianBaseData? = null
    /**
     * Source pool that buildCards samples from. It is filled once by loadCards and never cleared,
     * so a redeal draws from the same entries.
     */
    var datalist: MutableList<SmallData> = ArrayList()
    var adapter = SignBoomSecondAdapter()
    /**
     * Grid index of the first selected card, or -1. The click handler fills this slot before
     * secondPosition, and resetSelection empties both.
     */
    var firstPosition = -1
    var secondPosition = -1
    /**
     * Count of matched pairs in the current round. It reaches 4 only when every dealt pair is
     * matched, and both replay events reset it to 0.
     */
    var questionRight = 0
    private val binding =
        TrafficSignBoomAllViewBinding.inflate(LayoutInflater.from(context))
    var mThemeColor = 0

    init {
        addView(binding.root)
    }

    private fun loadCards() {
        //加载出题的数据，8个小卡片为一组
        lifecycleScope.launch(Dispatchers.IO) {
            val json = FileReadUtils.readFile(context, StringCipher.decode(""))
            val typeToken = object : TypeToken<ArrayList<SmallData>>() {}.type

            val adaendataList =
                Gson().fromJson<ArrayList<SmallData>>(json, typeToken)
            // The grid is built on the main thread only after the whole list has been parsed.
            datalist.addAll(adaendataList)
            withContext(Dispatchers.Main) {
                buildCards()
            }
        }
    }

    private fun buildCards() {
        val tempList = ArrayList<SignBoomStateData>()
        // take(4) yields at most four entries. Each entry becomes two cards that share url and
        // text: one with sort 1 and one with the constructor's default, so four entries give eight
        // cards.
        datalist.shuffled().take(4).forEach {
            tempList.add(SignBoomStateData(it.url, it.text, 1))
            tempList.add(SignBoomStateData(it.url, it.text))
        }
        // Without this shuffle, each card would sit right beside its partner.
        tempList.shuffle()
        adapter.setNewData(tempList)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                53,
                20,
                false
            )
        )
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val currentData = this@SignBoomAllView.adapter.getItem(position)
            // Tapping the first selected card again is ignored, so it cannot be paired with
            // itself.
            if (firstPosition == position) {
                return@OnItemClickListener
            }
            // Only NORMAL cards respond to taps, so matched, selected or flashing cards ignore
            // them. A third tap while both slots are filled is also dropped, which also blocks
            // taps during the check's delays.
            if (currentData.state == ItemState.NORMAL) {
                if (firstPosition == -1) {
                    firstPosition = position
                } else if (secondPosition == -1) {
                    secondPosition = position
                } else {
                    return@OnItemClickListener
                }
                currentData.state = ItemState.SELECTED
                this@SignBoomAllView.adapter.notifyItemChanged(position)
                checkSelectedPair()
            }
        })
    }

    private fun checkSelectedPair() {
        lifecycleScope.launch {
            // After the first tap this coroutine does nothing; the comparison runs only once a
            // second card is chosen.
            if (secondPosition == -1) {
                return@launch
            }
            delay(500)
            val first = adapter.getItem(firstPosition)
            val second = adapter.getItem(secondPosition)

            // Two cards match only if their text is equal and they come from different copies. For
            // example, "A" with sort 1 and "A" with the default sort match, but the same card
            // object twice could not.
            if ((first.text == second.text) && (first.sort!=second.sort)) {
                first.state = ItemState.CORRECT
                second.state = ItemState.CORRECT
                adapter.notifyItemChanged(firstPosition)
                adapter.notifyItemChanged(secondPosition)
                delay(500)
                // On the fourth match the selection is left set. The dialog's events 2 and 3 clear
                // it.
                questionRight++
                if (questionRight==4){
                    showResultDialog(true)
                }else{
                    resetSelection()
                }
            } else {
                // A mismatch shows ERROR for 500 ms, then both cards return to NORMAL so they can
                // be tapped again.
                first.state = ItemState.ERROR
                second.state = ItemState.ERROR
                adapter.notifyItemChanged(firstPosition)
                adapter.notifyItemChanged(secondPosition)
                delay(500)
                first.state = ItemState.NORMAL
                second.state = ItemState.NORMAL
                adapter.notifyItemChanged(firstPosition)
                adapter.notifyItemChanged(secondPosition)
                resetSelection()
            }
        }
    }

    private fun resetSelection() {
        firstPosition = -1
        secondPosition = -1
    }

    private fun startCountdown() {
        // The callbacks receive a 60-second total with a 1000 ms step. The tick lambda refreshes
        // the label from the remaining milliseconds.
        CountdownTimer.start(
            60 * 1000L, 1000,
            { onTimeout() },
            { millisUntilFinished: Long ->
                binding.time.text = DateUtils4.formatMinutesSeconds(millisUntilFinished)
            }
        )
    }

    private fun onTimeout() {
        CountdownTimer.stop()
        binding.time.text = StringCipher.decode("")
        showResultDialog(false)
    }

    private fun showResultDialog(isSuccess: Boolean) {
        CountdownTimer.stop()
        // The timer is stopped both before the dialog opens and inside its callback, so a
        // countdown cannot keep running behind the dialog.
        BoomDialogFirst(context, isSuccess, mThemeColor) { event ->
            CountdownTimer.stop()
            when (event) {
                // This cast requires the view to be hosted directly in an Activity context.
                1 -> {
                    (context as Activity).finish()
                }

                // This event redeals a fresh random set of four pairs from datalist.
                2 -> {
                    resetSelection()
                    CountdownTimer.stop()
                    buildCards()
                    questionRight = 0
                    startCountdown()
                }

                // This event replays the same cards in the same positions, with every state
                // cleared back to NORMAL.
                3 -> {
                    CountdownTimer.stop()
                    resetSelection()
                    questionRight = 0
                    adapter.data.forEach {
                        it.state=ItemState.NORMAL
                    }
                    startCountdown()
                    adapter.notifyDataSetChanged()
                }
            }
        }.show()
    }

    override fun initView() {
        startCountdown()
        setupRecyclerView()
        loadCards()
        // With no data set, mThemeColor stays 0. A themeColor string that Color.parseColor cannot
        // read throws IllegalArgumentException.
        baseData?.let {
            mThemeColor = Color.parseColor(it.themeColor)
        }
    }

    override fun clearData() {

    }

    override fun release() {
        // Stops the countdown so its callbacks no longer touch this view.
        CountdownTimer.stop()
    }

    override fun setDataJson(dataJson: String) {
        baseData = Gson().fromJson(dataJson, ChouQianBaseData::class.java)

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onPause() {
    }
}
