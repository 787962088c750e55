/*
 * Runs a memory pairing game on a RecyclerView of flippable cards bound from each Item's type and
 * state. A tap that passes the click guards flips the card; when the flip ends, odd-numbered flips
 * store the position and even-numbered ones compare both items' types on a main-thread coroutine.
 * Mismatches are redrawn after 500 ms, matches turn green and then hide, and the eighth match
 * calls checkWin. The flipping and judging flags block taps while either step runs.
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
import com.torrerix.component.view.DoubleSidedCard
import com.torrerix.education.R
import com.torrerix.education.activity.TopGeniusTwoGamesActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.StringCipher

/**
 * Judging changes the items' state in place, so the passed list sees each match.
 */
class TopGeniusRememberAdapter(
    val context: Context,
    var list: List<TopGeniusTwoGamesActivity.Item>,
    val checkWin: () -> Unit
) :
    RecyclerView.Adapter<TopGeniusRememberAdapter.ViewHolder>() {
    /**
     * Position of the first card of the current pair, or -1 while none waits for a partner.
     */
    private var selectedPosition = -1
    var matchedCount = 0
    private var flipping = false
    var judging = false
    //判断记忆结果是否正确
    private var judgeJob: Job? = null
    /**
     * The Main dispatcher keeps the notifyItemChanged calls made after delay on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    //记录点击次数
    private var clickIndex = 1

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val frontImage: ImageView = view.findViewById(R.id.remember_front)
        val backRedImage: ImageView = view.findViewById(R.id.remember_back_red)
        val backGreenImage: ImageView = view.findViewById(R.id.remember_back_green)
        val numberText: TextView = view.findViewById(R.id.remember_back_number)
        val card: DoubleSidedCard = view.findViewById(R.id.remember_card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_top_genius_remenber_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.numberText.text = item.type.toString()

        Glide.with(context)
            .load(StringCipher.encrypt(""))
            .into(holder.frontImage)

        Glide.with(context)
            .load(StringCipher.encrypt(""))
            .into(holder.backRedImage)
        Glide.with(context)
            .load(StringCipher.encrypt(""))
            .into(holder.backGreenImage)

        // State 1 hides the card and state 2 shows the green back; other states show the red back
        // once a click has happened.
        if (item.state == 1) {
            holder.card.visibility = View.GONE
        } else if (item.state == 2) {
            holder.backRedImage.visibility = View.INVISIBLE
            holder.backGreenImage.visibility = View.VISIBLE
        } else {
            holder.card.visibility = View.VISIBLE
            // clickIndex starts at 1 and only grows, so cards are reset only on rebinds after the
            // first flip.
            if (clickIndex != 1){
                holder.card.reset()
                //选中的时候变为红色背景
                holder.backGreenImage.visibility = View.INVISIBLE
                holder.backRedImage.visibility = View.VISIBLE
            }
        }

        // The listener keeps the bind-time position; taps are ignored while judging or flipping,
        // on the selected card, or on state-3 items.
        holder.itemView.setOnClickListener {
            //判断当前是否处于翻转状态
            if (judging || position == selectedPosition || flipping) {
                return@setOnClickListener
            }
            //确保翻开的牌不能点击
            if (list[position].state == 3) {
                return@setOnClickListener
            }
            //翻牌逻辑
            handleClick(holder, position)
        }
    }

    /**
     * 处理点击逻辑
     */
    private fun handleClick(holder: ViewHolder, position: Int) {
        //点击时不允许翻面
        holder.card.setEnableFlip(false)
        //设置开始翻转的锁
        flipping = true
        //翻转完成后回调
        holder.card.setOnTurnBack {
            //翻转完成后打开翻面功能
            holder.card.setEnableFlip(true)
            //关闭翻转锁
            flipping = false
            //判断记忆结果
            judgeSelection(holder, position)
        }
        //翻牌
        holder.card.turnOver()
    }


    override fun getItemCount(): Int = list.size

    /**
     * 判断点击记忆结果
     */
    private fun judgeSelection(holder: ViewHolder, position: Int) {
        // clickIndex counts flips from 1, so flips 1 and 2 form the first pair and flips 3 and 4
        // the next.
        if (clickIndex % 2 == 0) {
            judging = true

            judgeJob?.cancel()
            judgeJob = scope.launch {
                // If the types differ, both positions are rebound after 500 ms with their state
                // unchanged, which resets them to the red back.
                if (list[selectedPosition].type != list[position].type || position == selectedPosition) {
                    delay(500)
                    notifyItemChanged(selectedPosition)
                    notifyItemChanged(position)
                } else {
                    // If the types are equal, state 2 shows the green back for 500 ms, and state 1
                    // then hides both cards.
                    list[selectedPosition].state = 2
                    list[position].state = 2
                    notifyItemChanged(selectedPosition)
                    notifyItemChanged(position)
                    delay(500)

                    list[selectedPosition].state = 1
                    list[position].state = 1

                    notifyItemChanged(selectedPosition)
                    notifyItemChanged(position)
                    // With matchedCount starting at 0, the eighth pair calls checkWin and the
                    // count restarts at 0.
                    matchedCount++
                    //配对8次通关
                    if (matchedCount == 8) {
                        checkWin()
                        matchedCount = 0
                    }
                }
                // The selection and judging are cleared only after the delay, so taps stay blocked
                // for the whole judgement.
                clickIndex++
                selectedPosition = -1
                judging = false
            }

        } else {
            selectedPosition = position
            clickIndex++
        }
    }

    /**
     * flag becomes matchedCount, so matches already counted carry over to the new list;
     * notifyDataSetChanged rebinds every card.
     */
    fun updateItems(newlist: List<TopGeniusTwoGamesActivity.Item>, flag: Int) {
        matchedCount = flag
        list = newlist
        notifyDataSetChanged()
    }


}
