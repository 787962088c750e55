package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

import android.app.Activity;

import android.view.View;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public interface ExpressResponse {
    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse expressResponse);

    }

    public interface ExpressDislikeListener {
        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();

        void onDislikeWindowShow();

    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();

    }

    void setInteractionListener(ExpressInteractionListener listener);

    void setAdDislikeListener(ExpressDislikeListener listener);

    void setAdCloseListener(ExpressCloseListener listener);

    void render();

    boolean isAdAvailable();

    View getExpressAdView();

    int getStyleType();

    void bindInteractionActivity(Activity activity);

    String getPECPM();

    String getECPMLevel();

    void biddingSuccess(LinkedHashMap<String, Object> winInfo, BiddingListener listener);

    void biddingFail(LinkedHashMap<String, Object> lossInfo, BiddingListener listener);
}
