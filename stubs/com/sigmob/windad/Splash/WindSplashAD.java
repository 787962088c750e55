package com.sigmob.windad.Splash;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

/* Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /** Asks for an ad (with the server bid's token, if any): the load ends in "no fill" on the main thread. */
    public void loadAd(String token) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onSplashAdLoadFail(WindAdError.noFill(), request.getPlacementId());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void show(ViewGroup container) {
    }

    public void destroy() {
    }
}
