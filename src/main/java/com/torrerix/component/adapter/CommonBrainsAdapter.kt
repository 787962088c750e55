package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.CommonBrains

/**
 * The sums of the quick-compute drills: each shows its sum and an answer field; an answer entered ([onAnswer] with the
 * text and the sum's place) is marked right or wrong, and every edit is told to the [OnEditListener].
 */
class CommonBrainsAdapter(
    private var items: List<CommonBrains>,
    private val onAnswer: (String, Int) -> Unit
) : RecyclerView.Adapter<CommonBrainsAdapter.ViewHolder>() {

    interface OnEditListener {
        fun onEdit()
    }

    private var editListener: OnEditListener? = null
    private var themeColor = ""

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val question: TextView = view.findViewById(R.id.brains_question)
        val answer: EditText = view.findViewById(R.id.brains_answer)
        val mark: TextView = view.findViewById(R.id.brains_mark)
    }

    fun setOnEditListener(listener: OnEditListener) {
        editListener = listener
    }

    fun setItems(newItems: List<CommonBrains>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun setThemeColor(color: String) {
        themeColor = color
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.component_item_brains_common, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.question.text = "${item.first} ${item.operator} ${item.second} ="
        holder.answer.setText(item.myAns)
        holder.answer.isEnabled = item.myAns.isBlank()
        if (item.myAns.isBlank()) {
            holder.mark.text = ""
        } else {
            val right = item.myAns.trim() == item.answer
            holder.mark.text = if (right) "✓" else "✗"
            holder.mark.setTextColor(
                if (right && themeColor.isNotBlank()) Color.parseColor(themeColor)
                else if (right) Color.rgb(0x43, 0xA0, 0x47) else Color.rgb(0xE5, 0x39, 0x35)
            )
        }
        holder.answer.setOnEditorActionListener { field, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && field.text.isNotBlank()) {
                editListener?.onEdit()
                onAnswer(field.text.toString().trim(), holder.bindingAdapterPosition)
                true
            } else {
                false
            }
        }
    }
}
