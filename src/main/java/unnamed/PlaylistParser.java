/*
 * Declares two operations, each returning a PlaylistLoader.PendingResult of PlaylistParseResult.
 * parsePlaylist takes a multivariant playlist and a current media playlist that may be null, and
 * loadFuture takes no arguments.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;

public interface PlaylistParser {
  PlaylistLoader.PendingResult<PlaylistParseResult> parsePlaylist(
          HlsMultivariantPlaylist masterPlaylist, @Nullable HlsMediaPlaylist currentMediaPlaylist);

  PlaylistLoader.PendingResult<PlaylistParseResult> loadFuture();
}
