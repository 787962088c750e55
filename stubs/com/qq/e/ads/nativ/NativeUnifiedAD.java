package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import adstandin.PlaceholderAd;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.listener = listener;
    }

    /** Asks for native ads: the count of placeholder ads is loaded on the main thread. */
    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                List<NativeUnifiedADData> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(count, 1); i++) {
                    ads.add(new PlaceholderData());
                }
                listener.onADLoaded(ads);
            }
        });
    }

    /** A placeholder native ad: a picture ad with the title "Ad"; bound to its views, it is exposed and a tap on them is a click. */
    private static final class PlaceholderData implements NativeUnifiedADData {
        /** The SDK's pattern of a one-picture ad. */
        private static final int PATTERN_PICTURE = 1;
        private NativeADEventListener eventListener;

        @Override
        public int getAdPatternType() {
            return PATTERN_PICTURE;
        }

        @Override
        public List<String> getImgList() {
            return Collections.emptyList();
        }

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(v -> {
                        if (eventListener != null) {
                            eventListener.onADClicked();
                        }
                    });
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (eventListener != null) {
                    eventListener.onADExposed();
                }
            });
        }

        @Override
        public void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener listener) {
            PlaceholderAd.showIn(mediaView, listener::onVideoClicked);
        }

        @Override
        public void resume() {
        }

        @Override
        public void destroy() {
        }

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
        public String getImgUrl() {
            return "";
        }

        @Override
        public boolean isAppAd() {
            return false;
        }

        @Override
        public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
            return null;
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            eventListener = listener;
        }

        @Override
        public int getECPM() {
            return PLACEHOLDER_ECPM;
        }

        @Override
        public String getECPMLevel() {
            return PLACEHOLDER_ECPM_LEVEL;
        }

        @Override
        public Map<String, Object> getExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public void sendWinNotification(int price) {
        }

        @Override
        public void sendLossNotification(int price, int reason, String winner) {
        }
    }
}
