/*
 * Ignores the MediaItem and hands back the same wrapped DrmSessionManager on every create call, so
 * all items share one manager.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class Delegate implements ContentFactory {
    public final DrmSessionManager delegate;

    public Delegate(DrmSessionManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public final DrmSessionManager create(final MediaItem data) {
        return delegate;
    }
}
