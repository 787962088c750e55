package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.source.chunk.ChunkHolder;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.SeekParameters;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;
import java.util.List;

/**
 * Provides chunks for loading.
 */
public interface ChunkSource {

  /**
   * Returns the next chunk to load.
   *
   * @param playbackPositionUs The current playback position, in microseconds.
   * @param loadPositionUs The current load position, in microseconds.
   * @param mediaChunks The media chunks, if any, already loaded or being loaded.
   * @param out A holder to populate.
   */
  void getNextChunk(long playbackPositionUs, long loadPositionUs, List<? extends MediaChunk> mediaChunks,
      ChunkHolder out);

  /**
   * Indicates that a chunk has been fully loaded or canceled.
   *
   * @param chunk The fully loaded chunk.
   */
  void onChunkLoadCompleted(Chunk chunk);

  /**
   * Called to indicate that a chunk load encountered an error.
   *
   * @param chunk The chunk whose load encountered an error.
   * @param cancelable Whether cancelling load of the chunk is permitted.
   * @param loadErrorInfo The error information about this load attempt.
   * @param loadErrorHandlingPolicy The {@link LoadErrorHandlingPolicy}.
   * @return Whether cancellation of the chunk load should be performed.
   */
  boolean onChunkLoadError(Chunk chunk, boolean cancelable,
      LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo,
      LoadErrorHandlingPolicy loadErrorHandlingPolicy);

  /**
   * Returns whether an ongoing load of a chunk should be canceled.
   *
   * @param playbackPositionUs The current playback position, in microseconds.
   * @param loadingChunk The chunk being loaded.
   * @param queue The media chunks, if any, already loaded or being loaded.
   * @return Whether the ongoing load should be canceled.
   */
  boolean shouldCancelLoad(long playbackPositionUs, Chunk loadingChunk,
      List<? extends MediaChunk> queue);

  /**
   * Returns an adjusted seek position in microseconds.
   *
   * @param positionUs The seek position in microseconds.
   * @param seekParameters Parameters that control how the seek is performed.
   * @return The adjusted seek position, in microseconds.
   */
  long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

  /** Returns the preferred size of the queue of media chunks. */
  int getPreferredQueueSize(long playbackPosition,
      List<? extends MediaChunk> queue);

  /**
   * Releases any resources held by the source.
   */
  void release();

  /**
   * Throws an error that's preventing the source from making progress.
   *
   * @throws IOException The underlying error.
   */
  void maybeThrowError() throws IOException;
}
