package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import adstandin.PlaceholderAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class BaiduNativeManager {
    public interface ExpressAdListener {
        void onLpClosed();

        void onNativeFail(int code, String message, ExpressResponse response);

        void onNativeLoad(List<ExpressResponse> list);

        void onNoAd(int code, String message, ExpressResponse response);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }

    public interface FeedAdListener {
        void onLpClosed();

        void onNativeFail(int code, String message, NativeResponse response);

        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int code, String message, NativeResponse response);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }

    /** The price of every placeholder ad, in cents, as the SDK's price level gives it (the callers pass none). */
    static final String PLACEHOLDER_ECPM = "1000";

    private final Context context;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this(context, adPlaceId, false);
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean isCacheVideo) {
        this.context = context;
    }

    /** The app's id at Baidu, which the requests carry. */
    private String appSid;

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    /** Asks for feed ads: one placeholder ad is loaded on the main thread. */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                List<NativeResponse> ads = new ArrayList<>();
                ads.add(new PlaceholderNativeResponse());
                listener.onNativeLoad(ads);
            }
        });
    }

    /** Asks for express (template) feed ads: one placeholder ad is loaded on the main thread. */
    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                List<ExpressResponse> ads = new ArrayList<>();
                ads.add(new PlaceholderExpressResponse(context));
                listener.onNativeLoad(ads);
            }
        });
    }

    /** A placeholder feed ad: the title "Ad", a picture ad opened in a page; registered, it is exposed and a tap on its click views is a click. */
    private static final class PlaceholderNativeResponse implements NativeResponse {
        /** The SDK's action of an ad that opens a page. */
        private static final int ACTION_PAGE = 1;

        @Override
        public String getTitle() {
            return "Ad";
        }

        @Override
        public String getDesc() {
            return "";
        }

        @Override
        public String getIconUrl() {
            return "";
        }

        @Override
        public String getImageUrl() {
            return "";
        }

        @Override
        public List<String> getMultiPicUrls() {
            return Collections.emptyList();
        }

        @Override
        public String getBrandName() {
            return "";
        }

        @Override
        public String getBaiduLogoUrl() {
            return "";
        }

        @Override
        public String getVideoUrl() {
            return null;
        }

        @Override
        public int getDuration() {
            return 0;
        }

        @Override
        public int getAdActionType() {
            return ACTION_PAGE;
        }

        @Override
        public int getStyleType() {
            return 0;
        }

        @Override
        public void recordImpression(View view) {
        }

        @Override
        public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
            new Handler(Looper.getMainLooper()).post(listener::onADExposed);
        }

        @Override
        public String getPECPM() {
            return null;
        }

        @Override
        public String getECPMLevel() {
            return PLACEHOLDER_ECPM;
        }

        @Override
        public void biddingSuccess(LinkedHashMap<String, Object> winInfo, BiddingListener listener) {
        }

        @Override
        public void biddingFail(LinkedHashMap<String, Object> lossInfo, BiddingListener listener) {
        }
    }

    /** A placeholder express feed ad: rendered into the placeholder view, exposed once that view is on screen, a tap is a click. */
    private static final class PlaceholderExpressResponse implements ExpressResponse {
        private final View view;
        private ExpressInteractionListener interactionListener;

        PlaceholderExpressResponse(Context context) {
            view = PlaceholderAd.view(context, () -> {
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (interactionListener != null) {
                        interactionListener.onAdExposed();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public void setInteractionListener(ExpressInteractionListener listener) {
            interactionListener = listener;
        }

        @Override
        public void setAdDislikeListener(ExpressDislikeListener listener) {
        }

        @Override
        public void setAdCloseListener(ExpressCloseListener listener) {
        }

        @Override
        public void render() {
            if (interactionListener != null) {
                interactionListener.onAdRenderSuccess(view, -1, -2);
            }
        }

        @Override
        public boolean isAdAvailable() {
            return true;
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public int getStyleType() {
            return 0;
        }

        @Override
        public void bindInteractionActivity(Activity activity) {
        }

        @Override
        public String getPECPM() {
            return null;
        }

        @Override
        public String getECPMLevel() {
            return PLACEHOLDER_ECPM;
        }

        @Override
        public void biddingSuccess(LinkedHashMap<String, Object> winInfo, BiddingListener listener) {
        }

        @Override
        public void biddingFail(LinkedHashMap<String, Object> lossInfo, BiddingListener listener) {
        }
    }
}
