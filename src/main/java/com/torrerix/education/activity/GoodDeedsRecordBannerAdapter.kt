/*
 * Feeds a Banner with image URLs. Each page inflates the banner item layout, and Glide loads the
 * URL for that position into the item's image view. updateData replaces the whole list through
 * setDatas.
 */
package com.torrerix.education.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrerix.education.R
import com.youth.banner.adapter.BannerAdapter

class GoodDeedsRecordBannerAdapter(
    val context: Context,
    imageList: MutableList<String>
) : BannerAdapter<String, GoodDeedsRecordBannerAdapter.viewHolder>(imageList) {
    /**
     * The item view is bound once per holder, so onBindView reuses the same binding when a page is
     * recycled.
     */
    class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = com.torrerix.education.databinding.EducationItemGoodDeedsRecordBannerBinding.bind(itemView)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): com.torrerix.education.activity.GoodDeedsRecordBannerAdapter.viewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.education_item_good_deeds_record_banner, parent, false)
        return viewHolder(view)
    }

    /**
     * A null holder is skipped; the URL, null or not, is handed to Glide unchanged.
     */
    override fun onBindView(holder: com.torrerix.education.activity.GoodDeedsRecordBannerAdapter.viewHolder?, data: String?, position: Int, size: Int) {
        holder?.let {
            Glide.with(context)
                .load(data)
                .into(it.binding.img)
        }
    }

    /**
     * The given list replaces all current images rather than being appended.
     */
    fun updateData(newData: MutableList<String>) {
        setDatas(newData)
    }
}
