/*
 * Shows a row of images for a list of Int states, with one current index, and lets the user mark
 * only the current item as done by tapping it. A tap writes 1 into the list in place, advances the
 * index, redraws the two affected items and reports the list and the new index through
 * clickListener.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torrerix.component.R

import unnamed.StringCipher

class WalkEasilyDrinkAdapter(val context: Context,private var currentIndex:Int, dataList: List<Int>,  val clickListener: (List<Int>, Int) -> Unit) : RecyclerView.Adapter<WalkEasilyDrinkAdapter.ViewHolder>() {
    private var dataList: List<Int> = dataList
    fun getDataList(): List<Int> {
        return dataList
    }
    /**
     * Replaces the list without notifying the adapter, unlike updateDataList, so the view redraws
     * only after a later notify call.
     */
    fun setDataList(dataList: List<Int>) {
        this.dataList = dataList
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.walk_easily_item_img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.walk_easily_drink_item, parent, false)
        val holder=ViewHolder(itemView)
        // 只有点击当前位置时才标记为已完成并前进到下一个
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than at creation time, because the same
            // holder is reused for different items.
            val position = holder.adapterPosition
            if (position == currentIndex) {
                currentIndex++
                (dataList as MutableList<Int>)[holder.adapterPosition] = 1
                notifyItemChanged(holder.adapterPosition)
                notifyItemChanged(currentIndex)
                clickListener(dataList, currentIndex) // 调用回调方法
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The current index takes priority over the stored value; other positions choose their
        // image by 0 or 1, and any other value loads nothing, so the recycled view keeps its
        // previous image.
        if (position == currentIndex) {
            Glide.with(context).load(StringCipher.encrypt("")).into(holder.imageView)
        } else if (dataList[position] == 0) {
            Glide.with(context).load(StringCipher.encrypt("")).into(holder.imageView)
        } else if (dataList[position] == 1) {
            Glide.with(context).load(StringCipher.encrypt("")).into(holder.imageView)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
    fun updateDataList(dataList: List<Int>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
    /**
     * Redraws every item because both the old and the new current item change appearance.
     */
    fun setCurrentIndex(number:Int){
        currentIndex=number
        notifyDataSetChanged()
    }
}
