package com.baidu.mobads.sdk.api;

import java.util.List;

import java.util.LinkedHashMap;

import android.view.View;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public interface NativeResponse {
    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();

    }

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getBrandName();

    String getBaiduLogoUrl();

    String getVideoUrl();

    int getDuration();

    int getAdActionType();

    int getStyleType();

    void recordImpression(View view);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    String getPECPM();

    String getECPMLevel();

    void biddingSuccess(LinkedHashMap<String, Object> winInfo, BiddingListener listener);

    void biddingFail(LinkedHashMap<String, Object> lossInfo, BiddingListener listener);
}
