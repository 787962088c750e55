package unnamed;

import com.google.android.exoplayer2.audio.MpegAudioUtil;

/**
 * A seek map for MPEG audio streams.
 */
public final class MpegAudioSeekMap extends BitrateSeekMap implements TimeRemapper {

    /**
     * Creates a new MPEG audio seek map.
     *
     * @param inputLength          The length of the stream in bytes.
     * @param firstFramePosition   The file offset of the first frame in the stream.
     * @param mpegAudioHeader      The MPEG audio header associated with the first frame in the stream.
     */
    public MpegAudioSeekMap(
            long inputLength, long firstFramePosition, MpegAudioUtil.Header mpegAudioHeader) {
        // Only the first frame's header supplies the bitrate and frame size for the whole stream.
        super(
                inputLength,
                firstFramePosition,
                mpegAudioHeader.bitrate,
                mpegAudioHeader.frameSize);
    }

    @Override
    public long remapTime(long position) {
        // Maps a byte position to a time through getTimeAtPosition.
        return getTimeAtPosition(position);
    }

    @Override
    public long getDuration() {
        // Always -1, whatever inputLength is.
        return -1L;
    }
}
