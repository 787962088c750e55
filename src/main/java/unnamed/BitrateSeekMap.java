package unnamed;

import com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap;

/**
 * A seek map for a stream of constant bitrate: after the first frame, times and byte positions are proportional.
 * Positions are read through ExoPlayer's {@link ConstantBitrateSeekMap}.
 */
public class BitrateSeekMap implements SeekMap {

  private final ConstantBitrateSeekMap seekMap;

  public BitrateSeekMap(long inputLength, long firstFramePosition, int bitrate, int frameSize) {
    seekMap = new ConstantBitrateSeekMap(inputLength, firstFramePosition, bitrate, frameSize);
  }

  /** The time in microseconds at which the byte at position plays. */
  public long getTimeAtPosition(long position) {
    return seekMap.getTimeUsAtPosition(position);
  }

  @Override
  public boolean isSeekable() {
    return seekMap.isSeekable();
  }

  @Override
  public long getDurationUs() {
    return seekMap.getDurationUs();
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    com.google.android.exoplayer2.extractor.SeekMap.SeekPoints points = seekMap.getSeekPoints(timeUs);
    return new SeekPoints(points.first, points.second);
  }
}
