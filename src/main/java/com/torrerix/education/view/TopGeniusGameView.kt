/*
 * Shows a card with three tappable game images, a title and a container whose colors come from
 * JSON data, and opens a game screen when an image is tapped. `setDataJson` parses the JSON into
 * `data`. `setupViews` then attaches the inflated layout, wires the three click handlers, loads
 * the images with Glide and applies the colors. Because images and colors are read from `data`
 * only inside `setupViews`, `setDataJson` must run first. Two images open the same two-games
 * activity and differ only by an integer extra; the third opens the count activity.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.TopGeniusCountActivity
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationTopGeniusGameViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.StringCipher

internal class TopGeniusGameView: JsonBaseView {

    private var data: TopGeniusGameViewData? = null
    private val binding: EducationTopGeniusGameViewBinding

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        // The layout is inflated without a parent, so it is not part of this view until
        // `bindClickListeners` calls `addView`.
        binding = EducationTopGeniusGameViewBinding.inflate(LayoutInflater.from(context))
    }

    override fun onDataBound() {
    }

    override fun onRefresh() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // This replaces `data` completely, but the screen is not redrawn: a call made after
        // `setupViews` changes only what later clicks pass along.
        data = Gson().fromJson(dataJson, TopGeniusGameViewData::class.java)
    }

    override fun onRelease() {
    }

    override fun setupViews() {
        bindClickListeners()
        renderImagesAndColors()
    }

    private fun bindClickListeners() {
        // The inflated root is attached here, so nothing from the layout shows until `setupViews`
        // runs.
        addView(binding.root)
        binding.rememberImgUrl.setOnClickListener { launchTwoGamesFirst(this, it) }
        binding.countImgUrl.setOnClickListener { launchCountGame(this, it) }
        binding.in10ImgUrl.setOnClickListener { launchTwoGamesSecond(this, it) }
    }

    private fun renderImagesAndColors() {
        Glide.with(context)
            .load(data?.rememberImgUrl)
            .into(binding.rememberImgUrl)
        Glide.with(context)
            .load(data?.countImgUrl)
            .into(binding.countImgUrl)
        Glide.with(context)
            .load(data?.in10ImgUrl)
            .into(binding.in10ImgUrl)
        // `Color.parseColor` takes strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // `IllegalArgumentException` on any other format.
        binding.titleView.setTextColor(Color.parseColor(data?.themeColor))
        binding.containerView.setBackgroundColor(Color.parseColor(data?.container))
    }

    @SensorsDataInstrumented
    private fun launchTwoGamesFirst(view: TopGeniusGameView, v: View) {
        val intent = Intent(view.context, TopGeniusTwoGamesActivity::class.java)
        // The whole data object is passed as an extra, so `TopGeniusGameViewData` must be
        // `Serializable` or `Parcelable` to match a `putExtra` overload.
        intent.putExtra(StringCipher.decode(""), view.data)
        // The value 1 here, against 2 in `launchTwoGamesSecond`, is the only thing that tells the
        // shared activity which image was tapped.
        intent.putExtra(StringCipher.decode(""), 1)
        view.context.startActivity(intent)
        // The click is reported to analytics only after `startActivity` returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun launchCountGame(view: TopGeniusGameView, v: View) {
        val intent = Intent(view.context, TopGeniusCountActivity::class.java)
        intent.putExtra(StringCipher.decode(""), view.data)
        view.context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun launchTwoGamesSecond(view: TopGeniusGameView, v: View) {
        val intent = Intent(view.context, TopGeniusTwoGamesActivity::class.java)
        intent.putExtra(StringCipher.decode(""), view.data)
        intent.putExtra(StringCipher.decode(""), 2)
        view.context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
