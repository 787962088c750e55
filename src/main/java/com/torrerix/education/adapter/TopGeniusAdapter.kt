/*
 * Shows option items as colored text cells and reports taps to its owner through onItemClicked. A
 * row uses data.itemColor for its background unless its option is marked selected, in which case a
 * fixed StringCipher color is used. Selection lives in the items themselves, so the caller must
 * pass updated items to setItems to move the highlight. The click listener is attached once per
 * holder and reads the position at click time.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.TopGeniusIQViewData
import com.torrerix.education.view.TopGeniusIQView
import unnamed.StringCipher

/**
 * onItemClicked receives the tapped position and that item's option text.
 */
class TopGeniusAdapter(
    private var items: List<TopGeniusIQView.OptionItem>,
    private var data: TopGeniusIQViewData,
    private val onItemClicked: (Int, String) -> Unit
) : RecyclerView.Adapter<TopGeniusAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.top_genius_item)
    }

    /**
     * The whole list is swapped without diffing, so every row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<TopGeniusIQView.OptionItem>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleView.setBackgroundColor(Color.parseColor(data.itemColor))
        holder.titleView.text = items[holder.adapterPosition].option

        // 判断是否选中，如果选中则设置选中颜色
        if (items[holder.adapterPosition].selected) {
            holder.titleView.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        } else {
            // The default color has to be set again here because a recycled holder may still show
            // the selected color from an earlier row.
            holder.titleView.setBackgroundColor(Color.parseColor(data.itemColor))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_top_genius_item, parent, false)
        val viewHolder = ViewHolder(view)
        viewHolder.itemView.setOnClickListener {
            // The position is read when the click happens, not captured when the holder is
            // created, so a recycled holder reports the row it shows now.
            val position = viewHolder.layoutPosition
            // NO_POSITION (-1) occurs while the holder is not laid out; skipping it avoids an
            // out-of-range index into items.
            if (position != RecyclerView.NO_POSITION) {
                onItemClicked(position, items[position].option)
            }

        }
        return viewHolder
    }
}
