package com.bytedance.sdk.openadsdk;

import android.content.Context;

/* Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public class TTAdManager {
    private final TTAdNative adNative = new TTAdNative();

    public TTAdNative createAdNative(Context context) {
        return adNative;
    }

    /** The token for the SDK's server bidding: none, as no SDK runs. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        return null;
    }

    public String getPluginVersion() {
        return "0";
    }
}
