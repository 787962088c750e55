package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionManager;

import com.google.android.exoplayer2.MediaItem;

/**
 * Creates an DrmSessionManager for the given media item.
 */
public interface ContentFactory {
    DrmSessionManager create(MediaItem mediaItem);
}
