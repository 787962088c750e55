package com.sigmob.windad.natives;

import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAdError;

import java.util.List;

/* Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public class WindNativeUnifiedAd {
    /** Told how a load of native ads ended. */
    public interface WindNativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> ads, String placementId);

        void onAdError(WindAdError error, String placementId);
    }

    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(int count) {
        loadAd(null, count);
    }

    /** Asks for ads (with the server bid's token, if any): the load ends in "no fill" on the main thread. */
    public void loadAd(String token, int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdError(WindAdError.noFill(), request.getPlacementId());
            }
        });
    }

    public void destroy() {
    }
}
