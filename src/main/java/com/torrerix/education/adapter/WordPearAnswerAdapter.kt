/*
 * Binds each letter of an answer to a cell whose background image shows its selection result.
 */
package com.torrerix.education.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R

class WordPearAnswerAdapter: BaseQuickAdapter<Pair<Char, Boolean?>, BaseViewHolder>(R.layout.education_item_word_pear_answer) {

    override fun convert(holder: BaseViewHolder, item: Pair<Char, Boolean?>) {
        holder.setText(R.id.word, item.first.toString())
        // The nullable Boolean gives three cases: null means the letter is not yet chosen, true
        // means a correct choice and false a wrong one.
        if (item.second == null) {
            holder.setImageResource(R.id.bg, R.mipmap.education_ic_word_pear_unselected)
        } else if (item.second == true) {
            holder.setImageResource(R.id.bg, R.mipmap.education_ic_word_pear_selected_correct)
        } else {
            holder.setImageResource(R.id.bg, R.mipmap.education_ic_word_pear_selected_wrong)
        }
    }
}
