package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

/**
 * {@link ContentFactory} that always hands out the enclosed instance, passing it and the
 * requested item to {@link DashMediaSource.Factory} first.
 */
public final class DashSourceFactoryWrapper implements ContentFactory {

	public final DrmSessionManager mediaSource;

	public DashSourceFactoryWrapper(DrmSessionManager mediaSource) {
		this.mediaSource = mediaSource;
	}

	@Override
	public final DrmSessionManager create(MediaItem mediaItem) {
		// Every call hands back the same field instance, so callers share it rather than getting a
		// new one.
		DrmSessionManager result = mediaSource;
		return result;
	}
}
