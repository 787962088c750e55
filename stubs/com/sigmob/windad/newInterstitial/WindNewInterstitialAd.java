package com.sigmob.windad.newInterstitial;

import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAds;

import java.util.Map;

import adstandin.PlaceholderAd;

/* Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class WindNewInterstitialAd {
    private final WindNewInterstitialAdRequest request;
    private WindNewInterstitialAdListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /** Asks for an ad (with the server bid's token, if any): the placeholder is loaded, on the main thread. */
    public void loadAd(String token) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onInterstitialAdLoadSuccess(request.getPlacementId());
            }
        });
    }

    /** Whether a loaded ad waits to be shown. */
    public boolean isReady() {
        return loaded && !shown && !destroyed;
    }

    /** Shows the placeholder full screen (over the activity the SDK was started with, if it is one): shown, a click on each tap, closed. */
    public void show(Map<String, String> options) {
        shown = true;
        String placementId = request.getPlacementId();
        if (listener != null) {
            listener.onInterstitialAdShow(placementId);
        }
        PlaceholderAd.showFullScreen(WindAds.sharedAds().getContext(), false, new PlaceholderAd.Events() {
            @Override
            public void clicked() {
                if (listener != null) {
                    listener.onInterstitialAdClicked(placementId);
                }
            }

            @Override
            public void closed(boolean completed) {
                if (listener != null) {
                    listener.onInterstitialAdClosed(placementId);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
