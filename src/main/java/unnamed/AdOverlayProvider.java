package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.AdOverlayInfo;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Implementations without overlays can rely on the default; callers must not modify the returned
 * list.
 */
public interface AdOverlayProvider {
    /** Returns the {@link ViewGroup ad view group}, if one is available. */
    @Nullable
    ViewGroup getAdViewGroup();

    /**
     * Returns a list of {@link AdOverlayInfo overlays} shown on top of the ad view group; empty by
     * default.
     */
    default List<AdOverlayInfo> getAdOverlayInfos() {
        // ImmutableList rejects changes, so add throws UnsupportedOperationException.
        return ImmutableList.of();
    }
}
