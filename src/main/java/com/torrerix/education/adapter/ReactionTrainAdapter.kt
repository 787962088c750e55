/*
 * Runs a tap-in-order game over a grid of numbered cells, expecting 1 through 25 in turn. Every
 * tap updates the overall tap counters first and is then judged against nextNumber. A correct tap
 * marks its cell and advances the target, or reports the result when the target is 25. A wrong tap
 * on a higher number marks it as an error and hints the expected cell. onResult receives the
 * average seconds between correct taps, the average seconds between any taps, and the error count.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.ReactionTrainAdapterViewData
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.StringCipher

class ReactionTrainAdapter(
    val items: List<ReactionTrainAdapterViewData>,
    val onResult: (Double, Double, Int) -> Unit
) :
    RecyclerView.Adapter<ReactionTrainAdapter.ViewHolder>() {

    /**
     * Advances by one on each correct tap below 25.
     */
    private var nextNumber: Int = 1 // 下一个需要点击的数字
    val wrongPositions: MutableList<Int> =
        mutableListOf() // 保存错误位置
    private var errorCount: Int = 0 // 随着点击的错误次数总和
    /**
     * Stays null until the first correct tap, so that tap only starts the clock and adds no time.
     */
    private var lastHitTime: Long? = null
    private var totalElapsedMillis: Long = 0 // 总用时（毫秒）
    private var tapCount: Int = 0 // 点击总次数
    private var clickCount: Int = 0
    private var totalIntervalMillis: Long = 0 // 点击间隔的总毫秒数
    /**
     * Same scheme for all taps: the first tap only sets the reference time.
     */
    private var lastTapTime: Long? = null
    /**
     * Maps a number to its adapter position. It must be set before a wrong tap on a higher number,
     * or the lateinit access throws.
     */
    private lateinit var numberPositions: MutableMap<Int, Int> // 每个数字的位置

    private var averageSeconds = 0.0
    private var averageSecondsPerStep = 0.0

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.reaction_train_recycler_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reaction_train_recycler_item, parent, false)
        val viewHolder = ViewHolder(view)
        // Taps on any cell, correct or not, count toward tapCount and the interval total before
        // being judged.
        viewHolder.itemView.setOnClickListener {
            val tapTime = System.currentTimeMillis()
            ++tapCount
            lastTapTime?.let { last ->
                totalIntervalMillis += (tapTime - last)
            }
            lastTapTime = tapTime

            onItemTapped(viewHolder, tapTime)
        }
        return viewHolder
    }

    fun setNumberPositions(numbers: MutableMap<Int, Int>) {
        numberPositions = numbers
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.number.toString()

        // State 1 marks tapped cells and the hint cell, state 2 marks a wrong tap, and any other
        // value gives the untapped look.
        when (item.state) {
            1 -> {
                holder.textView.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                holder.textView.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }

            2 -> {
                holder.textView.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                holder.textView.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }

            else -> {
                holder.textView.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                holder.textView.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }
        }
    }


    private fun onItemTapped(holder: ViewHolder, tapTime: Long) {
        val tappedNumber = items[holder.layoutPosition].number

        if (tappedNumber == nextNumber) {
            onCorrectTap(holder, tapTime)
        } else {
            onWrongTap(holder)
        }
    }

    private fun onCorrectTap(holder: ViewHolder, tapTime: Long) {
        ++clickCount
        lastHitTime?.let { last ->
            totalElapsedMillis += (tapTime - last)
        }
        lastHitTime = tapTime

        val position = holder.layoutPosition
        // The correct tap on 25 ends the run: the result is reported and that cell is not marked.
        if (nextNumber == 25) {
            reportResult()
        } else {
            // Red marks from earlier wrong taps return to state 0 once the expected number is hit.
            if (wrongPositions.isNotEmpty()) {
                for (pos in wrongPositions) {
                    items[pos].state = 0
                    notifyItemChanged(pos)
                }
                wrongPositions.clear()
            }
            items[position].state = 1
            nextNumber++
            notifyItemChanged(position)
        }
    }

    private fun reportResult() {
        // Divides by 24, the number of gaps between 25 correct taps. For example, 12000 ms gives
        // 500.00 ms, which becomes 0.5 s. Rounding happens in milliseconds, before dividing by
        // 1000.
        averageSeconds = if (clickCount > 1) {
            (totalElapsedMillis.toDouble() / 24).roundTwoDecimals() / 1000
        } else {
            0.0
        }
        // Wrong taps are included here. For example, 30 taps spanning 14500 ms give 14500 / 29 =
        // 500.00 ms, which becomes 0.5 s.
        averageSecondsPerStep = if (tapCount > 1) {
            (totalIntervalMillis.toDouble() / (tapCount - 1)).roundTwoDecimals() / 1000
        } else {
            0.0
        }
        onResult.invoke(averageSeconds, averageSecondsPerStep, errorCount)
    }

    private fun Double.roundTwoDecimals(): Double =
        BigDecimal(this).setScale(2, RoundingMode.HALF_UP).toDouble()

    private fun onWrongTap(holder: ViewHolder) {
        val position = holder.layoutPosition
        val tappedNumber = items[position].number

        // Only taps on numbers above the target count as errors. Tapping a lower, already-passed
        // number changes only the tap counters.
        if (nextNumber < tappedNumber) {
            items[position].state = 2
            // The expected cell is set to state 1 as a hint. The !! throws if nextNumber has no
            // entry in numberPositions.
            items[numberPositions[nextNumber]!!].state =
                1
            notifyItemChanged(position)
            notifyItemChanged(numberPositions[nextNumber]!!)
            wrongPositions.add(position)
            errorCount++
        }
    }
}
