/*
 * Runs a card-matching grid. Each click flips a DoubleSidedCard, and the pick only counts once
 * that card's flip callback fires. The first pick of a pair stores its position in firstPosition.
 * The second pick compares the type of the two cards, sets state 1 on both when they match, and
 * rebinds both either way. Binding hides matched cards and turns the others face down again once
 * play has begun. The sixth match calls checkWin.
 */
package com.torrerix.page_step.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrerix.component.view.DoubleSidedCard
import com.torrerix.page_step.R
import com.torrerix.page_step.dialog.RedBagPickDialog
import unnamed.StringCipher

internal class RedBagPickAdapter(
    val items: List<RedBagPickDialog.PickCard>,
    val context: Context,
    val checkWin: () -> Unit,
    ) :
    RecyclerView.Adapter<RedBagPickAdapter.ViewHolder>(){
    /**
     * While true, card clicks are ignored; it is set from outside through setLocked and also held
     * while a pair is compared.
     */
    private var locked = false

    fun setLocked(b: Boolean) { locked = b }

    fun isLocked() : Boolean {
        return locked
    }

    /**
     * Starts at 1 and rises by one per counted pick, so an odd value means the next pick opens a
     * pair: picks made at 1 and 2 form one pair, and picks at 3 and 4 the next.
     */
    private var clickCount = 1
    /**
     * -1 means no first card is held.
     */
    private var firstPosition = -1
    private var flipping = false//当前是否正在翻转
    private var matchCount = 0 //成功牌对数

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picOn: ImageView = itemView.findViewById(R.id.pic_on)
        val picOff: ImageView = itemView.findViewById(R.id.pic_off)
        val sidedCard = itemView.findViewById<DoubleSidedCard>(R.id.sided_card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.red_bag_pick_item, parent, false)
        val holder = ViewHolder(view)

        holder.sidedCard.setOnClickListener(View.OnClickListener {
            // Tapping the card already held as the first pick is ignored, so a card cannot be
            // paired with itself.
            if (isLocked() || flipping || holder.adapterPosition == firstPosition) return@OnClickListener // 锁住或正在翻，或点的是同一张牌
            if (items[holder.adapterPosition].state == 1) {// 牌已成功配对，不可翻转
                return@OnClickListener
            }
            val position = holder.adapterPosition
            handleClick(holder, position)
        })
        return holder
    }

    // 监听当前翻转动画执行完毕的处理方法
    private fun handleClick(holder: ViewHolder, position: Int) {
        holder.sidedCard.setEnableFlip(false)
        flipping = true
        // The listener is set before flip() and captures this click's position, so the pick is
        // counted only after the animation ends.
        holder.sidedCard.setOnTurnBack {
            holder.sidedCard.setEnableFlip(true)
            flipping = false
            onCardSelected(position)
        }
        holder.sidedCard.flip()
    }

    // 动画执行完毕后调用的方法
    private fun onCardSelected(position: Int) {
        if (clickCount % 2 == 0) {
            locked = true
            // 比较两张牌是否配对成功
            if (items[firstPosition].type == items[position].type) {
                items[firstPosition].state = 1 //牌打开，配对成功
                items[position].state = 1
                notifyItemChanged(firstPosition)
                notifyItemChanged(position)
                matchCount++
                if (matchCount == 6) {
                    checkWin()
                }
            } else {
                // A mismatch still rebinds both cards, which reaches reset() in onBindViewHolder
                // and turns them face down again.
                notifyItemChanged(firstPosition)
                notifyItemChanged(position)
            }
            clickCount++
            firstPosition = -1
            locked = false
        } else {
            firstPosition = position
            clickCount++
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // picOn gets the same source for every card, while picOff is chosen by type; a type
        // outside 1..6 leaves picOff untouched.
        Glide.with(context).load(StringCipher.encrypt(""))
            .into(holder.picOn)
        when(items[position].type) {
            1 -> Glide.with(context).load(StringCipher.encrypt(""))
                .into(holder.picOff)
            2-> Glide.with(context).load(StringCipher.encrypt(""))
                .into(holder.picOff)
            3-> Glide.with(context).load(StringCipher.encrypt(""))
                .into(holder.picOff)
            4-> Glide.with(context).load(StringCipher.encrypt(""))
                .into(holder.picOff)
            5-> Glide.with(context).load(StringCipher.encrypt(""))
                .into(holder.picOff)
            6-> Glide.with(context).load(StringCipher.encrypt(""))
                .into(holder.picOff)
        }
        // 配对成功则隐藏牌，否则只显示未翻转的牌
        if (items[position].state == 1) {
            holder.sidedCard.visibility = View.GONE
        } else {
            holder.sidedCard.visibility = View.VISIBLE
            // clickCount is 1 only before any pick is counted, so the first layout is left as is;
            // after that, every rebind resets the card.
            if (clickCount != 1) holder.sidedCard.reset()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
