package com.qq.e.ads.nativ;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): the app information of a download ad, members its callers use only. */
public interface NativeUnifiedADAppMiitInfo {
    String getAppName();
}
