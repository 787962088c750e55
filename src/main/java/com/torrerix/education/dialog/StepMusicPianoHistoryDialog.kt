/*
 * Shows a dialog that lists piano recordings stored as JSON in shared preferences and plays them
 * through one MediaPlayer held in a field. The adapter reports taps to onItemAction, which chooses
 * between restart, pause, resume or switching tracks. The fields mediaPlayer and playingPosition
 * hold the current track, and progressRunnable polls its progress on the main looper. stopPlayback
 * resets all of this state, and dismiss calls it before the dialog closes.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.StepMusicPianoHistoryAdapter
import com.torrerix.education.databinding.EducationDialogStepMusicPianoHistoryBinding
import com.torrerix.education.view.StepMusicPianoView

import unnamed.StringCipher

class StepMusicPianoHistoryDialog(val dialogContext: Context) :
    BaseDialog<EducationDialogStepMusicPianoHistoryBinding>(dialogContext) {

    /**
     * Assigned in initView. Every playback method calls it, so none may run before initView.
     */
    private lateinit var adapter: StepMusicPianoHistoryAdapter
    /**
     * Adapter positions index into this list. It stays empty when nothing is stored or parsing
     * fails.
     */
    private var history: List<StepMusicPianoView.Recording> = emptyList()
    private var mediaPlayer: MediaPlayer? = null
    /**
     * A value of -1 means no track. It is set only after a player has started.
     */
    private var playingPosition: Int = -1
    /**
     * Bound to the main looper, so progress polling and adapter updates run on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var progressRunnable: Runnable? = null

    override fun inflateBinding() = EducationDialogStepMusicPianoHistoryBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        Glide.with(dialogContext.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.ivClose)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(dialogContext)
        adapter = StepMusicPianoHistoryAdapter(dialogContext, object : StepMusicPianoHistoryAdapter.PlaybackListener {
            override fun onPlayToggled(position: Int, isRestart: Boolean) {
                onItemAction(position, isRestart)
            }
        })
        binding.recyclerView.adapter = adapter
        loadHistory()
    }

    private fun loadHistory() {
        val prefs = dialogContext.getSharedPreferences(StringCipher.decrypt(""), Context.MODE_PRIVATE)
        val json = prefs.getString(StringCipher.decrypt(""), null)
        // A missing or empty stored value shows the empty text and leaves history empty.
        if (json.isNullOrEmpty()) {
            binding.tvEmpty.text = StringCipher.decrypt("")
            return
        }
        try {
            // The TypeToken keeps the generic element type, so Gson builds Recording objects.
            val type = object : TypeToken<List<StepMusicPianoView.Recording>>() {}.type
            // Gson returns null for a JSON null literal, which this treats as an empty list.
            history = Gson().fromJson(json, type) ?: emptyList()
            if (history.isEmpty()) {
                binding.tvEmpty.text = StringCipher.decrypt("")
            } else {
                adapter.submitRecordings(history)
            }
        } catch (e: Exception) {
            Log.e(StringCipher.decrypt(""), StringCipher.decrypt("") + e.message)
        }
    }

    private fun onItemAction(position: Int, isRestart: Boolean) {
        // Restart stops any track, starts this one, and only then asks the adapter to reset its
        // progress.
        if (isRestart) {
            // 重新播放
            stopPlayback()
            startPlayback(position)
            adapter.resetProgress(position)
        } else {
            // 播放/暂停切换
            if (playingPosition == position) {
                // 正在播放的曲子被点击 → 暂停/恢复
                if (mediaPlayer?.isPlaying == true) {
                    pausePlayback(position)
                } else {
                    resumePlayback(position)
                }
            } else {
                // 点击新曲子 → 停止旧播放开始新播放
                stopPlayback()
                startPlayback(position)
            }
        }
    }

    private fun startPlayback(position: Int) {
        // The index lookup sits outside the try, so an out-of-range position throws to the caller.
        val item = history[position]
        try {
            val player = MediaPlayer()
            player.setDataSource(item.filePath)
            // prepare blocks until the file is ready. If any step throws, the fields are not
            // assigned and only a toast is shown.
            player.prepare()
            player.start()
            // On natural end, stopPlayback clears the player and timer before the row is marked
            // not playing.
            player.setOnCompletionListener { stopPlayback(); adapter.updatePlayState(position, false) }
            mediaPlayer = player
            playingPosition = position
            adapter.updatePlayState(position, true)
            startProgressTimer(position)
        } catch (e: Exception) {
            Log.e(StringCipher.decrypt(""), StringCipher.decrypt("") + e.message)
            Toast.makeText(dialogContext, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        }
    }

    private fun pausePlayback(position: Int) {
        mediaPlayer?.pause()
        adapter.updatePlayState(position, false, isPaused = true)
        // The runnable reference is kept, and resume replaces it through startProgressTimer.
        progressRunnable?.let { handler.removeCallbacks(it) }
    }

    private fun resumePlayback(position: Int) {
        mediaPlayer?.start()
        adapter.updatePlayState(position, true)
        startProgressTimer(position)
    }

    private fun stopPlayback() {
        // The guard stops the adapter from being asked to update position -1.
        if (playingPosition != -1) {
            adapter.updatePlayState(playingPosition, false)
            playingPosition = -1
        }
        progressRunnable?.let { handler.removeCallbacks(it) }
        progressRunnable = null
        // After release the field is nulled, so later safe calls do nothing.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun startProgressTimer(position: Int) {
        // Removing any earlier runnable keeps two polling loops from running at once.
        progressRunnable?.let { handler.removeCallbacks(it) }
        refreshProgress(position)
        progressRunnable = object : Runnable {
            override fun run() {
                refreshProgress(position)
                // It reposts itself every 100 ms, about ten refreshes a second, until its
                // callbacks are removed.
                handler.postDelayed(this, 100)
            }
        }
        handler.post(progressRunnable!!)
    }

    private fun refreshProgress(position: Int) {
        // Progress updates only while playing, so a paused row keeps its last value.
        if (mediaPlayer?.isPlaying == true) {
            val cur = mediaPlayer?.currentPosition ?: 0
            val total = mediaPlayer?.duration ?: 0
            adapter.updateProgress(position, cur, total)
        }
    }

    override fun dismiss() {
        // Playback stops first so the player is released and the polling loop ends before the
        // dialog closes.
        stopPlayback()
        super.dismiss()
    }
}
