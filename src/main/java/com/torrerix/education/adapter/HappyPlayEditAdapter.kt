/*
 * Shows one editable row per HappyPlayScoreView.teamData, with its name, score, big value and a
 * swatch in the team's color. Every button in the row, including the swatch, is registered as a
 * child-click view. Renaming, deleting, adjusting score or big and picking a color are therefore
 * all left to the adapter's child-click listener, which must change the item and refresh the row
 * before new values appear.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemHappyPlayEditBinding
import com.torrerix.education.view.HappyPlayScoreView
import unnamed.StringCipher

class HappyPlayEditAdapter : BaseQuickAdapter<HappyPlayScoreView.teamData, HappyPlayEditAdapter.ViewHolder>(R.layout.education_item_happy_play_edit) {

    init {
        val ids = listOf(
            R.id.change,
            R.id.delete,
            R.id.score_min,
            R.id.score_plus,
            R.id.big_min,
            R.id.big_plus,
            R.id.color
        )

        // The spread operator turns the list into the vararg Int array that addChildClickViewIds
        // expects.
        addChildClickViewIds(*ids.toIntArray())
    }

    override fun convert(holder: ViewHolder, item: HappyPlayScoreView.teamData) {
        holder.binding.name.text = item.name
        holder.binding.score.text = item.score.toString()
        holder.binding.big.text = item.big.toString()
        // item.color must be a string Color.parseColor accepts, such as #RRGGBB, or binding throws
        // IllegalArgumentException.
        holder.binding.color.setBackgroundColor(Color.parseColor(item.color))
        // Both icons are reloaded through Glide on every bind, using the adapter's context.
        Glide.with(context).load(StringCipher.encrypt("")).into(holder.binding.change)
        Glide.with(context).load(StringCipher.encrypt("")).into(holder.binding.delete)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHappyPlayEditBinding.bind(view)
    }
}
