package com.bytedance.sdk.openadsdk;

/* Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served): hears plugin events; its members are not used here. */
public interface TTPluginListener {
}
