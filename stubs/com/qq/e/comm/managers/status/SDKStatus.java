package com.qq.e.comm.managers.status;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class SDKStatus {
    /** The version of the SDK's plugin. */
    public static int getPluginVersion() {
        return 0;
    }
}
