package unnamed

/** A sound player: given an item, prepared, it plays once [playWhenReady] is set; [stop] ends it, [release] frees it. */
interface AudioPlayer2 {
    var playWhenReady: Boolean

    fun setMediaItem(mediaItem: MediaItem)

    fun setRepeatMode(repeatMode: Int)

    fun prepare()

    fun stop()

    fun release()

    fun isPlaying(): Boolean

    companion object {
        const val REPEAT_MODE_OFF = 0
        const val REPEAT_MODE_ONE = 1
    }
}
