package unnamed;

import android.content.Context;

/**
 * The preset (local) ad config of the positions ({@link AdConfigManager3}): whether a position may show ads, and
 * whether a position takes its config from the preset configs.
 */
public interface AdConfig {
    boolean isAdEnabled(String placementId);

    AdDecision getAdDecision(String placementId, int adSourceId);

    void init(Context context);

    AdDecision resolveAdDecision(String placementId, boolean enable);

    void markShown(String placementId, int adSourceId);
}
