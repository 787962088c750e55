/*
 * Renders idiom lines whose look depends on a per-position state code. setItemState stores a code
 * and redraws that row. convert then applies the matching color scheme or hides the row, and
 * positions without a code get a default scheme.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemIdiomLineBinding
import unnamed.StringCipher

class IdiomLineAdapter :
    BaseQuickAdapter<String, IdiomLineAdapter.IdiomLineViewHolder>(R.layout.education_item_idiom_line) {

    class IdiomLineViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemIdiomLineBinding = EducationItemIdiomLineBinding.bind(view)
    }

    // Display state per position (0-2 select colors, 3 hides the item)
    val stateMap = mutableMapOf<Int, Int>()

    /**
     * A later call for the same position replaces the earlier code.
     */
    fun setItemState(position: Int, state: Int) {
        stateMap[position] = state
        notifyItemChanged(position)
    }

    /**
     * States are looked up by the holder's layoutPosition, so they stay tied to the position, not
     * to the text shown there.
     */
    override fun convert(holder: IdiomLineViewHolder, item: String) {
        val binding = holder.binding
        // Visibility is reset on every bind because a recycled view may still be invisible from a
        // state-3 row.
        binding.root.visibility = View.VISIBLE
        binding.tv.text = item
        if (stateMap.containsKey(holder.layoutPosition)) {
            val state = stateMap[holder.layoutPosition]
            // For a code outside 0 to 3, no branch runs and the row keeps the colors from its
            // previous binding.
            when {
                state == 0 -> {
                    binding.bg.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    binding.tv.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    binding.tv.setTextColor(Color.parseColor(StringCipher.decode("")))
                }

                state == 1 -> {
                    binding.bg.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    binding.tv.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    binding.tv.setTextColor(Color.parseColor(StringCipher.decode("")))
                }

                state == 2 -> {
                    binding.bg.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    binding.tv.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    binding.tv.setTextColor(Color.parseColor(StringCipher.decode("")))
                }

                state == 3 -> {
                    binding.root.visibility = View.INVISIBLE
                }
            }
        } else {
            // Rows with no stored state get the default colors.
            binding.bg.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            binding.tv.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            binding.tv.setTextColor(Color.parseColor(StringCipher.decode("")))
        }
    }
}
