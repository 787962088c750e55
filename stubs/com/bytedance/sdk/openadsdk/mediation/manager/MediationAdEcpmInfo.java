package com.bytedance.sdk.openadsdk.mediation.manager;

/* Stand-in for the Pangle (CSJ) mediation SDK (com.bytedance.sdk.openadsdk.mediation, not served): the eCPM of one ad source; its members are not used here. */
public interface MediationAdEcpmInfo {
}
