package com.qq.e.comm.managers;

import java.util.Map;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class GDTAdManager {
    /** The buyer id for server bidding: none, as no SDK runs. */
    public String getBuyerId(Map<String, Object> extra) {
        return null;
    }

    /** The SDK's information for server bidding at the position: none, as no SDK runs. */
    public String getSDKInfo(String posId) {
        return null;
    }
}
