package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

/* Stand-in for the Pangle (CSJ) mediation SDK (com.bytedance.sdk.openadsdk.mediation, not served): the mediation state of a loaded ad (readiness, load infos, eCPMs). */
public interface MediationRewardManager {

    boolean isReady();

    List<MediationAdLoadInfo> getAdLoadInfo();

    MediationAdEcpmInfo getBestEcpm();

    MediationAdEcpmInfo getShowEcpm();

    List<MediationAdEcpmInfo> getCacheList();

    List<MediationAdEcpmInfo> getMultiBiddingEcpm();

    void destroy();
}
