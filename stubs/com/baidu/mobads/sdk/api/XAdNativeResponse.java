package com.baidu.mobads.sdk.api;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public interface XAdNativeResponse extends NativeResponse {

    void preloadVideoMaterial();
}
