/*
 * A FrameLayout card that shows a game entry with a title, a description, a cover image and a
 * start button, taken from an inflated layout binding. The two-argument constructor attaches the
 * binding's root, and the one-argument constructor delegates to it. bindData fills the card and
 * wires the button, and setItemColor tints the button. Both return the view itself, so calls can
 * be chained in any order.
 */
package com.torrerix.page_step.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.torrerix.page_step.data.TopGeniusListData
import com.torrerix.page_step.databinding.CommonSdkItemGameEntranceBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.UrlRouter

/**
 * des: 天才游戏入口View
 */
class TopGeniusGameView: FrameLayout {

    /**
     * Inflated without a parent as a property initializer, so the binding exists before the
     * constructor body adds its root.
     */
    val binding = CommonSdkItemGameEntranceBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    fun setItemColor(color: String): TopGeniusGameView{
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // missing '#'.
        binding.startButton.setBackgroundColor(Color.parseColor(color))
        return this
    }

    fun bindData(data: TopGeniusListData): TopGeniusGameView {
        binding.titleText.text = data.title
        binding.statementText.text = data.content
        // Uses the application context, so the image request is tied to the application lifecycle
        // rather than to an Activity.
        Glide.with(context.applicationContext)
            .load(data.iv)
            .into(binding.coverImage)
        // Each bindData call replaces the previous click listener.
        binding.startButton.setOnClickListener {
            // A blank jumpUrl skips navigation, but the click is still reported to tracking below.
            if (data.jumpUrl.isNotBlank()){
                UrlRouter.launchPage(context, data.jumpUrl)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }
}
