package com.sigmob.windad.natives;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class WindNativeUnifiedAd {
    /** Told how a load of native ads ended. */
    public interface WindNativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> ads, String placementId);

        void onAdError(WindAdError error, String placementId);
    }

    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;
    private boolean destroyed;

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(int count) {
        loadAd(null, count);
    }

    /** Asks for ads (with the server bid's token, if any): as many placeholder ads as asked for are loaded, on the main thread. */
    public void loadAd(String token, int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            List<WindNativeAdData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                ads.add(new PlaceholderNativeAdData());
            }
            listener.onAdLoad(ads, request.getPlacementId());
        });
    }

    public void destroy() {
        destroyed = true;
    }

    /** A placeholder native ad: plain texts and no pictures; once bound it is exposed, and a tap on a click view is a click. */
    private static final class PlaceholderNativeAdData implements WindNativeAdData {
        @Override
        public String getTitle() {
            return "Ad";
        }

        @Override
        public String getDesc() {
            return "Placeholder ad";
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        public String getCTAText() {
            return "View";
        }

        @Override
        public List<String> getImageUrlList() {
            return Collections.emptyList();
        }

        @Override
        public void bindViewForInteraction(ViewGroup container, List<View> clickableViews, NativeADEventListener listener) {
            if (clickableViews != null) {
                for (View view : clickableViews) {
                    view.setOnClickListener(v -> listener.onADClicked());
                }
            }
            new Handler(Looper.getMainLooper()).post(listener::onADExposed);
        }

        @Override
        public void pauseVideo() {
        }

        @Override
        public void resumeVideo() {
        }

        @Override
        public void destroy() {
        }
    }
}
