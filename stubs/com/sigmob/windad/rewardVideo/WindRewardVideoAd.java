package com.sigmob.windad.rewardVideo;

import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAds;

import java.util.Map;

import adstandin.PlaceholderAd;

/* Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /** Asks for an ad (with the server bid's token, if any): the placeholder video is loaded, on the main thread. */
    public void loadAd(String token) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onRewardAdLoadSuccess(request.getPlacementId());
            }
        });
    }

    /** Whether a loaded video waits to be shown. */
    public boolean isReady() {
        return loaded && !shown && !destroyed;
    }

    /**
     * Plays the placeholder video (over the activity the SDK was started with, if it is one): play start, a click on
     * each tap; played out, its end and the reward; then the close. One closed early earns no reward.
     */
    public void show(Map<String, String> options) {
        shown = true;
        String placementId = request.getPlacementId();
        if (listener != null) {
            listener.onRewardAdPlayStart(placementId);
        }
        PlaceholderAd.showFullScreen(WindAds.sharedAds().getContext(), true, new PlaceholderAd.Events() {
            @Override
            public void clicked() {
                if (listener != null) {
                    listener.onRewardAdClicked(placementId);
                }
            }

            @Override
            public void completed() {
                if (listener != null) {
                    listener.onRewardAdPlayEnd(placementId);
                    listener.onRewardAdRewarded(new WindRewardInfo(true), placementId);
                }
            }

            @Override
            public void closed(boolean completed) {
                if (listener != null) {
                    listener.onRewardAdClosed(placementId);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
