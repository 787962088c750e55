package com.bytedance.sdk.openadsdk;

/* Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public interface TTAdDislike {
    public interface DislikeInteractionCallback {
        void onCancel();

        void onSelected(int position, String value, boolean isLongTail);

        void onShow();

    }
}
