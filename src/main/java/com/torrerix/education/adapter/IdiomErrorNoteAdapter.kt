/*
 * Binds each mistake record to one list row, showing its date formatted from the stored timestamp,
 * its label followed by a decoded suffix, and its question text.
 */
package com.torrerix.education.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.MistakesData
import unnamed.DateUtils4
import unnamed.StringCipher

class IdiomErrorNoteAdapter : BaseQuickAdapter<MistakesData, BaseViewHolder>(
    R.layout.education_item_idiom_error_note
) {
    override fun convert(holder: BaseViewHolder, item: MistakesData) {
        // The raw date value is passed to DateUtils4.formatTimestampDate and the returned text is
        // shown.
        holder.setText(R.id.tvDate, DateUtils4.formatTimestampDate(item.date))
        holder.setText(R.id.tvRecordWay, item.label.plus(StringCipher.decode("")))
        holder.getView<TextView>(R.id.ivError).text = item.question
    }
}
