package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

/**
 * Stand-in for ByteDance's UROI stats SDK enums (not served): the ad networks an ad came from, as the app's
 * stat reporter names them.
 */
public final class UROIAdEnum {
    private UROIAdEnum() {
    }

    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }
}
