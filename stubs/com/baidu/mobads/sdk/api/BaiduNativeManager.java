package com.baidu.mobads.sdk.api;

import android.os.Looper;

import android.os.Handler;

import android.content.Context;

import java.util.List;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public class BaiduNativeManager {
    public interface ExpressAdListener {
        void onLpClosed();

        void onNativeFail(int i, String str, ExpressResponse expressResponse);

        void onNativeLoad(List<ExpressResponse> list);

        void onNoAd(int code, String message, ExpressResponse response);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

    }

    public interface FeedAdListener {
        void onLpClosed();

        void onNativeFail(int i, String s, NativeResponse nativeResponse);

        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int i, String s, NativeResponse nativeResponse);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

    }

    /** The SDK's code for a request that no ad filled. */
    public static final int NO_FILL = 40000;
    private static final String NO_FILL_MESSAGE = "no fill";

    public BaiduNativeManager(Context context, String adPlaceId) {
        this(context, adPlaceId, false);
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean isCacheVideo) {
    }

    /** The app's id at Baidu, which the requests carry. */
    private String appSid;

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAd(NO_FILL, NO_FILL_MESSAGE, null);
            }
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAd(NO_FILL, NO_FILL_MESSAGE, null);
            }
        });
    }
}
