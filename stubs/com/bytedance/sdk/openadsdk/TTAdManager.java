package com.bytedance.sdk.openadsdk;

import android.content.Context;

/* Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class TTAdManager {
    /** The SDK's loader of ads, for ads shown in the given context. */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The token for the SDK's server bidding: none, as no SDK runs. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        return null;
    }

    public String getPluginVersion() {
        return "0";
    }
}
