/*
 * Shows option items for a picking screen. Each row loads the normal or picked image URL from the
 * view data according to the option's state, and shows the option text in the theme colour.
 * Clicking an unpicked row reports its option string to the callback, marks it picked with state
 * 1, and rebinds only that row so the picked image appears. The items list is shared with the
 * caller, which can change states itself and call refreshItems to rebind every row.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrerix.education.R
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.view.InkPieceIdiomView

class InkPieceIdiomAdapter(val context: Context, val items: List<InkPieceIdiomView.OptionItem>, val data: InkPieceIdiomViewData?, val clickListener: (String) -> Unit): RecyclerView.Adapter<InkPieceIdiomAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    fun refreshItems() {

        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // State 0 means unpicked, and any other value loads the picked image.
        if (items[position].state == 0) {

            Glide.with(context).load(data?.itemImgUrl).into(holder.image)

        } else {

            Glide.with(context).load(data?.itemPickedImgUrl).into(holder.image)

        }


        holder.text.text = items[position].option

        holder.text.setTextColor(Color.parseColor(data?.themeColor))


        holder.itemView.setOnClickListener {

            // An already picked item ignores further clicks
            if (items[position].state == 1) {

                return@setOnClickListener

            }

            // The callback runs before the state is set, so at that moment the item still reads as
            // unpicked.
            clickListener(items[position].option)
            items[position].state = 1

            notifyItemChanged(position)

        }


    }

    interface ItemAction {

        fun onAction(holder: ViewHolder, position: Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.education_ink_piece_item, parent, false))

    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val image = view.findViewById<ImageView>(R.id.ink_piece_item_container)

        val text = view.findViewById<TextView>(R.id.ink_piece_item_text)

    }

}
