/*
 * Binds editable check-in diary rows whose checkbox and background follow the item's finished flag
 * and the view data's colors. Text typed into a row is written back to that row's item through a
 * TextWatcher kept in the EditText tag, which is swapped on each rebind so a recycled view holds
 * one watcher at a time.
 */
package com.torrerix.education.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CheckInDiary
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationItemCheckinBinding

import unnamed.StringCipher

class CheckInAdapter(
    val viewData: CheckInDiaryViewData,
) : BaseQuickAdapter<CheckInDiary, CheckInAdapter.ViewHolder>(R.layout.education_item_checkin) {
    init {
        // Registering these ids lets the adapter's child-click listener receive taps on the
        // container, checkbox and cancel image.
        addChildClickViewIds(R.id.container)
        addChildClickViewIds(R.id.checkBox)
        addChildClickViewIds(R.id.cancel)
    }

    override fun convert(holder: ViewHolder, item: CheckInDiary) {
        holder.binding.let {
            it.edit.setText(item.task)
            it.checkBox.isChecked = item.isFinish
            (it.edit.tag as? TextWatcher)?.let { watcher ->
                it.edit.removeTextChangedListener(watcher)
            }
            if (item.isFinish) {
                it.container.setBackgroundColor(Color.parseColor(viewData.docColor))
            } else {
                it.container.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Writes back only while the holder has a valid position that still shows this
                    // same item.
                    if (holder.adapterPosition != RecyclerView.NO_POSITION &&
                        getItem(holder.adapterPosition) == item
                    ) {
                        item.task = s?.toString() ?: ""
                    }
                }
            }

            it.edit.addTextChangedListener(watcher)
            // Keep reference to the watcher so we can remove it later when needed
            it.edit.tag = watcher

            Glide.with(context).load(StringCipher.decode("")).into(it.cancel)


            // The checked state takes the theme color and the unchecked state takes the second
            // color, matched by array order.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(Color.parseColor(viewData.themeColor), Color.parseColor(StringCipher.decode("")))
            )
            CompoundButtonCompat.setButtonTintList(it.checkBox, colorStateList)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemCheckinBinding.bind(view)
    }
}
