package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverVoiceAdapter
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.data.DriverVoiceData
import com.torrerix.traffic.data.DriverVoiceDataItem
import com.torrerix.traffic.databinding.TrafficActivityVoiceBordcastBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.AppContextInitializer
import unnamed.MediaItem
import unnamed.MusicPlayer
import unnamed.StringCipher
import unnamed.TextJsonUtil

class DriverVoiceBroadcastActivity : BaseActivity<TrafficActivityVoiceBordcastBinding>() {

    private lateinit var adapter: DriverVoiceAdapter
    /**
     * Created in readIntentExtras and released in onDestroy; it is null before and after that
     * span, and every call goes through ?. so playback calls are then skipped.
     */
    private var mediaPlayer: MusicPlayer? = null
    private var examData: DriverTypeExamViewData? = null
    /**
     * Read from the intent, default false; it picks which title and JSON asset initPageView loads.
     */
    private var useCachedData: Boolean = false
    /**
     * Starts as a freshly constructed instance until initPageView replaces it with the parsed
     * asset.
     */
    private var voiceData: DriverVoiceData = DriverVoiceData()
    private fun initPageView() {
        // The whole page setup runs only when the exam data extra is present; otherwise the
        // adapter is never created and the list is never set up.
        examData?.let { vm ->
            viewBinding().back.setOnClickListener(this::onBackClick)
            // 背景渐变
            val startColor = Color.parseColor(vm.bgColorStart)
            val endColor = Color.parseColor(vm.bgColorEnd)
            // 自定义渐变背景
            val shape = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(startColor, endColor)
            )
            // GradientDrawable takes eight values, an x and y radius per corner, starting top-left
            // and going clockwise, so only the top two corners are rounded by 30dp.
            shape.cornerRadii = floatArrayOf(
                AppContextInitializer.dpToPx(30f), AppContextInitializer.dpToPx(30f),
                AppContextInitializer.dpToPx(30f), AppContextInitializer.dpToPx(30f),
                0f, 0f, 0f, 0f
            )

            // A non-blank image URL is passed with the root view to GlideUtils; only without one
            // does the root get the gradient.
            if (vm.bgImgUrl.isNotBlank()) {
                GlideUtils.with(vm.bgImgUrl, viewBinding().root)
            } else {
                viewBinding().root.background = shape
            }

            viewBinding().clContainer.background = shape
            adapter = DriverVoiceAdapter(vm.playerIcon)

            // The title and the asset are set together, so they always come from the same branch.
            voiceData =
                if (useCachedData) {
                    viewBinding().title.text = StringCipher.decrypt("")
                    TextJsonUtil.loadJsonAsset(
                        this,
                        StringCipher.decrypt(""),
                        DriverVoiceData::class.java
                    )
                } else {
                    viewBinding().title.text = StringCipher.decrypt("")
                    TextJsonUtil.loadJsonAsset(
                        this,
                        StringCipher.decrypt(""),
                        DriverVoiceData::class.java
                    )
                }

            // This must follow the asset load, because setupRecyclerView hands voiceData to the
            // adapter.
            setupRecyclerView()
        }
    }


    private fun setupRecyclerView() {

        viewBinding().rvVoice.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewBinding().rvVoice.adapter = adapter

        // The child-click listener below fires only for views whose ids are registered here.
        adapter.addChildClickViewIds(R.id.voiceContainer)

        // The cast assumes every list entry is a DriverVoiceDataItem.
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            val item = baseAdapter.getItem(position) as DriverVoiceDataItem
            playVoice(item.voiceUrl)
        }
        adapter.setList(voiceData)
    }


    /**
     * Each call replaces the player's current item, so tapping another entry switches playback to
     * it, and playback starts once prepare completes.
     */
    private fun playVoice(url: String) {
        mediaPlayer?.setRepeatMode(0)
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        mediaPlayer?.setMediaItem(mediaItem)
        mediaPlayer?.prepare()
        mediaPlayer?.playWhenReady = true
    }

    override fun inflateBinding(): TrafficActivityVoiceBordcastBinding {
        return TrafficActivityVoiceBordcastBinding.inflate(layoutInflater)
    }

    /**
     * finish runs first, then the click is reported to the Sensors Data tracker.
     */
    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reference is cleared after release so later playVoice calls do nothing.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun readIntentExtras() {
        examData = intent.getSerializableExtra(StringCipher.decrypt("")) as DriverTypeExamViewData
        useCachedData = intent.getBooleanExtra(StringCipher.decrypt(""), false)

        // The player is built before initPageView, so it exists by the time any list item can be
        // tapped.
        mediaPlayer = MusicPlayer.Builder(this).build()
        initPageView()
    }
}
