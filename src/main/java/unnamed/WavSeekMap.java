/*
 * Maps playback times to byte offsets in WAV data split into fixed-size blocks of framesPerBlock
 * frames, and reports the total duration. The constructor derives the block count and duration
 * once; getSeekPoints turns a time into a block, then into a byte position and that block's start
 * time.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

/** WAV {@link SeekMap} implementation. */
public final class WavSeekMap implements SeekMap {

  private final WavHeader header;
  private final int framesPerBlock;
  private final long dataStartPosition;
  private final long totalBlocks;
  private final long durationUs;

  public WavSeekMap(
      WavHeader wavHeader, int framesPerBlock, long dataStartPosition, long dataEndPosition) {
    this.header = wavHeader;
    this.framesPerBlock = framesPerBlock;
    this.dataStartPosition = dataStartPosition;
    // Integer division drops any trailing partial block; 10,000 data bytes with blockSize 4 give
    // 2,500 blocks.
    this.totalBlocks = (dataEndPosition - dataStartPosition) / wavHeader.blockSize;
    this.durationUs = blockToTimeUs(totalBlocks);
  }

  private long blockToTimeUs(long block) {
    // Frames become microseconds: 2,500 blocks of one frame at 44,100 Hz is about 56,689 µs.
    return Util.scaleLargeTimestamp(block * framesPerBlock, C.MICROS_PER_SECOND, header.frameRateHz);
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // Floors to a block and clamps to [0, totalBlocks - 1]; at 44,100 Hz with one frame per block,
    // 1,000 µs gives block 44.
    long targetBlock =
        Util.constrainValue(
            header.frameRateHz * timeUs / (framesPerBlock * C.MICROS_PER_SECOND), 0, totalBlocks - 1);
    long seekPosition = dataStartPosition + targetBlock * header.blockSize;
    long timeAtSeekPoint = blockToTimeUs(targetBlock);
    SeekPoint seekPoint = new SeekPoint(timeAtSeekPoint, seekPosition);
    // Block 44 starts near 997 µs, before 1,000, so block 45 is offered as well to bracket the
    // target.
    if (timeAtSeekPoint < timeUs && targetBlock != totalBlocks - 1) {
      long secondTargetBlock = targetBlock + 1;
      long secondSeekPosition = dataStartPosition + secondTargetBlock * header.blockSize;
      long timeAtSecondSeekPoint = blockToTimeUs(secondTargetBlock);
      SeekPoint secondSeekPoint = new SeekPoint(timeAtSecondSeekPoint, secondSeekPosition);
      return new SeekPoints(seekPoint, secondSeekPoint);
    } else {
      return new SeekPoints(seekPoint);
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }
}
