package com.sigmob.windad.Splash;

import java.util.Map;

/* Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class WindSplashAdRequest {
    private final String placementId;

    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    private boolean disableAutoHideAd;
    private int fetchDelay;

    public void setDisableAutoHideAd(boolean disableAutoHideAd) {
        this.disableAutoHideAd = disableAutoHideAd;
    }

    /** How long the splash waits for its ad, in seconds. */
    public void setFetchDelay(int fetchDelay) {
        this.fetchDelay = fetchDelay;
    }

    /** Whether the app hides the splash itself once it closes (otherwise the SDK takes it off the screen). */
    public boolean isDisableAutoHideAd() {
        return disableAutoHideAd;
    }

    public String getPlacementId() {
        return placementId;
    }
}
