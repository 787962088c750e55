/*
 * Lists the answer options of a JourneyWestQueView question as text rows and reports taps back
 * through onItemClicked. A change in selection or correctness reaches the rows only through
 * setItems, which swaps the list and redraws every row. onBindViewHolder then reads isSelected and
 * isCorrect to pick each row's background.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.view.JourneyWestQueView
import unnamed.StringCipher

class JourneyWestQueAdapter(
    private var items: List<JourneyWestQueView.Option>,
    private val onItemClicked: (index: Int, option: String) -> Unit
) : RecyclerView.Adapter<JourneyWestQueAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.west_item_text)
    }

    /**
     * Replaces the whole list without diffing, so every visible row is bound again even if only
     * one option changed.
     */
    fun setItems(newItems: List<JourneyWestQueView.Option>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.option
        
        // Selected options are tinted by whether the answer was correct
        if (item.isSelected) {
            // isCorrect is nullable, so a selected option whose isCorrect is null or false takes
            // the else branch.
            if (item.isCorrect == true) {
                holder.textView.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            } else {
                holder.textView.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            }
        } else {
            // Unselected rows are set to transparent on purpose, because a recycled view would
            // otherwise keep the tint of the row it showed before.
            holder.textView.setBackgroundColor(Color.TRANSPARENT)
        }
        
        // The callback gets the bound position and the option text, e.g. a tap on the third row
        // passes index 2.
        holder.itemView.setOnClickListener {
            onItemClicked(position, item.option)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.journey_west_que_item, parent, false)
        return ViewHolder(view)
    }
}
