package com.sigmob.windad.natives;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/* Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public interface WindNativeAdData {
    /** Told when a bound native ad is shown or tapped. */
    interface NativeADEventListener {
        void onADExposed();

        void onADClicked();
    }

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getCTAText();

    List<String> getImageUrlList();

    void bindViewForInteraction(ViewGroup container, List<View> clickableViews, NativeADEventListener listener);

    void pauseVideo();

    void resumeVideo();

    void destroy();
}
