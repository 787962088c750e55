package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adstandin.PlaceholderAd;

import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class RewardVideoAD implements IBidding {
    private final Context context;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this.context = context;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    /** Asks for a reward video: the placeholder is loaded and its video cached, on the main thread. */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    /** Shows the video over the context the ad was made with. */
    public void showAD() {
        showAD(context instanceof Activity ? (Activity) context : null);
    }

    /**
     * Plays the placeholder video: shown and exposed, a tap is a click; played out it reports completion and the
     * reward, then the close; closed early, only the close.
     */
    public void showAD(Activity activity) {
        if (!loaded || shown || listener == null) {
            return;
        }
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        PlaceholderAd.showFullScreen(activity != null ? activity : context, true, new PlaceholderAd.Events() {
            @Override
            public void clicked() {
                listener.onADClick();
            }

            @Override
            public void completed() {
                listener.onVideoComplete();
                listener.onReward(new HashMap<>());
            }

            @Override
            public void closed(boolean completed) {
                listener.onADClose();
            }
        });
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
