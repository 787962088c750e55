package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import adstandin.PlaceholderAd;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class NativeExpressADView extends FrameLayout implements IBidding, AdData {
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean exposed;

    /** A placeholder express ad of a load, which tells the load's listener of its render, exposure and clicks. */
    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public AdData getBoundData() {
        return this;
    }

    /** Renders the placeholder into this view; a tap on it is a click. */
    public void render() {
        PlaceholderAd.showIn(this, () -> {
            if (listener != null) {
                listener.onADClicked(this);
            }
        });
        if (listener != null) {
            listener.onRenderSuccess(this);
        }
    }

    /** A rendered ad is exposed the first time it is on screen. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed && getChildCount() > 0 && listener != null) {
            exposed = true;
            listener.onADExposure(this);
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
