package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import adstandin.PlaceholderAd;

import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class SplashAD implements IBidding {
    /** The countdown's step. */
    private static final long TICK_MILLIS = 1000;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this.listener = listener;
    }

    /** Asks for a splash without showing it: the placeholder is loaded on the main thread, to expire after an hour. */
    public void fetchAdOnly() {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onADLoaded(SystemClock.elapsedRealtime() + 3600000L);
            }
        });
    }

    /**
     * Shows the loaded placeholder in the container: presented and exposed, a tap is a click, the countdown ticks
     * each second and at its end the splash is dismissed.
     */
    public void showAd(ViewGroup container) {
        if (!loaded || listener == null) {
            return;
        }
        PlaceholderAd.showIn(container, listener::onADClicked);
        listener.onADPresent();
        listener.onADExposure();
        for (long left = PlaceholderAd.VIDEO_MILLIS - TICK_MILLIS; left >= 0; left -= TICK_MILLIS) {
            long time = left;
            handler.postDelayed(() -> listener.onADTick(time), PlaceholderAd.VIDEO_MILLIS - left);
        }
        handler.postDelayed(listener::onADDismissed, PlaceholderAd.VIDEO_MILLIS);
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
