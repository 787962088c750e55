package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

import org.json.JSONObject;

/* Stand-in for the Pangle (CSJ) mediation SDK (com.bytedance.sdk.openadsdk.mediation, not served): the app's mediation settings; members its callers use only. */
public interface IMediationConfig {

    String getPublisherDid();

    boolean isOpenAdnTest();

    MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment();

    Map<String, Object> getLocalExtra();

    boolean getHttps();

    JSONObject getCustomLocalConfig();

    String getOpensdkVer();

    boolean isWxInstalled();

    boolean isSupportH265();

    boolean isSupportSplashZoomout();

    String wxAppId();
}
