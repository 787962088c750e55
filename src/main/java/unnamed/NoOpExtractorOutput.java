package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * An {@link ExtractorOutput} that ignores all output.
 */
public final class NoOpExtractorOutput implements ExtractorOutput {

  @Override
  public TrackOutput track(int id, int type) {
    // Each call returns a new instance; ids are not remembered, so a repeated id gets a separate
    // output.
    return new DiscardingTrackOutput();
  }

  @Override
  public void endTracks() {
    // Do nothing.
  }

  @Override
  public void seekMap(SeekMap seekMap) {
    // Do nothing.
  }

}
