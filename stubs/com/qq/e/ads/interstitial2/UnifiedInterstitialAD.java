package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adstandin.PlaceholderAd;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class UnifiedInterstitialAD implements IBidding {
    private final Context context;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private boolean loaded;
    private boolean shown;

    public UnifiedInterstitialAD(Context context, String posId, UnifiedInterstitialADListener listener) {
        this(context, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Context context, String posId, UnifiedInterstitialADListener listener, Map<String, String> extra, String token) {
        this.context = context;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    /** Asks for an interstitial: the placeholder is received, rendered and its video cached, on the main thread. */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onADReceive();
                listener.onRenderSuccess();
                listener.onVideoCached();
            }
        });
    }

    /** Asks for a full-screen interstitial, as {@link #loadAD()}. */
    public void loadFullScreenAD() {
        loadAD();
    }

    public void show() {
        show(context instanceof Activity ? (Activity) context : null);
    }

    /** Shows the placeholder picture over the activity until it is closed. */
    public void show(Activity activity) {
        showPlaceholder(activity, false);
    }

    /** Plays the placeholder video over the activity: played out, the video reports completion before the close. */
    public void showFullScreenAD(Activity activity) {
        showPlaceholder(activity, true);
    }

    private void showPlaceholder(Activity activity, boolean video) {
        if (!loaded || shown || listener == null) {
            return;
        }
        shown = true;
        listener.onADOpened();
        listener.onADExposure();
        if (video && mediaListener != null) {
            mediaListener.onVideoStart();
        }
        PlaceholderAd.showFullScreen(activity != null ? activity : context, video, new PlaceholderAd.Events() {
            @Override
            public void clicked() {
                listener.onADClicked();
            }

            @Override
            public void completed() {
                if (mediaListener != null) {
                    mediaListener.onVideoComplete();
                }
            }

            @Override
            public void closed(boolean completed) {
                listener.onADClosed();
            }
        });
    }

    /** A loaded placeholder stays valid until it is shown. */
    public boolean isValid() {
        return loaded && !shown;
    }

    public void destroy() {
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
