package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer

/** The app's sound player over Android's MediaPlayer; [Builder] makes one for a context. */
class MusicPlayer private constructor(private val context: Context) : AudioPlayer2 {
    class Builder(private val context: Context) {
        fun build(): MusicPlayer = MusicPlayer(context.applicationContext)
    }

    private var player: MediaPlayer? = null
    private var item: MediaItem? = null
    private var prepared = false
    private var looping = false

    override var playWhenReady: Boolean = false
        set(value) {
            field = value
            val current = player ?: return
            if (!prepared) return
            if (value) current.start() else if (current.isPlaying) current.pause()
        }

    override fun setMediaItem(mediaItem: MediaItem) {
        item = mediaItem
    }

    override fun setRepeatMode(repeatMode: Int) {
        looping = repeatMode != AudioPlayer2.REPEAT_MODE_OFF
        player?.isLooping = looping
    }

    override fun prepare() {
        val source = item ?: return
        player?.release()
        prepared = false
        player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            isLooping = looping
            setOnPreparedListener {
                prepared = true
                if (playWhenReady) it.start()
            }
            setDataSource(context, source.uri)
            prepareAsync()
        }
    }

    override fun stop() {
        player?.let { if (prepared) it.stop() }
        prepared = false
    }

    override fun release() {
        player?.release()
        player = null
        prepared = false
    }

    override fun isPlaying(): Boolean = prepared && player?.isPlaying == true
}
