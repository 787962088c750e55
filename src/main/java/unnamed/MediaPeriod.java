package unnamed;

import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** A period of media to be played. */
public interface MediaPeriod extends SequenceableLoader {

  /** A callback to be notified of {@link MediaPeriod} events. */
  interface Callback2 extends SequenceableLoader.Callback<MediaPeriod> {
    /**
     * Invoked when preparation completes.
     *
     * @param mediaPeriod The prepared {@link MediaPeriod}.
     */
    void onPrepared(MediaPeriod mediaPeriod);
  }

  /**
   * Returns a list of {@link StreamKey StreamKeys} that correspond to the given track selections.
   * By default the list is empty.
   *
   * @param trackSelections The {@link TrackSelection TrackSelections} of interest.
   * @return The represented {@link StreamKey StreamKeys}.
   */
  default List<StreamKey> getStreamKeys(List<TrackSelection> trackSelections) {
    // Returns an immutable empty list whatever selections are passed, so callers must not add to
    // the result. Periods that can map their selections to stream keys are expected to override
    // this.
    return Collections.emptyList();
  }

  /**
   * Returns the track groups exposed by the period.
   *
   * @return The {@link TrackGroupArray}.
   */
  TrackGroupArray getTrackGroups();

  /**
   * Prepares the period for use.
   *
   * @param callback A callback to receive updates from the period.
   * @param positionUs The playback position in microseconds.
   */
  void prepare(Callback2 callback, long positionUs);

  /**
   * Throws any pending error encountered while loading or refreshing media that this {@link
   * MediaPeriod} provides media for.
   */
  void maybeThrowPrepareError() throws IOException;

  /**
   * Selects tracks for use.
   *
   * @param selections The track selections, one for each track group. Elements can be null.
   * @param mayRetainStreamFlags Flags indicating whether, for each group, an existing {@link
   *     SampleStream} may be retained.
   * @param streams The streams corresponding to the track selections.
   * @param streamResetFlags An array that is updated to flag streams that have been reset.
   * @param positionUs The current playback position in microseconds.
   * @return The actual position in microseconds at which the tracks were enabled.
   */
  long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags,
      SampleStream[] streams, boolean[] streamResetFlags,
      long positionUs);

  /** Reads a discontinuity in the stream. */
  long readDiscontinuity();

  /** Discards data from the stream up to the playback position {@code positionUs}. */
  void discardBuffer(long positionUs, boolean toKeyframe);

  /**
   * Attempts to seek to the specified position.
   *
   * @param positionUs The seek position in microseconds.
   * @return The actual position in microseconds to which the stream will seek.
   */
  long seekToUs(long positionUs);

  /**
   * Returns the adjusted seek position for the specified position.
   *
   * @param positionUs The seek position in microseconds.
   * @param seekParameters Parameters that control how the seek is performed.
   * @return The adjusted seek position, in microseconds.
   */
  long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

  /**
   * Returns an estimate of the position up to which data is buffered for the currently enabled
   * tracks.
   *
   * @return An estimate of the absolute position in microseconds up to which data is buffered.
   */
  @Override
  long getBufferedPositionUs();

  /**
   * Returns an estimate of the absolute position in microseconds up to which more data must be
   * buffered for the period to continue making progress.
   *
   * @return An estimate of the absolute position in microseconds of the next load.
   */
  @Override
  long getNextLoadPositionUs();

  /** Returns whether the period is currently loading. */
  @Override
  boolean isLoading();

  /**
   * Attempts to continue loading.
   *
   * @param positionUs The current playback position in microseconds.
   * @return Whether loading was continued.
   */
  @Override
  boolean continueLoading(long positionUs);

  /**
   * Re-evaluates the buffer.
   *
   * @param positionUs The current playback position in microseconds.
   */
  @Override
  void reevaluateBuffer(long positionUs);
}
