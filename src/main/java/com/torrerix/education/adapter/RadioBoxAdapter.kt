/*
 * A single-choice list of text options that keeps the selection as text rather than as a position.
 * A row is highlighted with the theme color when its text equals selectedText, so duplicate
 * strings highlight together. While selectable, a click stores the text, calls the listener with
 * the text and position, and then rebinds all rows.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationItemRadioBinding
import unnamed.StringCipher

/**
 * 选项卡
 */
class RadioBoxAdapter(
    private val viewData: BaseJsonViewData,
    private var items: List<String> = emptyList(),
    defaultRadioText: String? = null
) :
    BaseViewBindingRecycleViewAdapter<EducationItemRadioBinding>(EducationItemRadioBinding::inflate) {

    /**
     * Starts from defaultRadioText; null equals no item's text, so nothing is highlighted at
     * first.
     */
    private var selectedText: String? = defaultRadioText
    private var onItemSelected: ((String, Int) -> Unit)? = null
    private var selectable = true

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: EducationItemRadioBinding, position: Int) {
        super.onBindItem(binding, position)
        val text = items[position]
        if (text == selectedText) {
            binding.text.setTextColor(Color.WHITE)
            binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
        } else {
            // Unselected rows get both colors from Color.parseColor, which throws if the string is
            // not a valid color.
            binding.text.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            binding.text.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        }
        binding.text.setOnClickListener {
            // With selection off, a click changes nothing and the listener is not called.
            if (!selectable) {
                return@setOnClickListener
            }
            selectedText = text
            onItemSelected?.invoke(text, position)
            // All rows are refreshed because the previously highlighted row's position is not
            // tracked.
            notifyDataSetChanged()
        }
        binding.text.text = text
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<String>) {
        this.items = list
        // selectedText is kept, so a row in the new list with the same text stays highlighted.
        notifyDataSetChanged()
    }

    fun setSelectable(select: Boolean) {
        this.selectable = select
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedText(text: String?) {
        this.selectedText = text
        notifyDataSetChanged()
    }

    fun setOnItemSelected(callback: ((String, Int) -> Unit)?) {
        this.onItemSelected = callback
    }

}
