package unnamed;

import com.google.android.exoplayer2.MediaItem;

/**
 * Creates an HlsFactory for the given media item.
 */
public interface ContentFactory {
    HlsFactory create(MediaItem mediaItem);
}
