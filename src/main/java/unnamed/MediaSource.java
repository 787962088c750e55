/*
 * Contract for a media source. Callers prepare it with a SourceInfoListener that receives Timeline
 * updates, create and release periods keyed by MediaPeriodKey, and register DRM and event
 * listeners along with the Handler they run on. Sources can also report errors, describe their
 * media item and manifest, and be released per listener.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.TransferListener;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface MediaSource {

    interface SourceInfoListener {
        void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
    }

    /**
     * Public subclass of MediaPeriodId, whose widest constructor is private. Its constructors
     * forward to the parent with the same -1 defaults.
     */
    final class MediaPeriodKey extends MediaPeriodId {
        public MediaPeriodKey(Object periodUid) {
            super(periodUid);
        }

        public MediaPeriodKey(Object periodUid, long windowSequenceNumber) {
            super(periodUid, windowSequenceNumber);
        }

        public MediaPeriodKey(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
            super(periodUid, windowSequenceNumber, nextAdGroupIndex);
        }

        public MediaPeriodKey(
                Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
            super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
        }

        public MediaPeriodKey(MediaPeriodId mediaPeriodId) {
            super(mediaPeriodId);
        }

        @Override
        public MediaPeriodKey copyWithPeriodUid(Object newPeriodUid) {
            // Re-wraps the parent's result so the return type stays MediaPeriodKey. The parent
            // returns this when nothing changes, yet the wrapper still builds a new object, so ==
            // no longer shows "unchanged".
            return new MediaPeriodKey(super.copyWithPeriodUid(newPeriodUid));
        }

        @Override
        public MediaPeriodKey copyWithWindowSequenceNumber(long windowSequenceNumber) {
            return new MediaPeriodKey(super.copyWithWindowSequenceNumber(windowSequenceNumber));
        }
    }

    void addDrmEventListener(Handler handler, DrmSessionEventListener listener);

    void addEventListener(Handler handler, MediaSourceEventListener listener);

    MediaPeriod createPeriod(MediaPeriodKey id, ItemQueue itemQueue, long startPositionUs);

    void maybeThrowSourceError() throws IOException;

    void prepareSource(SourceInfoListener listener);

    /**
     * Same as prepareSource, but also takes a TransferListener, which may be null.
     */
    void prepareSourceWithTransfer(SourceInfoListener listener, @Nullable TransferListener transferListener);

    void releasePeriod(MediaPeriod mediaPeriod);

    void releaseSource(SourceInfoListener listener);

    void removeDrmEventListener(DrmSessionEventListener listener);

    void removeEventListener(MediaSourceEventListener listener);

    void removeSourceInfoListener(SourceInfoListener listener);

    @Nullable
    default Timeline getManifest() {
        return null;
    };

    default boolean isSingleWindow() {
        // Defaults to true; sources with more than one window must override it.
        return true;
    };

    MediaItem getMediaItem();
}
