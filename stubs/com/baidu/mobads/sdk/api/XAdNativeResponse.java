package com.baidu.mobads.sdk.api;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public interface XAdNativeResponse extends NativeResponse {

    void preloadVideoMaterial();
}
