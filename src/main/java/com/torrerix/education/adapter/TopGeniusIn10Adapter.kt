/*
 * Runs a pair-matching game on a grid of numbered cards shown in a RecyclerView. Clicks alternate
 * between a first and a second pick, tracked by the parity of turnStep and by firstPosition. A
 * second pick starts a main-thread coroutine that waits 500 ms. It then hides both cards if their
 * types sum to 10, or returns them to unselected. inputEnabled blocks taps while that coroutine
 * runs. When matchedCount reaches 18, the host is told through the callback.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrerix.education.R
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StringCipher

/**
 * Callback with no arguments, invoked when the winning match count is reached.
 */
typealias OnWin = () -> Unit

class TopGeniusIn10Adapter(
    val context: Context,
    var items: List<TopGeniusTwoGamesActivity.Item>,
    val checkWin: OnWin
) : RecyclerView.Adapter<TopGeniusIn10Adapter.ViewHolder>() {

    /**
     * Count of matched pairs; setItemsAndCount can set it when a list is loaded.
     */
    var matchedCount = 0

    /**
     * Position of the waiting first pick, or -1 when none is pending.
     */
    private var firstPosition = -1
    /**
     * Odd means the next click is a first pick and even a second; it starts at 1 and advances once
     * per completed pick.
     */
    private var turnStep = 1
    private var inputEnabled = true

    /**
     * Main dispatcher, so the coroutine can call notifyItemChanged directly.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var clickJob: Job? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container = view.findViewById<ImageView>(R.id.in10_container)
        val number = view.findViewById<TextView>(R.id.in10_number)
        val card = view.findViewById<ViewGroup>(R.id.in10_card)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_top_genius_in10_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
        holder.itemView.setOnClickListener {
            // Hidden cards (state 3) and a second tap on the waiting first card are ignored.
            if (inputEnabled && items[position].state != 3 && firstPosition != position) {
                handleClick(holder, position)
            }
        }
    }

    // ----------------------------------------------------------- 游戏逻辑

    private fun handleClick(holder: ViewHolder, position: Int) {
        inputEnabled = false

        // Example: after one first pick turnStep is 2, so this click is paired with firstPosition.
        if (turnStep % 2 == 0) {
            // 第二次点击，判断是否匹配
            val first = firstPosition
            val second = position
            items[position].state = 1
            notifyItemChanged(position)

            if (first == -1 || second == -1) return

            // 延迟逻辑
            clickJob?.cancel()
            clickJob = coroutineScope.launch {
                val sum = items[first].type + items[second].type
                // Types 3 and 7 sum to 10 and match; 4 and 5 do not, so both return to state 0.
                if (sum == 10) {
                    items[first].state = 2 // 匹配成功
                    items[second].state = 2
                    notifyItemChanged(first)
                    notifyItemChanged(second)

                    // The matched state stays visible for half a second before both cards are
                    // hidden.
                    delay(500)
                    items[first].state = 3 // 移除效果
                    items[second].state = 3
                    notifyItemChanged(first)
                    notifyItemChanged(second)

                    matchedCount++
                    if (matchedCount == 18) {
                        checkWin.invoke()
                        reset()
                    }
                } else {
                    delay(500)
                    items[first].state = 0 // 恢复未选中状态
                    items[second].state = 0
                    notifyItemChanged(first)
                    notifyItemChanged(second)
                }
                // Picks and input are re-armed only after the delayed outcome.
                firstPosition = -1
                turnStep++
                inputEnabled = true
            }
        } else {
            // 第一次点击
            firstPosition = position
            turnStep++
            items[position].state = 1
            notifyItemChanged(position)
            inputEnabled = true
        }
    }

    // ----------------------------------------------------------- UI 绑定

    private fun bindItem(holder: ViewHolder, position: Int) {
        // Visibility is restored on every bind because a recycled holder may have been hidden
        // earlier.
        holder.card.visibility = View.VISIBLE
        when (items[position].state) {
            0 -> Glide.with(context).load(StringCipher.decode("")).into(holder.container)
            1 -> Glide.with(context).load(StringCipher.decode("")).into(holder.container)
            2 -> Glide.with(context).load(StringCipher.decode("")).into(holder.container)
            // INVISIBLE keeps the slot's space, so the other cards do not shift.
            3 -> holder.card.visibility = View.INVISIBLE
        }
        holder.number.text = items[position].type.toString()
    }

    fun reset() {
        matchedCount = 0
        firstPosition = -1
        turnStep = 1
        inputEnabled = true
    }

    /**
     * Replaces the whole list, takes matchedCount from flag, and rebinds all rows; the turn state
     * is left unchanged.
     */
    fun setItemsAndCount(newlist: List<TopGeniusTwoGamesActivity.Item>, flag: Int) {
        matchedCount = flag
        items = newlist
        notifyDataSetChanged()
    }
}
