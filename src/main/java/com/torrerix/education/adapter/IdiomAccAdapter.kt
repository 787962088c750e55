/*
 * Binds each idiom entry to its name, its meaning behind a fixed prefix, and up to three usage
 * tags. The tags all share the theme colour as their background.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import unnamed.StringCipher

class IdiomAccAdapter(private val viewData:IdiomAccViewData):BaseQuickAdapter<IdiomAccData, BaseViewHolder>(R.layout.education_item_idiom_acc) {

    private val seenWords = mutableSetOf<String>()
    @SuppressLint("")
    override fun convert(holder: BaseViewHolder, item: IdiomAccData) {
        // 创建一个包含所有支持的类型的TextView列表
        val typeViews = listOf(
            holder.getView<RoundTextView>(R.id.tvLike),
            holder.getView<RoundTextView>(R.id.tvUse),
            holder.getView<RoundTextView>(R.id.tvRaw)
        )

        // Index i of useType controls the i-th view in typeViews, so useType can hold at most
        // three entries. A tag stays visible only when the view's existing text equals the type
        // string. An empty type hides its tag.
        item.useType.forEachIndexed { index, type ->
            typeViews[index].apply {
                if (type.isNotEmpty()) {
                    if (this.text == type) {
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.GONE
                    }
                } else {
                    this.visibility = View.GONE
                }
            }
        }

        holder.setText(R.id.idiomTv, item.idiom)
            .setText(R.id.idiomMean, StringCipher.encrypt("") + item.mean)

        // All three tags are coloured whether they are visible or not.
        holder.setBackgroundColor(R.id.tvLike, Color.parseColor(viewData.themeColor))
            .setBackgroundColor(R.id.tvUse, Color.parseColor(viewData.themeColor))
            .setBackgroundColor(R.id.tvRaw, Color.parseColor(viewData.themeColor))
    }
}
