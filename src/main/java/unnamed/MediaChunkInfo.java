/*
 * Immutable record of one media chunk: its data type, track type, format and selection details,
 * and its media start and end times in milliseconds.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

public final class MediaChunkInfo {

    public final int dataType;
    public final long mediaEndTimeMs;

    @Nullable
    public final Object trackSelectionData;

    public final int trackSelectionReason;

    @Nullable
    public final com.google.android.exoplayer2.Format trackFormat;

    public final int trackType;
    public final long mediaStartTimeMs;

    /**
     * For data tied to no track: trackType -1, null format and selection data, reason 0, both
     * times C.TIME_UNSET.
     */
    public MediaChunkInfo(int dataType) {
        this(dataType, -1, null, 0, null, C.TIME_UNSET, C.TIME_UNSET);
    }

    public MediaChunkInfo(int dataType, int trackType, @Nullable Format trackFormat, int trackSelectionReason,
            @Nullable Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
