/*
 * Turns a list of BannerTurnViewData into banner pages. onCreateHolder inflates the page layout
 * and wraps it in a holder that binds its views once. onBindView then loads the top and middle
 * images with Glide and sets a tap on the middle image that hands the jump URL to
 * UrlRouter.launchPage. Glide gets the application context, so image loads are not tied to a
 * single screen's lifecycle.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrerix.component.R
import com.torrerix.component.data.BannerTurnViewData
import com.torrerix.component.databinding.ComponentFragmentBannerTurnBinding
import com.youth.banner.adapter.BannerAdapter
import unnamed.UrlRouter

class BannerTurnAdapter(viewList: List<BannerTurnViewData>, private val context: Context) :
    BannerAdapter<BannerTurnViewData, BannerTurnAdapter.BannerViewHolder>(viewList) {
    /**
     * The binding is created once per holder, so a recycled page reuses the same view references
     * when it is bound again.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ComponentFragmentBannerTurnBinding = ComponentFragmentBannerTurnBinding.bind(itemView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val layoutView =
            LayoutInflater.from(parent.context).inflate(R.layout.component_fragment_banner_turn, parent, false)
        return BannerViewHolder(layoutView)
    }

    override fun onBindView(holder: BannerViewHolder, data: BannerTurnViewData, position: Int, size: Int) {
        // Each bind starts new loads into both image views, and into() on a recycled view replaces
        // any request still pending from the page it showed before.
        Glide.with(context.applicationContext)
            .load(data.topImgUrl)
            .into(holder.binding.topImage)
        Glide.with(context.applicationContext)
            .load(data.middleUrl)
            .into(holder.binding.middleImage)
        // Only banners with a jump target react to taps
        holder.binding.middleImage.setOnClickListener {
            // The listener is set again on every bind, so a recycled page opens the jumpUrl of the
            // data it shows now. A null or blank URL makes the tap do nothing.
            data.jumpUrl?.let { url ->
                if (!url.isNullOrBlank()) {
                    UrlRouter.launchPage(context, data.jumpUrl)
                }
            }
        }
    }
}
