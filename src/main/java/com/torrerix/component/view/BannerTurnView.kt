/*
 * Shows a list of banner items in a banner widget that changes slides only when the user taps the
 * forward or back image. setDataListJson parses the list from JSON, and initView hands it to the
 * adapter, so the JSON must arrive before initView runs. The other lifecycle and JSON hooks do
 * nothing here.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.BannerTurnAdapter
import com.torrerix.component.data.BannerTurnViewData
import com.torrerix.component.databinding.ComponentViewBannerTurnBinding
import com.youth.banner.indicator.CircleIndicator

import unnamed.StringCipher

/**
 * 功能: 轮播banner View
 */
class BannerTurnView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    val binding: ComponentViewBannerTurnBinding =
        ComponentViewBannerTurnBinding.inflate(LayoutInflater.from(context))

    /**
     * Starts empty, and a blank JSON string leaves it unchanged.
     */
    private var dataList: List<BannerTurnViewData> = ArrayList()

    private lateinit var adapter: BannerTurnAdapter

    init {
        addView(binding.root)
    }

    override fun restoreState() {
    }

    override fun initView() {
        adapter = BannerTurnAdapter(dataList, context)
        // This view is passed as the lifecycle owner, so the banner follows its lifecycle.
        binding.banner.addBannerLifecycleObserver(this).setAdapter(adapter)
        binding.banner.setIndicator(CircleIndicator(context))
        // Auto-looping is turned off and stopped, so slides change only through the two click
        // handlers below.
        binding.banner.isAutoLoop(false)
        binding.banner.stop()

        Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.back)
        Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.up)

        binding.up.setOnClickListener {
            val currentPosition = binding.banner.currentItem
            // Moves one slide forward from the current item, for example from 2 to 3.
            binding.banner.setCurrentItem(currentPosition + 1)
        }

        binding.back.setOnClickListener {
            val currentPosition = binding.banner.currentItem
            binding.banner.setCurrentItem(currentPosition - 1)
        }
    }

    override fun saveState() {
    }

    override fun releaseResources() {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            dataList = Gson().fromJson(
                dataListJson,
                object : TypeToken<List<BannerTurnViewData>>() {}.type
            )
        }
    }

    override fun setViewJson(viewJson: String) {
    }
}
