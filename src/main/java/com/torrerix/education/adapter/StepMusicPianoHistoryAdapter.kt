/*
 * Shows a list of piano recordings, each row with a name, a timestamp, a time label, a progress
 * bar and a play image, and turns taps on the image into PlaybackListener callbacks. Playback
 * state lives in a map keyed by row position that the owner fills through updatePlayState,
 * updateProgress, setPaused and resetProgress, and most of these rebind the affected row.
 * submitRecordings replaces the list and drops every stored state, so position-based calls should
 * follow it.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torrerix.education.R
import com.torrerix.education.view.StepMusicPianoView

import unnamed.StringCipher

class StepMusicPianoHistoryAdapter(
    val context: Context,
    private val playbackListener: PlaybackListener
) : RecyclerView.Adapter<StepMusicPianoHistoryAdapter.ViewHolder>() {
    private var recordings: MutableList<StepMusicPianoView.Recording> = mutableListOf()
    /**
     * Keyed by adapter position, not by recording identity. A position with no entry is drawn as
     * idle.
     */
    private val playbackStates: MutableMap<Int, PlaybackState> = mutableMapOf()

    data class PlaybackState(
        var isPlaying: Boolean = false,
        var isPaused: Boolean = false,
        var currentPosition: Int = 0,
        var totalDuration: Int = 0
    )

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val timerTextView: TextView = view.findViewById(R.id.piano_name)
        val dateTextView: TextView = view.findViewById(R.id.piano_date)
        val playImageView: ImageView = view.findViewById(R.id.piano_button)
        val timerTextV: TextView = view.findViewById(R.id.piano_timer)
        val playSeekBar: ProgressBar = view.findViewById(R.id.piano_progress)
    }

    interface PlaybackListener {
        fun onPlayToggled(position: Int, isRestarting: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.education_item_music_piano, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = recordings[position]
        // A missing state falls back to a fresh default that is not stored, so the click listener
        // below sees isPlaying and isPaused both false for that row.
        val playbackState = playbackStates[position] ?: PlaybackState()

        holder.timerTextView.text = item.name
        holder.dateTextView.text = item.timestamp

        if (playbackState.isPlaying) {
            // currentPosition is in milliseconds. For example, 75300 gives totalSec 75, which
            // shows as 1 minute 15 seconds.
            val totalSec = playbackState.currentPosition / 1000
            val curMinutes = totalSec / 60
            val curSeconds = totalSec % 60

            holder.timerTextV.text = String.format(StringCipher.encrypt(""), curMinutes, curSeconds)
            // Max and progress use the same unit as the values passed to updateProgress.
            holder.playSeekBar.max = playbackState.totalDuration
            holder.playSeekBar.progress = playbackState.currentPosition
            holder.playSeekBar.visibility = View.VISIBLE

            Glide.with(this.context)
                .load(StringCipher.encrypt(""))
                .into(holder.playImageView)
        } else {
            // Here duration is taken as whole seconds, with no division by 1000. A duration of 130
            // shows as 2 minutes 10 seconds.
            val totalSec = item.duration.toInt()
            val totalMinutes = totalSec / 60
            val totalSeconds = totalSec % 60
            holder.timerTextV.text = String.format(StringCipher.encrypt(""), totalMinutes, totalSeconds)
            holder.playSeekBar.visibility = View.INVISIBLE

            Glide.with(this.context)
                .load(StringCipher.encrypt(""))
                .into(holder.playImageView)
        }

        holder.playImageView.setOnClickListener {
            // isRestarting is true only when the row is paused and not playing. Playing rows and
            // idle rows both report false.
            val isReset = !playbackState.isPlaying && playbackState.isPaused
            playbackListener.onPlayToggled(position, isReset)
        }
    }

    override fun getItemCount(): Int {
        return recordings.size
    }

    /**
     * Positional states are cleared because old positions could point at different recordings
     * after the swap. Every row is then rebound.
     */
    fun submitRecordings(newRecordings: List<StepMusicPianoView.Recording>) {
        recordings.clear()
        recordings.addAll(newRecordings)
        playbackStates.clear()
        notifyDataSetChanged()
    }

    /**
     * Only an existing state is zeroed, but the row is refreshed even when no state exists.
     */
    fun resetProgress(position: Int) {
        val state = playbackStates[position]
        state?.let {
            it.currentPosition = 0
            it.isPaused = false
        }
        notifyItemChanged(position)
    }

    // 设置暂停状态，不会停止
    fun setPaused(position: Int, isPaused: Boolean) {
        // Does nothing if the position has no state yet. It triggers no rebind, so the row shows
        // the change only on its next refresh.
        playbackStates[position]?.isPaused = isPaused
    }

    /**
     * Creates the state when it is missing. The row is redrawn only while it is marked playing, so
     * progress reported before updatePlayState(position, true) is stored but not shown.
     */
    fun updateProgress(position: Int, current: Int, total: Int) {
        val state = playbackStates.getOrPut(position) { PlaybackState() }
        state.currentPosition = current
        state.totalDuration = total
        playbackStates[position] = state

        if (playbackStates[position]?.isPlaying == true) {
            notifyItemChanged(position)
        }
    }

    /**
     * Both flags are set together, and leaving out isPaused clears it. A pause therefore needs
     * isPlaying false and isPaused true, so the next tap reports a restart.
     */
    fun updatePlayState(position: Int, isPlaying: Boolean, isPaused: Boolean = false) {
        val state = playbackStates.getOrPut(position) { PlaybackState() }
        state.isPlaying = isPlaying
        state.isPaused = isPaused
        playbackStates[position] = state
        notifyItemChanged(position)
    }
}
