package com.qq.e.comm.managers.setting;

import java.util.Map;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class GlobalSetting {
    private static boolean agreePrivacyStrategy;
    private static boolean collectAppInstallStatus = true;

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enabled) {
        collectAppInstallStatus = enabled;
    }

    public static void setAgreePrivacyStrategy(boolean agreed) {
        agreePrivacyStrategy = agreed;
    }
}
