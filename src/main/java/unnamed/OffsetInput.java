package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ForwardingExtractorInput;

/**
 * An input that behaves like another, except that from the client's point of view, the data begins
 * at the offset.
 */
public final class OffsetInput extends ForwardingExtractorInput {

  private final long startOffset;

  public OffsetInput(ExtractorInput input, long startOffset) {
    super(input);
    // The wrapped input must already be at or past startOffset, so the reported position starts
    // non-negative.
    Assertions.checkArgument(input.getPosition() >= startOffset);
    this.startOffset = startOffset;
  }

  @Override
  public long getPeekPosition() {
    return super.getPeekPosition() - startOffset;
  }

  @Override
  public long getLength() {
    return super.getLength() - startOffset;
  }

  @Override
  public long getPosition() {
    return super.getPosition() - startOffset;
  }

  @Override
  public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
    // Maps a client position back to the wrapped input's position; with startOffset 100, position
    // 50 becomes 150.
    super.setRetryPosition(position + startOffset, e);
  }
}
