package unnamed;

/** The fields of a WAV header that {@link WavSeekMap} reads. */
public final class WavHeader {
  /** The number of frames per second. */
  public final int frameRateHz;
  /** The size in bytes of one block of frames. */
  public final int blockSize;

  public WavHeader(int frameRateHz, int blockSize) {
    this.frameRateHz = frameRateHz;
    this.blockSize = blockSize;
  }
}
