package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

/**
 * {@link ContentFactory} that always hands out the enclosed instance, passing it and the
 * requested item to {@link DashMediaSource.Factory} first.
 */
public final class DashSourceFactoryWrapper implements ContentFactory {

	public final HlsFactory mediaSource;

	public DashSourceFactoryWrapper(HlsFactory mediaSource) {
		this.mediaSource = mediaSource;
	}

	@Override
	public final HlsFactory create(PlaybackItem mediaItem) {
		// Every call hands back the same field instance, so callers share it rather than getting a
		// new one.
		HlsFactory result = mediaSource;
		DashMediaSource.Factory.Oobbtx(result, mediaItem);
		return result;
	}
}
