package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

/* Stand-in for the Pangle (CSJ) mediation SDK (com.bytedance.sdk.openadsdk.mediation, not served): the user's privacy choices for mediation; members its callers use only. */
public interface IMediationPrivacyConfig {

    List<String> getCustomAppList();

    List<String> getCustomDevImeis();

    boolean isCanUseOaid();

    boolean isLimitPersonalAds();

    boolean isProgrammaticRecommend();
}
