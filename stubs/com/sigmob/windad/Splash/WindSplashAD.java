package com.sigmob.windad.Splash;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import adstandin.PlaceholderAd;

/* Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /** Asks for an ad (with the server bid's token, if any): the placeholder is loaded, on the main thread. */
    public void loadAd(String token) {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onSplashAdLoadSuccess(request.getPlacementId());
            }
        });
    }

    /** Whether a loaded splash waits to be shown. */
    public boolean isReady() {
        return loaded && !shown && !destroyed;
    }

    /**
     * Puts the placeholder in the container: shown, a click on each tap; it closes after PlaceholderAd.VIDEO_MILLIS
     * (and leaves the container unless the app hides it itself).
     */
    public void show(ViewGroup container) {
        shown = true;
        String placementId = request.getPlacementId();
        TextView view = PlaceholderAd.showIn(container, () -> {
            if (listener != null) {
                listener.onSplashAdClick(placementId);
            }
        });
        if (listener != null) {
            listener.onSplashAdShow(placementId);
        }
        handler.postDelayed(() -> {
            if (!request.isDisableAutoHideAd()) {
                container.removeView(view);
            }
            if (listener != null) {
                listener.onSplashAdClose(placementId);
            }
        }, PlaceholderAd.VIDEO_MILLIS);
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
