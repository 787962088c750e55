package unnamed;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;

/**
 * Holds a master playlist together with a media playlist.
 */
public final class PlaylistPair {

  /** The top level playlist for the media. */
  public final HlsMultivariantPlaylist masterPlaylist;

  /** The media playlist for the media. */
  public final HlsMediaPlaylist mediaPlaylist;

  /**
   * Neither argument is checked, so either field may be null.
   */
  public PlaylistPair(HlsMultivariantPlaylist masterPlaylist, HlsMediaPlaylist mediaPlaylist) {
    this.masterPlaylist = masterPlaylist;
    this.mediaPlaylist = mediaPlaylist;
  }
  
}
