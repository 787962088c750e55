/*
 * A timed card-matching game. A JSON list of SmallData is read from a file on the IO dispatcher,
 * and four random entries are dealt as eight shuffled cards in a two-column grid. Tapping fills up
 * to two selection slots. After the second pick, checkPair waits 500 ms, then shows the pair as
 * matched or flashes an error. Four matches win the game, and the 60-second CountdownTimer running
 * out loses it. Either outcome opens BoomDialogFirst, whose choice closes the screen, replays the
 * same cards or deals new ones.
 */
package com.torrerix.traffic.activity

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.traffic.adapter.SignBoomSecondAdapter
import com.torrerix.traffic.data.ItemState
import com.torrerix.traffic.data.SignBoomStateData
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomThirdLayoutBinding
import com.torrerix.traffic.dialog.BoomDialogFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CountdownTimer
import unnamed.DateUtils4
import unnamed.StringCipher

class SignBoomLastActivity : BaseActivity<TrafficSignBoomThirdLayoutBinding>() {

    /**
     * Count of matched pairs in the current game. Reaching 4 means all eight dealt cards are
     * matched, and both dialog restart paths set it back to 0.
     */
    var round = 0

    /**
     * Holds every parsed entry, and refreshCards draws four of them per deal. With fewer than four
     * entries the board has fewer than eight cards, so four matches cannot be reached.
     */
    var dataList: MutableList<SmallData> = mutableListOf()

    var adapter = SignBoomSecondAdapter()

    /**
     * Adapter positions of the first and second selected cards, where -1 marks an empty slot.
     */
    var firstIndex = -1
    var secondIndex = -1

    override fun inflateBinding(): TrafficSignBoomThirdLayoutBinding {
        return TrafficSignBoomThirdLayoutBinding.inflate(LayoutInflater.from(this))
    }

    override fun onBackPressed() {
        // Stops the timer before the normal back handling; the close button also routes through
        // here.
        CountdownTimer.stop()
        super.onBackPressed()
    }

    override fun initView() {

        startTimer()
        setupRecycler()
        initGameData()

        binding.imageView.setOnClickListener {
            onBackPressed()
        }

    }

    private fun initGameData() {
        lifecycleScope.launch(Dispatchers.IO) {

            val text = FileReadUtils.readFile(this@SignBoomLastActivity, StringCipher.encrypt(""))

            // Parsed entries are appended, then the cards are dealt on the main thread because
            // refreshCards changes the adapter.
            dataList.addAll(Gson().fromJson(text, DatalisttType().type))

            withContext(Dispatchers.Main) {
                refreshCards()
            }

        }
    }

    /**
     * Keeps the List<SmallData> element type available to Gson at runtime.
     */
    private inner class DatalisttType : TypeToken<List<SmallData>>()

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(2, 53, 20, false)
        )
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->

            val item = adapter.getItem(i)

            // Taps on the card already held as first, or on any card that is not NORMAL (matched
            // or flashing), are ignored.
            if (firstIndex == i) return@setOnItemClickListener

            if (item.state != ItemState.NORMAL) return@setOnItemClickListener

            // Fills the first free slot; while both slots are taken, further taps are dropped
            // until checkPair clears them.
            if (firstIndex == -1) {
                firstIndex = i
            } else if (secondIndex == -1) {
                secondIndex = i
            } else {
                return@setOnItemClickListener
            }

            item.state = ItemState.SELECTED
            adapter.notifyItemChanged(i)

            // Runs after every pick but returns at once until a second card is chosen.
            checkPair()
        }
    }

    private fun startTimer() {
        // Counts down 60 seconds in 1-second ticks and shows the remaining time as minutes and
        // seconds.
        CountdownTimer.start(
            60_000,
            1_000,
            callbackFinish = {
                onTimeUp()
            },
            callbackUpdate = {
                binding.time.text = DateUtils4.formatMinutesSeconds(it)
            }
        )
    }

    private fun refreshCards() {

        val list = arrayListOf<SignBoomStateData>()

        // each picked entry yields two cards that differ only in sort
        dataList.shuffled().take(4).forEach {
            list.add(SignBoomStateData(it.url, it.text, 1))
            list.add(SignBoomStateData(it.url, it.text))
        }

        // For example, entries A to D give cards A1, A, B1, B and so on, and shuffling places
        // partners at random positions.
        list.shuffle()

        adapter.setList(list)
    }

    private fun checkPair() {
        lifecycleScope.launch {

            if (secondIndex == -1) return@launch

            delay(500)

            val first = adapter.getItem(firstIndex)
            val second = adapter.getItem(secondIndex)

            // A match needs equal text and different sort, meaning one card is the sort-1 copy and
            // the other is the default copy of the same entry.
            if (first.sort == second.sort || first.text != second.text) {

                // On a mismatch, both cards show ERROR for 500 ms and then return to NORMAL, so
                // they can be picked again.
                first.state = ItemState.ERROR
                second.state = ItemState.ERROR
                adapter.notifyItemChanged(firstIndex)
                adapter.notifyItemChanged(secondIndex)

                delay(500)

                first.state = ItemState.NORMAL
                second.state = ItemState.NORMAL

                adapter.notifyItemChanged(firstIndex)
                adapter.notifyItemChanged(secondIndex)

                resetSelection()

            } else {

                // Matched cards stay CORRECT, and the NORMAL check in the click handler keeps them
                // unselectable.
                first.state = ItemState.CORRECT
                second.state = ItemState.CORRECT

                adapter.notifyItemChanged(firstIndex)
                adapter.notifyItemChanged(secondIndex)

                delay(500)

                round++

                if (round == 4) {
                    showResult(true)
                } else {
                    resetSelection()
                }
            }
        }
    }

    private fun resetSelection() {
        firstIndex = -1
        secondIndex = -1
    }

    private fun onTimeUp() {
        CountdownTimer.stop()
        binding.time.text = StringCipher.encrypt("")
        showResult(false)
    }

    private fun showResult(isWin: Boolean) {

        CountdownTimer.stop()

        // 1: leave, 3: replay the same cards, 2: deal new cards
        BoomDialogFirst(this, isWin) {
            CountdownTimer.stop()
            when(it) {
                1 -> finish()
                // Replay keeps the cards where they are, sets every card back to NORMAL, clears
                // the counters and starts a fresh 60-second timer.
                3 -> {
                    CountdownTimer.stop()
                    resetSelection()

                    round = 0

                    adapter.data.forEach {
                        it.state = ItemState.NORMAL
                    }

                    startTimer()

                    adapter.notifyDataSetChanged()
                }
                // Deals four new random entries from the already loaded dataList without reading
                // the file again.
                2 -> {
                    resetSelection()
                    CountdownTimer.stop()

                    refreshCards()

                    round = 0

                    startTimer()
                }
            }
        }.show()
    }
}
