/*
 * Supplies banner pages that each show one ColumnIdiomItem. Each page has the idiom name, its
 * explanation and source joined with fixed separators, a titled header and a background image.
 * themeColor is already a colour int, so it is applied directly to the name, the content and the
 * title's stroke without parsing.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.StrokeTextView
import com.torrerix.education.R
import com.torrerix.education.data.ColumnIdiomItem
import com.youth.banner.adapter.BannerAdapter
import unnamed.StringCipher

class IdiomBannerAdapter(data: List<ColumnIdiomItem>,val themeColor:Int) : BannerAdapter<ColumnIdiomItem, IdiomBannerAdapter.IdiomViewHolder>(data) {



    class IdiomViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
         val root:ConstraintLayout = itemView.findViewById(R.id.root)
        val idiomName: TextView = itemView.findViewById(R.id.tvIdiomName)
        val content: TextView = itemView.findViewById(R.id.tvContent)
        val title:StrokeTextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): IdiomViewHolder {
        // Inflates with attachToRoot false, so the banner's RecyclerView adds the view itself.
        val holder = IdiomViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.education_item_idiom_banner, parent, false))
        return holder
    }
    @SuppressLint("")
    override fun onBindView(holder: IdiomViewHolder?, data: ColumnIdiomItem?, position: Int, size: Int) {
        holder?.idiomName?.apply { 
            text = data?.name
            setTextColor(themeColor)
        }

        if (holder != null) {
            // The background image is loaded into the root layout again on every bind.
            GlideUtils.loadBackground(StringCipher.encrypt(""),holder.root)
        }

        holder?.content?.apply {
            text = StringCipher.encrypt("")+data?.explanation+StringCipher.encrypt("")+data?.from
            setTextColor(themeColor)
        }

        holder?.title?.strokeColor = themeColor
    }
}
