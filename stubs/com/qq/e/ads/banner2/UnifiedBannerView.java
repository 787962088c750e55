package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adstandin.PlaceholderAd;

import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final UnifiedBannerADListener listener;
    private boolean exposed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener, Map<String, String> extra, String token) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    /** Asks for a banner: the placeholder fills this view (a tap is a click) and is received, on the main thread. */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            PlaceholderAd.showIn(this, listener != null ? listener::onADClicked : null);
            if (listener != null) {
                listener.onADReceive();
            }
        });
    }

    /** The banner is exposed the first time it is on screen. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed && getChildCount() > 0 && listener != null) {
            exposed = true;
            listener.onADExposure();
        }
    }

    public void destroy() {
        removeAllViews();
    }

    public int getECPM() {
        return PLACEHOLDER_ECPM;
    }

    public String getECPMLevel() {
        return PLACEHOLDER_ECPM_LEVEL;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
