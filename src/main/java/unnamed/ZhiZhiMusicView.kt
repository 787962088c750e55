/*
 * Loads music categories into horizontal pages and plays a tapped track with ExoPlayer, while a
 * bottom bar shows its cover, name and a play/pause button. onInit starts the load through a view
 * model; onDataLoaded builds the pager and restores the last played track from MusicHistoryStore.
 * Item taps reach playMusic through the pager adapter callback, and the bar button reaches
 * togglePlay. All paths share currentMusic, currentAdapter, player and autoPlay, and the player
 * listener pushes each playing change to the item adapter and the button icon. viewData is read by
 * the pager and the icon updates, so setDataJson has to run before data arrives.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicBinding
import com.torrerix.education.databinding.EducationViewZhizhiMusicBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.launch

class ZhiZhiMusicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent and attached in init, so it fills this view as a plain child.
     */
    private val binding = EducationViewZhizhiMusicBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays empty until a non-empty category list is loaded.
     */
    private var dataList: List<ZhiZhiMusicData> = mutableListOf()
    private lateinit var viewData: ZhiZhiMusicViewData
    /**
     * Built lazily on the first play or toggle; onDestroy releases it and sets it back to null.
     */
    private var player: ExoPlayer? = null
    /**
     * Tracks are matched to adapter rows by url, not by identity.
     */
    private var currentMusic: Music? = null
    /**
     * Item adapter of the page holding the current track; needed to mark its row as playing.
     */
    private var currentAdapter: ZhiZhiMusicItemAdapter? = null
    private var pagerAdapter: ZhiZhiMusicViewPagerAdapter? = null
    // Set when a new source is prepared; the playing state is applied once the player is ready
    private var autoPlay = false



    init {
        addView(binding.root)
    }

    override fun onInit() {
        loadMusicData()
        initMusicViews()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ZhiZhiMusicViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    private fun initMusicViews() {
        binding.apply {
            // Hidden until a track is played or restored, when updateNowPlayingInfo shows it.
            container.visibility = View.INVISIBLE
            applyContainerBackground()
            button.setOnClickListener(::onContainerClick)
        }
    }

    private fun applyContainerBackground() {
        // Any failure, from a bad or missing themeColor or from viewData not yet set, falls back
        // to the fixed colour.
        val startColor = try {
            Color.parseColor(viewData.themeColor)
        } catch (e: Exception) {
            Color.parseColor("#FF5A5F")
        }
        val endColor = darkenColor(startColor, 0.2f)

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        ).apply {
            cornerRadius = dpToPx(20f).toFloat()
        }
        binding.container.background = gradientDrawable
    }

    /**
     * Each channel is multiplied by 1 + factor and clamped to 0..255, with alpha kept: with 0.2,
     * red 200 becomes 240 and red 250 becomes 255.
     */
    private fun darkenColor(color: Int, factor: Float): Int {
        val a = Color.alpha(color)
        val r = (Color.red(color) * (1 + factor)).coerceIn(0f, 255f).toInt()
        val g = (Color.green(color) * (1 + factor)).coerceIn(0f, 255f).toInt()
        val b = (Color.blue(color) * (1 + factor)).coerceIn(0f, 255f).toInt()
        return Color.argb(a, r, g, b)
    }

    private fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 20 dp at density 2.75 gives
        // 55.5, so 55.
        return (dp * density + 0.5f).toInt()
    }

    private fun setupPager() {
        // The callback passes the page's own item adapter, so playMusic can highlight the tapped
        // row; the third argument is ignored.
        pagerAdapter = ZhiZhiMusicViewPagerAdapter(viewData) { music, adapter, _ -> playMusic(music, adapter) }
        pagerAdapter?.setList(dataList)
        binding.viewPager.apply {
            adapter = pagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
    }

    private fun onDataLoaded(categories: List<ZhiZhiMusicData>?) {
        // A null or empty result leaves the current list and pager as they are.
        if (!categories.isNullOrEmpty()) {
            dataList = categories
            setupPager()
            // Runs after the pager has its adapter, so setCurrentItem can move to the restored
            // page.
            restoreLastPlayHistory()
        }
    }

    private fun loadMusicData() {
        val viewModel = JsonEducationViewModel()
        // The first view model only holds the LiveData; the request made on a second instance
        // posts its result into that LiveData, which reaches onDataLoaded.
        viewModel.zhiZhiMusics.observe(this, ::onDataLoaded)
        lifecycleScope.launch {
            val viewModel2 = JsonEducationViewModel()
            viewModel2.requestSplitData(
                "zhiZhiMusicData", 1, 1000, ZhiZhiMusicData::class.java,viewModel.zhiZhiMusics
            )
        }
    }

    private fun playMusic(music: Music, adapter: ZhiZhiMusicItemAdapter) {
        if (music.url.isBlank()) {
            Toast.makeText(context, "该音频暂不可用", Toast.LENGTH_SHORT).show()
            return
        }

        if (player == null) initPlayer()

        // Tapping the current track again reloads it only on an idle player (restored, or built
        // anew), as a new track: an ended track restarts from 0, otherwise playback toggles
        // between play and pause.
        if (currentMusic?.url == music.url && player?.playbackState != Player.STATE_IDLE) {
            when (player?.playbackState) {
                Player.STATE_ENDED -> { player?.seekTo(0); player?.playWhenReady = true }
                else -> player?.playWhenReady = !(player?.isPlaying ?: false)
            }
        } else {
            clearPreviousPlayingState()
            currentMusic = music.copy()
            currentAdapter = adapter
            // Lets the STATE_READY listener mark the row as playing as soon as the new source is
            // ready.
            autoPlay = true
            player?.setMediaItem(MediaItem.fromUri(music.url))
            player?.prepare()
            player?.playWhenReady = true
            // Stored so restoreLastPlayHistory can show this track on the next load.
            MusicHistoryStore.saveLastPlayedMusic(context, music)
        }

        updateNowPlayingInfo()
    }

    private fun updateNowPlayingInfo() {
        currentMusic?.let {
            binding.container.visibility = View.VISIBLE
            Glide.with(binding.image.context).load(it.imgUrl).into(binding.image)
            binding.name.text = it.name
        }
    }

    private fun togglePlay() {
        // Nothing to toggle before a track has been tapped or restored.
        currentMusic ?: return
        // After a restore the adapter may not be known yet; it is fetched and the toggle retried
        // with it.
        if (currentAdapter == null) {
            withCurrentAdapter {
                currentAdapter = it
                togglePlay()
            }
            return
        }
        if (player == null) initPlayer()

        // ENDED and IDLE both load the current url again; IDLE is the state of a restored track,
        // which is never prepared, or of a newly built player.
        when (player?.playbackState) {
            Player.STATE_ENDED -> {
                player?.seekTo(0)
                player?.setMediaItem(MediaItem.fromUri(currentMusic!!.url))
                player?.prepare()
                player?.playWhenReady = true
                autoPlay = true
            }
            Player.STATE_IDLE -> {
                player?.setMediaItem(MediaItem.fromUri(currentMusic!!.url))
                player?.prepare()
                player?.playWhenReady = true
                autoPlay = true
            }
            else -> player?.playWhenReady = !(player?.isPlaying ?: false)
        }
    }

    // Retries every 100 ms until the current page and its list adapter are available
    private fun withCurrentAdapter(callback: (ZhiZhiMusicItemAdapter) -> Unit) {
        // Finds the page view tagged "page_" plus the current index and reads its RecyclerView.
        val recyclerView = binding.viewPager.findViewWithTag<View>("page_${binding.viewPager.currentItem}")?.let { view ->
            EducationItemZhizhiMusicBinding.bind(view)
        }?.recycler

        (recyclerView?.adapter as? ZhiZhiMusicItemAdapter)?.let {
            callback(it)
        } ?: binding.root.postDelayed({ withCurrentAdapter(callback) }, 100)
    }

    @SensorsDataInstrumented
    private fun onContainerClick(view: View) {
        togglePlay()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun initPlayer() {
        player = ExoPlayer.Builder(context).build().apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    super.onPlaybackStateChanged(state)
                    when (state) {
                        Player.STATE_READY -> {
                            // Consumed once per prepared source, so later READY states, such as
                            // after a seek, do not re-mark the row.
                            if (autoPlay) {
                                autoPlay = false
                                applyPlayingState(true)
                            }
                        }
                        // The row and icon return to the stopped look when a track finishes.
                        Player.STATE_ENDED -> applyPlayingState(false)
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    applyPlayingState(isPlaying)
                }
            })
        }
    }

    private fun applyPlayingState(isPlaying: Boolean) {
        val music = currentMusic ?: return
        // Only the row whose url matches the current track is refreshed, and only if it is present
        // in this adapter.
        currentAdapter?.apply {
            playingUrl = if (isPlaying) music.url else null
            data.indexOfFirst { it.url == music.url }
                .takeIf { it != -1 }
                ?.let { notifyItemChanged(it) }
        }
        // The icon updates even when no adapter is known yet.
        updatePlayIcon(isPlaying)
    }

    /**
     * Called before switching tracks so the previous row loses its playing mark in its own
     * adapter.
     */
    private fun clearPreviousPlayingState() {
        currentAdapter?.apply {
            currentMusic?.let { current ->
                data.indexOfFirst { it.url == current.url }
                    .takeIf { it != -1 }
                    ?.let {
                        playingUrl = null
                        notifyItemChanged(it)
                    }
            }
        }
    }

    private fun updatePlayIcon(isPlaying: Boolean) {
        // While playing the button shows the pause image, otherwise the start image.
        val iconUrl = if (isPlaying) viewData.pauseImgUrl else viewData.starImgUrl
        Glide.with(binding.button.context)
            .load(iconUrl)
            .override(binding.button.width, binding.button.height)
            .into(binding.button)
    }

    private fun restoreLastPlayHistory() {
        MusicHistoryStore.getLastPlayedMusic(context)?.let { music ->
            if (dataList.isEmpty()) return

            var targetMusic: Music? = null
            var targetIndex = -1

            // The loop does not stop at a match, so if the url is in several categories the last
            // one wins.
            dataList.forEachIndexed { index, data ->
                data.items.find { it.url == music.url }?.let {
                    targetMusic = it.copy()
                    targetIndex = index
                }
            }

            targetMusic?.let { targeted ->
                if (targetIndex != -1) {
                    // Jumps without animation; the page view may not exist yet, hence the waiting
                    // lookup.
                    binding.viewPager.setCurrentItem(targetIndex, false)
                    withCurrentAdapter {
                        currentMusic = targeted
                        currentAdapter = it
                        updateNowPlayingInfo()
                        // The restored track is shown paused and is not prepared; the first toggle
                        // loads it through the IDLE branch.
                        updatePlayIcon(false)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cleared after release so a later play builds a fresh player.
        player?.release()
        player = null
    }

    override fun onShow() {
    }

    override fun onHide() {
    }
}
